/*
 * Binds the food filter dialog layout to typed fields: a LinearLayout root with two TextViews and
 * a RecyclerView. inflate creates the tree from R.layout.dialog_food_filter_layout and calls bind.
 * bind finds the three children by ID and builds the binding only when none is missing.
 */
package com.sollelor.eater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sollelor.eater.R;

@SuppressWarnings("all")
public final class DialogFoodFilterLayoutBinding implements ViewBinding {
  /**
   * Exposed through getRoot, which is typed as LinearLayout so callers can use the root without a
   * cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final RecyclerView rvFoodCate;

  private DialogFoodFilterLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnConfirm, @NonNull RecyclerView rvFoodCate) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.rvFoodCate = rvFoodCate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFoodFilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFoodFilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the attach happens exactly once, here, when
    // requested; otherwise the caller is responsible for adding the root.
    View root = inflater.inflate(R.layout.dialog_food_filter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFoodFilterLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go btn_cancel, btn_confirm, then rv_food_cate. The first null breaks out with its ID
    // kept in id, and later views are not looked up.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.rv_food_cate;
      RecyclerView rvFoodCate = rootView.findViewById(id);
      if (rvFoodCate == null) {
        break missingId;
      }

      return new DialogFoodFilterLayoutBinding((LinearLayout) rootView, btnCancel, btnConfirm,
          rvFoodCate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the fragment_option_food layout, a LinearLayout root with an AppBar, an ImageView, a
 * QMUIRoundButton and a RecyclerView, in one object of final, non-null fields. Construction goes
 * through bind, either directly or after inflate, and bind stops at the first id it cannot find.
 */
package com.sollelor.eater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talvibex.common.views.AppBar;
import com.sollelor.eater.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class FragmentOptionFoodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBar appBar;

  @NonNull
  public final ImageView btnRefresh;

  @NonNull
  public final QMUIRoundButton btnReset;

  @NonNull
  public final RecyclerView rvOptionFood;

  private FragmentOptionFoodBinding(@NonNull LinearLayout rootView, @NonNull AppBar appBar,
      @NonNull ImageView btnRefresh, @NonNull QMUIRoundButton btnReset,
      @NonNull RecyclerView rvOptionFood) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnRefresh = btnRefresh;
    this.btnReset = btnReset;
    this.rvOptionFood = rvOptionFood;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOptionFoodBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false); the returned root is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOptionFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind receives the layout's root rather than the parent;
    // attachment, if asked for, happens next and requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_option_food, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOptionFoodBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Checks run app_bar, btn_refresh, btn_reset, rv_option_food; if btn_reset is absent, id is
    // left at R.id.btn_reset and rv_option_food is never looked up.
    missingId: {
      id = R.id.app_bar;
      AppBar appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btn_refresh;
      ImageView btnRefresh = rootView.findViewById(id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      QMUIRoundButton btnReset = rootView.findViewById(id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.rv_option_food;
      RecyclerView rvOptionFood = rootView.findViewById(id);
      if (rvOptionFood == null) {
        break missingId;
      }

      return new FragmentOptionFoodBinding((LinearLayout) rootView, appBar, btnRefresh, btnReset,
          rvOptionFood);
    }
    // getResourceName maps the id to its package:type/entry string and throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

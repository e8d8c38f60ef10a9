/*
 * Binds the search layout to typed fields: an AppBar, a QMUIRoundButton, an EditText, a
 * RecyclerView and a TextView below a LinearLayout root. Either inflate overload inflates
 * R.layout.activity_search and passes the tree to bind. bind looks up the five children by ID in a
 * fixed order and builds the binding only once all are found; otherwise it throws with the first
 * missing ID.
 */
package com.sollelor.eater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talvibex.common.views.AppBar;
import com.sollelor.eater.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

/**
 * A view binding for {@link android.app.Activity Activities} using the
 * {@link ActivitySearchBinding#inflate(android.view.LayoutInflater)} factory method.
 */
@SuppressWarnings("all")
public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBar appBar;

  @NonNull
  public final QMUIRoundButton btnSearch;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final RecyclerView rvResult;

  @NonNull
  public final TextView tvDesc;

  /**
   * Private, so each instance comes from bind with every view already checked for null.
   */
  private ActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull AppBar appBar,
      @NonNull QMUIRoundButton btnSearch, @NonNull EditText editSearch,
      @NonNull RecyclerView rvResult, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnSearch = btnSearch;
    this.editSearch = editSearch;
    this.rvResult = rvResult;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with no parent and no attach; the caller places
    // the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    int id;
    // A labelled block stands in for an early return. Each null lookup breaks to the throw below,
    // while full success returns from inside the block, so the code after it runs only on failure.
    missingId: {
      id = R.id.app_bar;
      AppBar appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btn_search;
      QMUIRoundButton btnSearch = rootView.findViewById(id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.edit_search;
      EditText editSearch = rootView.findViewById(id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.rv_result;
      RecyclerView rvResult = rootView.findViewById(id);
      if (rvResult == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      // The cast assumes the root of the inflated layout is a LinearLayout; any other view type
      // makes it throw ClassCastException.
      return new ActivitySearchBinding((LinearLayout) rootView, appBar, btnSearch, editSearch,
          rvResult, tvDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

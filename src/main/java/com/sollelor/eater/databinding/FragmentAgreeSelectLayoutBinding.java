/*
 * Binds the fragment_agree_select_layout layout to typed fields: a FrameLayout root and five
 * required child views, among them an action button, a close icon and an option list. Both inflate
 * methods end in bind, and bind can also take a tree that was inflated elsewhere. bind looks up
 * every child once, so later code reads the final fields instead of searching the hierarchy again.
 */
package com.sollelor.eater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sollelor.eater.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class FragmentAgreeSelectLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final QMUIRoundButton btnAction;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final FrameLayout layTime;

  @NonNull
  public final RecyclerView rvOption;

  @NonNull
  public final TextView tvDate;

  private FragmentAgreeSelectLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull QMUIRoundButton btnAction, @NonNull ImageView btnClose,
      @NonNull FrameLayout layTime, @NonNull RecyclerView rvOption, @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.btnClose = btnClose;
    this.layTime = layTime;
    this.rvOption = rvOption;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAgreeSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAgreeSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root from its
    // layout_* attributes; attaching is left to the next step so that the root is added at most
    // once.
    View root = inflater.inflate(R.layout.fragment_agree_select_layout, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException;
    // the one-argument inflate always passes null with false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAgreeSelectLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by name.
    int id;
    // id always holds the last identifier tried, so leaving the labeled block lets the code below
    // name the view that failed. For example, if btn_action is found but btn_close is not, the
    // block exits at the second check and the message names btn_close.
    missingId: {
      id = R.id.btn_action;
      QMUIRoundButton btnAction = rootView.findViewById(id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.lay_time;
      FrameLayout layTime = rootView.findViewById(id);
      if (layTime == null) {
        break missingId;
      }

      id = R.id.rv_option;
      RecyclerView rvOption = rootView.findViewById(id);
      if (rvOption == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      // The root itself must be a FrameLayout, or this cast throws ClassCastException.
      return new FragmentAgreeSelectLayoutBinding((FrameLayout) rootView, btnAction, btnClose,
          layTime, rvOption, tvDate);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the exception names
    // the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

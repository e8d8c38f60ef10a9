/*
 * Binds the fragment_guid layout: a FrameLayout root with a QMUIRoundButton action button and a
 * background ImageView. Both inflate methods end in bind, which finds the two children once and
 * builds the binding only when both exist.
 */
package com.sollelor.eater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sollelor.eater.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class FragmentGuidBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final QMUIRoundButton btnAction;

  @NonNull
  public final ImageView imgBg;

  private FragmentGuidBinding(@NonNull FrameLayout rootView, @NonNull QMUIRoundButton btnAction,
      @NonNull ImageView imgBg) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.imgBg = imgBg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root; attachment happens only when asked for, and
    // then needs a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_guid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuidBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by name.
    int id;
    // btn_action is checked first, then img_bg. id keeps the identifier that returned null, so a
    // tree with the button but no img_bg is reported as missing img_bg.
    missingId: {
      id = R.id.btn_action;
      QMUIRoundButton btnAction = rootView.findViewById(id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.img_bg;
      ImageView imgBg = rootView.findViewById(id);
      if (imgBg == null) {
        break missingId;
      }

      // The root has to be a FrameLayout, or this cast throws ClassCastException.
      return new FragmentGuidBinding((FrameLayout) rootView, btnAction, imgBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

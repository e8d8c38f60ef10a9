/*
 * Provides typed, non-null handles on the five named children of the fragment_option_item layout,
 * all under a LinearLayout root: an AppBar, two QMUI buttons of different classes, an ImageView
 * and a ConstraintLayout. inflate builds the tree and calls bind, which searches the root for each
 * id in order and throws, naming the id, at the first that is missing. The fields never change
 * after the private constructor sets them.
 */
package com.sollelor.eater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talvibex.common.views.AppBar;
import com.sollelor.eater.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class FragmentOptionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBar appBar;

  @NonNull
  public final QMUIAlphaButton btnNext;

  @NonNull
  public final QMUIRoundButton btnReset;

  @NonNull
  public final ImageView imgRef;

  /**
   * A ConstraintLayout found by id; its own children are not looked up by this binding and are
   * reachable only through it.
   */
  @NonNull
  public final ConstraintLayout layOptionContainer;

  private FragmentOptionItemBinding(@NonNull LinearLayout rootView, @NonNull AppBar appBar,
      @NonNull QMUIAlphaButton btnNext, @NonNull QMUIRoundButton btnReset,
      @NonNull ImageView imgRef, @NonNull ConstraintLayout layOptionContainer) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnNext = btnNext;
    this.btnReset = btnReset;
    this.imgRef = imgRef;
    this.layOptionContainer = layOptionContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; passing true with a null parent fails at
    // addView below.
    View root = inflater.inflate(R.layout.fragment_option_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOptionItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup leaves id set, so the message names exactly that view; e.g. btn_next
    // missing yields an error for btn_next even if later views exist.
    missingId: {
      id = R.id.app_bar;
      AppBar appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btn_next;
      QMUIAlphaButton btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      QMUIRoundButton btnReset = rootView.findViewById(id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.img_ref;
      ImageView imgRef = rootView.findViewById(id);
      if (imgRef == null) {
        break missingId;
      }

      id = R.id.lay_option_container;
      ConstraintLayout layOptionContainer = rootView.findViewById(id);
      if (layOptionContainer == null) {
        break missingId;
      }

      // The root view is cast to LinearLayout, so binding a view of any other root class throws
      // ClassCastException.
      return new FragmentOptionItemBinding((LinearLayout) rootView, appBar, btnNext, btnReset,
          imgRef, layOptionContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

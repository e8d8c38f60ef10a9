/*
 * Gives typed access to the fragment_show_cook_skill layout: a FrameLayout root with a
 * QMUIAlphaButton under btn_next and a RecyclerView under rv_post. inflate produces the tree and
 * bind resolves both children, refusing to build an instance if either is absent.
 */
package com.sollelor.eater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sollelor.eater.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaButton;

public final class FragmentShowCookSkillBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final QMUIAlphaButton btnNext;

  @NonNull
  public final RecyclerView rvPost;

  private FragmentShowCookSkillBinding(@NonNull FrameLayout rootView,
      @NonNull QMUIAlphaButton btnNext, @NonNull RecyclerView rvPost) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.rvPost = rvPost;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShowCookSkillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShowCookSkillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind sees this layout's own root; the parent only supplies layout
    // params, and addView below needs it non-null when attaching.
    View root = inflater.inflate(R.layout.fragment_show_cook_skill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShowCookSkillBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // btn_next is checked before rv_post, so when both are missing the error names btn_next.
    missingId: {
      id = R.id.btn_next;
      QMUIAlphaButton btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.rv_post;
      RecyclerView rvPost = rootView.findViewById(id);
      if (rvPost == null) {
        break missingId;
      }

      return new FragmentShowCookSkillBinding((FrameLayout) rootView, btnNext, rvPost);
    }
    // id holds the failed lookup; the message carries its resource name, not the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_skill_apply layout as just its FrameLayout root, since no child views are
 * looked up. inflate builds the root and bind wraps it without searching the tree.
 */
package com.sollelor.eater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sollelor.eater.R;

public final class FragmentSkillApplyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentSkillApplyBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSkillApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSkillApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_skill_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSkillApplyBinding bind(@NonNull View rootView) {
    // With no children to resolve, bind's only checks are this null test and the FrameLayout cast
    // below, which throws ClassCastException for other view classes.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentSkillApplyBinding((FrameLayout) rootView);
  }
}

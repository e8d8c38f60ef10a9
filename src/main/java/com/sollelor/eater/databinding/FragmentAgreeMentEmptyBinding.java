/*
 * Binds a layout with no bound children: the binding holds only its LinearLayout root. inflate
 * builds that root from R.layout.fragment_agree_ment_empty, while bind takes the root as given.
 */
package com.sollelor.eater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sollelor.eater.R;

@SuppressWarnings("all")
public final class FragmentAgreeMentEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentAgreeMentEmptyBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAgreeMentEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAgreeMentEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_agree_ment_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAgreeMentEmptyBinding bind(@NonNull View rootView) {
    // With no child lookups, nothing else here would dereference rootView, and casting null
    // succeeds. This check is what stops a null root from producing a binding whose getRoot
    // returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a LinearLayout.
    return new FragmentAgreeMentEmptyBinding((LinearLayout) rootView);
  }
}

/*
 * Wraps the view_page_dot_layout resource, whose root has no child views bound, so the binding
 * exposes only that root. Either inflate overload loads the layout unattached and adds it to the
 * parent only when asked. bind just checks for null before storing the view.
 */
package com.sollelor.eater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sollelor.eater.R;

public final class ViewPageDotLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ViewPageDotLayoutBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPageDotLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPageDotLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_page_dot_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPageDotLayoutBinding bind(@NonNull View rootView) {
    // With no child ids to look up, this null check is the only validation, and its message names
    // the argument rather than a resource.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewPageDotLayoutBinding(rootView);
  }
}

/*
 * Binds the fragment_sale_buy layout, whose FrameLayout root has no children referenced by id, so
 * the binding carries only its root. inflate creates that root and bind wraps it.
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

public final class FragmentSaleBuyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentSaleBuyBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSaleBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSaleBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_sale_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSaleBuyBinding bind(@NonNull View rootView) {
    // The only check here, since there are no child lookups; a null root fails with the message
    // "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a FrameLayout.
    return new FragmentSaleBuyBinding((FrameLayout) rootView);
  }
}

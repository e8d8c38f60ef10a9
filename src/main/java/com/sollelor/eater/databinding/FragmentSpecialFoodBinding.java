/*
 * Exposes the single RecyclerView, id rv_food, of the fragment_special_food layout together with
 * its FrameLayout root. Instances come only from bind, which inflate calls after building the
 * tree.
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

public final class FragmentSpecialFoodBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Final and non-null: bind throws rather than construct a binding without it.
   */
  @NonNull
  public final RecyclerView rvFood;

  private FragmentSpecialFoodBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rvFood) {
    this.rootView = rootView;
    this.rvFood = rvFood;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpecialFoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpecialFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation; true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.fragment_special_food, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpecialFoodBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rv_food;
      RecyclerView rvFood = rootView.findViewById(id);
      if (rvFood == null) {
        break missingId;
      }

      // The root itself must be a FrameLayout, or this cast throws ClassCastException.
      return new FragmentSpecialFoodBinding((FrameLayout) rootView, rvFood);
    }
    // Reached only when rv_food was not found; the message gives its package:type/entry resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_area_layout layout: a FrameLayout root and one TextView found under tv_food_cate.
 * Both inflate overloads lead to bind, which builds the binding only if that TextView is present.
 */
package com.sollelor.eater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sollelor.eater.R;

public final class ItemAreaLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Set once by the private constructor and never null in a built binding.
   */
  @NonNull
  public final TextView tvFoodCate;

  private ItemAreaLayoutBinding(@NonNull FrameLayout rootView, @NonNull TextView tvFoodCate) {
    this.rootView = rootView;
    this.tvFoodCate = tvFoodCate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAreaLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAreaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is never passed to the inflater; a true flag is honoured below via addView and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_area_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAreaLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_food_cate;
      TextView tvFoodCate = rootView.findViewById(id);
      if (tvFoodCate == null) {
        break missingId;
      }

      return new ItemAreaLayoutBinding((FrameLayout) rootView, tvFoodCate);
    }
    // Converts the missing id to its package:type/entry name and throws with it; getResourceName
    // itself throws if the id is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the item_street_layout view tree, a FrameLayout root with one TextView under the id
 * tv_food_cate. Inflation feeds bind, which throws naming that id when it is absent, so a built
 * instance always holds both views.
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

public final class ItemStreetLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * item_food_cate_filter_layout also uses the id tv_food_cate, but findViewById searches only
   * this tree, so the two views never mix.
   */
  @NonNull
  public final TextView tvFoodCate;

  private ItemStreetLayoutBinding(@NonNull FrameLayout rootView, @NonNull TextView tvFoodCate) {
    this.rootView = rootView;
    this.tvFoodCate = tvFoodCate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStreetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStreetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_street_layout, parent, false);
    // A null parent with attachToParent true fails here with NullPointerException before bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStreetLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_food_cate;
      TextView tvFoodCate = rootView.findViewById(id);
      if (tvFoodCate == null) {
        break missingId;
      }

      return new ItemStreetLayoutBinding((FrameLayout) rootView, tvFoodCate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

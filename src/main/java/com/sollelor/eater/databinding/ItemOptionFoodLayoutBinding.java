/*
 * Wraps the item_option_food_layout view tree: a LinearLayout root holding a RecyclerView and a
 * TextView. The static factories inflate a new tree or adopt an existing one and pass it to bind,
 * which returns an instance only when both children are found.
 */
package com.sollelor.eater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sollelor.eater.R;

public final class ItemOptionFoodLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This class sets no adapter or layout manager on the list.
   */
  @NonNull
  public final RecyclerView rvFood;

  @NonNull
  public final TextView tvModelName;

  private ItemOptionFoodLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvFood, @NonNull TextView tvModelName) {
    this.rootView = rootView;
    this.rvFood = rvFood;
    this.tvModelName = tvModelName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOptionFoodLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOptionFoodLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_option_food_layout, parent, false);
    // If the caller later adds getRoot to another parent after attaching here, ViewGroup throws
    // IllegalStateException because the view already has a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOptionFoodLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_food;
      RecyclerView rvFood = rootView.findViewById(id);
      if (rvFood == null) {
        break missingId;
      }

      id = R.id.tv_model_name;
      TextView tvModelName = rootView.findViewById(id);
      if (tvModelName == null) {
        break missingId;
      }

      return new ItemOptionFoodLayoutBinding((LinearLayout) rootView, rvFood, tvModelName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException, so a caller catching a missing view must catch
    // that type, not a resource error.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

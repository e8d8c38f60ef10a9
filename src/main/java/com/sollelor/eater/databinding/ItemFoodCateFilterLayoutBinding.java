/*
 * Turns the item_food_cate_filter_layout view tree into an object holding typed references to its
 * root and two children. Both inflate overloads end in bind, which finds each child by id once and
 * fails fast, naming the first id it cannot find.
 */
package com.sollelor.eater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sollelor.eater.R;

public final class ItemFoodCateFilterLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layRoot;

  @NonNull
  public final TextView tvFoodCate;

  private ItemFoodCateFilterLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layRoot, @NonNull TextView tvFoodCate) {
    this.rootView = rootView;
    this.layRoot = layRoot;
    this.tvFoodCate = tvFoodCate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFoodCateFilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout params for the root, so the root's layout_
    // attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFoodCateFilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the call returns the item root, not the parent, which is what bind
    // needs; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_food_cate_filter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFoodCateFilterLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still holding the id just tried, so the thrown message
    // names that view.
    missingId: {
      id = R.id.lay_root;
      LinearLayout layRoot = rootView.findViewById(id);
      if (layRoot == null) {
        break missingId;
      }

      id = R.id.tv_food_cate;
      TextView tvFoodCate = rootView.findViewById(id);
      if (tvFoodCate == null) {
        break missingId;
      }

      return new ItemFoodCateFilterLayoutBinding((LinearLayout) rootView, layRoot, tvFoodCate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

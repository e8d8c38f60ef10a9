/*
 * Wraps the item_search_result_layout view tree, a CardView root with a QMUIRadiusImageView2 and a
 * TextView. The inflate overloads and bind form one path: inflate builds the tree, then bind
 * resolves both children and returns the holder, or throws naming the missing id.
 */
package com.sollelor.eater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.sollelor.eater.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

public final class ItemSearchResultLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final QMUIRadiusImageView2 imgFood;

  @NonNull
  public final TextView tvName;

  private ItemSearchResultLayoutBinding(@NonNull CardView rootView,
      @NonNull QMUIRadiusImageView2 imgFood, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imgFood = imgFood;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // This root is the view to place in a container; the child fields point to views inside it.
    return rootView;
  }

  @NonNull
  public static ItemSearchResultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the root keep its layout_ attributes without the inflater
    // returning the parent instead of the root.
    View root = inflater.inflate(R.layout.item_search_result_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchResultLayoutBinding bind(@NonNull View rootView) {
    int id;
    // If img_food is missing, the second lookup is skipped and the error names img_food, even when
    // tv_name is also absent.
    missingId: {
      id = R.id.img_food;
      QMUIRadiusImageView2 imgFood = rootView.findViewById(id);
      if (imgFood == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemSearchResultLayoutBinding((CardView) rootView, imgFood, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

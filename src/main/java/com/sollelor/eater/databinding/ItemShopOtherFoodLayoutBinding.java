/*
 * Wraps the item_shop_other_food_layout view tree, a CardView root holding two
 * QMUIRadiusImageView2 images and a TextView. Inflation, with or without a parent, passes the new
 * root to bind. bind finds the three children in order and builds the holder only if none is
 * missing.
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

public final class ItemShopOtherFoodLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final QMUIRadiusImageView2 imgFood;

  @NonNull
  public final QMUIRadiusImageView2 imgUser;

  @NonNull
  public final TextView tvShopName;

  /**
   * The constructor is private and bind is its only caller, checking each view first, so the
   * fields can be assumed non-null.
   */
  private ItemShopOtherFoodLayoutBinding(@NonNull CardView rootView,
      @NonNull QMUIRadiusImageView2 imgFood, @NonNull QMUIRadiusImageView2 imgUser,
      @NonNull TextView tvShopName) {
    this.rootView = rootView;
    this.imgFood = imgFood;
    this.imgUser = imgUser;
    this.tvShopName = tvShopName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopOtherFoodLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopOtherFoodLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the root's layout_ attributes take effect while keeping
    // the returned view as the item root.
    View root = inflater.inflate(R.layout.item_shop_other_food_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopOtherFoodLayoutBinding bind(@NonNull View rootView) {
    int id;
    // With img_food present but img_user missing, id is left at img_user when the break runs,
    // tv_shop_name is never searched, and the error names img_user.
    missingId: {
      id = R.id.img_food;
      QMUIRadiusImageView2 imgFood = rootView.findViewById(id);
      if (imgFood == null) {
        break missingId;
      }

      id = R.id.img_user;
      QMUIRadiusImageView2 imgUser = rootView.findViewById(id);
      if (imgUser == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = rootView.findViewById(id);
      if (tvShopName == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root view is not a CardView.
      return new ItemShopOtherFoodLayoutBinding((CardView) rootView, imgFood, imgUser, tvShopName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the item_recommend_food_layout view tree, a CardView root with three QMUIRadiusImageView2
 * images and four TextViews. Inflation hands the tree to bind, which resolves all seven children
 * in a fixed order. The private constructor runs only after every lookup succeeds, so each public
 * field is non-null.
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

public final class ItemRecommendFoodLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final QMUIRadiusImageView2 imgFood;

  @NonNull
  public final QMUIRadiusImageView2 imgLogo;

  @NonNull
  public final QMUIRadiusImageView2 imgUser;

  @NonNull
  public final TextView tvAddressName;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvTag;

  /**
   * Argument order must match bind's return statement. Swapping two arguments of the same type
   * would still compile but wire the wrong views.
   */
  private ItemRecommendFoodLayoutBinding(@NonNull CardView rootView,
      @NonNull QMUIRadiusImageView2 imgFood, @NonNull QMUIRadiusImageView2 imgLogo,
      @NonNull QMUIRadiusImageView2 imgUser, @NonNull TextView tvAddressName,
      @NonNull TextView tvDesc, @NonNull TextView tvShopName, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.imgFood = imgFood;
    this.imgLogo = imgLogo;
    this.imgUser = imgUser;
    this.tvAddressName = tvAddressName;
    this.tvDesc = tvDesc;
    this.tvShopName = tvShopName;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendFoodLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached item; the caller adds getRoot to a container later if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendFoodLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recommend_food_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendFoodLayoutBinding bind(@NonNull View rootView) {
    int id;
    // If img_food, img_logo and img_user exist but tv_address_name does not, the break leaves id
    // as tv_address_name. The remaining three TextViews are never looked up, and the message names
    // tv_address_name.
    missingId: {
      id = R.id.img_food;
      QMUIRadiusImageView2 imgFood = rootView.findViewById(id);
      if (imgFood == null) {
        break missingId;
      }

      id = R.id.img_logo;
      QMUIRadiusImageView2 imgLogo = rootView.findViewById(id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.img_user;
      QMUIRadiusImageView2 imgUser = rootView.findViewById(id);
      if (imgUser == null) {
        break missingId;
      }

      id = R.id.tv_address_name;
      TextView tvAddressName = rootView.findViewById(id);
      if (tvAddressName == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = rootView.findViewById(id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      // Casting to CardView throws ClassCastException when bind receives a root view of another
      // type.
      return new ItemRecommendFoodLayoutBinding((CardView) rootView, imgFood, imgLogo, imgUser,
          tvAddressName, tvDesc, tvShopName, tvTag);
    }
    // This point is reached only through a break, so id is always the one whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

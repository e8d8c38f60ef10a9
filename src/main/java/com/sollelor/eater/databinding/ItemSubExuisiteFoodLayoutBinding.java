/*
 * Holds typed references to the six child views of the item_sub_exuisite_food_layout tree, whose
 * root is a CardView. An inflate overload inflates that layout and hands the root to bind, and
 * bind can also be called directly on a view tree inflated elsewhere. Every child is looked up
 * once in bind, so an instance exists only when all six were found, and no child field is null
 * afterwards. A missing child stops bind with a NullPointerException naming that view's id, so a
 * mismatch between layout and binding shows up at bind time rather than at first use.
 */
package com.sollelor.eater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.sollelor.eater.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

public final class ItemSubExuisiteFoodLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final QMUIRadiusImageView2 imgFood;

  @NonNull
  public final ImageView imgRaise;

  @NonNull
  public final QMUIRadiusImageView2 imgUser;

  @NonNull
  public final FrameLayout layRaise;

  @NonNull
  public final TextView tvRaise;

  @NonNull
  public final TextView tvShopName;

  /**
   * Private so that the only way to get an instance is through bind, after every lookup has
   * succeeded.
   */
  private ItemSubExuisiteFoodLayoutBinding(@NonNull CardView rootView,
      @NonNull QMUIRadiusImageView2 imgFood, @NonNull ImageView imgRaise,
      @NonNull QMUIRadiusImageView2 imgUser, @NonNull FrameLayout layRaise,
      @NonNull TextView tvRaise, @NonNull TextView tvShopName) {
    this.rootView = rootView;
    this.imgFood = imgFood;
    this.imgRaise = imgRaise;
    this.imgUser = imgUser;
    this.layRaise = layRaise;
    this.tvRaise = tvRaise;
    this.tvShopName = tvShopName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubExuisiteFoodLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubExuisiteFoodLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater apply the parent's layout params to
    // the root while still returning the layout root itself rather than the parent; attaching is
    // then done by hand.
    View root = inflater.inflate(R.layout.item_sub_exuisite_food_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubExuisiteFoodLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it still holds the first id that was not
    // found, which the message below reports.
    missingId: {
      id = R.id.img_food;
      QMUIRadiusImageView2 imgFood = rootView.findViewById(id);
      if (imgFood == null) {
        break missingId;
      }

      id = R.id.img_raise;
      ImageView imgRaise = rootView.findViewById(id);
      if (imgRaise == null) {
        break missingId;
      }

      id = R.id.img_user;
      QMUIRadiusImageView2 imgUser = rootView.findViewById(id);
      if (imgUser == null) {
        break missingId;
      }

      id = R.id.lay_raise;
      FrameLayout layRaise = rootView.findViewById(id);
      if (layRaise == null) {
        break missingId;
      }

      id = R.id.tv_raise;
      TextView tvRaise = rootView.findViewById(id);
      if (tvRaise == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = rootView.findViewById(id);
      if (tvShopName == null) {
        break missingId;
      }

      return new ItemSubExuisiteFoodLayoutBinding((CardView) rootView, imgFood, imgRaise, imgUser,
          layRaise, tvRaise, tvShopName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the item_option_food_detail_layout view tree, whose root is a CardView, and exposes six
 * required children: a QMUIRoundButton, two ImageViews, a FrameLayout and two TextViews. Inflation
 * feeds bind, which checks the children in a fixed order and builds the object only when all six
 * are present.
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
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class ItemOptionFoodDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final QMUIRoundButton btnInvoke;

  @NonNull
  public final ImageView imgFood;

  @NonNull
  public final ImageView imgRaise;

  @NonNull
  public final FrameLayout layRaise;

  @NonNull
  public final TextView tvRaise;

  @NonNull
  public final TextView tvShopName;

  private ItemOptionFoodDetailLayoutBinding(@NonNull CardView rootView,
      @NonNull QMUIRoundButton btnInvoke, @NonNull ImageView imgFood, @NonNull ImageView imgRaise,
      @NonNull FrameLayout layRaise, @NonNull TextView tvRaise, @NonNull TextView tvShopName) {
    this.rootView = rootView;
    this.btnInvoke = btnInvoke;
    this.imgFood = imgFood;
    this.imgRaise = imgRaise;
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
  public static ItemOptionFoodDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOptionFoodDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only decides the root's layout params here; adding the root to it
    // happens in the next step.
    View root = inflater.inflate(R.layout.item_option_food_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOptionFoodDetailLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order written and stop at the first miss. If btn_invoke and img_food exist
    // but img_raise does not, the break leaves id set to img_raise and the later three are never
    // looked up.
    missingId: {
      id = R.id.btn_invoke;
      // findViewById searches rootView and its descendants. If the id belongs to a view of another
      // type, this assignment throws ClassCastException.
      QMUIRoundButton btnInvoke = rootView.findViewById(id);
      if (btnInvoke == null) {
        break missingId;
      }

      id = R.id.img_food;
      ImageView imgFood = rootView.findViewById(id);
      if (imgFood == null) {
        break missingId;
      }

      id = R.id.img_raise;
      ImageView imgRaise = rootView.findViewById(id);
      if (imgRaise == null) {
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

      return new ItemOptionFoodDetailLayoutBinding((CardView) rootView, btnInvoke, imgFood, imgRaise,
          layRaise, tvRaise, tvShopName);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message shows
    // a resource name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

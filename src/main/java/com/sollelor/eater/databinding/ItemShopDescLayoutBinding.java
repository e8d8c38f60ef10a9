/*
 * Wraps the item_shop_desc_layout view tree, a LinearLayout root with a QMUIRadiusImageView2 and a
 * TextView. Every instance comes from bind, which finds both children by id before calling the
 * private constructor, whether the tree was just inflated or already existed.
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
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

public final class ItemShopDescLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRadiusImageView2 imgDesc;

  @NonNull
  public final TextView tvDesc;

  private ItemShopDescLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRadiusImageView2 imgDesc, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.imgDesc = imgDesc;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopDescLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing no parent and false, so nothing is attached and no layout params are
    // resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopDescLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_shop_desc_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree that has a LinearLayout root containing img_desc and tv_desc, such as a view
   * inflated elsewhere from the same layout.
   */
  @NonNull
  public static ItemShopDescLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_desc;
      QMUIRadiusImageView2 imgDesc = rootView.findViewById(id);
      if (imgDesc == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      return new ItemShopDescLayoutBinding((LinearLayout) rootView, imgDesc, tvDesc);
    }
    // Runs only after a break; getResourceName converts the failing int id into its readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds test_next_content_layout, rooted in a ConstraintLayout, to twelve typed children: a
 * LinearLayout, two RecyclerViews, seven TextViews and two ScaleRatingBar views. inflate creates
 * the tree and passes its root to bind, and bind can also wrap a tree obtained another way. All
 * twelve lookups happen at bind time in declaration order, so a returned instance never holds a
 * null child field and a missing id is reported at once with its resource name.
 */
package com.sollelor.eater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sollelor.eater.R;
import com.willy.ratingbar.ScaleRatingBar;

public final class TestNextContentLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layMobile;

  @NonNull
  public final RecyclerView rvDesc;

  @NonNull
  public final RecyclerView rvOtherFood;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvFoodName;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvRatingExp;

  @NonNull
  public final TextView tvRatingNet;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final ScaleRatingBar viewRatingExp;

  @NonNull
  public final ScaleRatingBar viewRatingNet;

  /**
   * Private; the public fields are final and set once here, so the references never change for the
   * life of the binding.
   */
  private TestNextContentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layMobile, @NonNull RecyclerView rvDesc,
      @NonNull RecyclerView rvOtherFood, @NonNull TextView tvAddress, @NonNull TextView tvFoodName,
      @NonNull TextView tvMobile, @NonNull TextView tvRatingExp, @NonNull TextView tvRatingNet,
      @NonNull TextView tvShopName, @NonNull TextView tvTime, @NonNull ScaleRatingBar viewRatingExp,
      @NonNull ScaleRatingBar viewRatingNet) {
    this.rootView = rootView;
    this.layMobile = layMobile;
    this.rvDesc = rvDesc;
    this.rvOtherFood = rvOtherFood;
    this.tvAddress = tvAddress;
    this.tvFoodName = tvFoodName;
    this.tvMobile = tvMobile;
    this.tvRatingExp = tvRatingExp;
    this.tvRatingNet = tvRatingNet;
    this.tvShopName = tvShopName;
    this.tvTime = tvTime;
    this.viewRatingExp = viewRatingExp;
    this.viewRatingNet = viewRatingNet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestNextContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, which leaves the root
    // without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestNextContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent while passing false lets the root's layout attributes be read into the
    // parent's LayoutParams type without the inflater adding the view or returning the parent.
    View root = inflater.inflate(R.layout.test_next_content_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestNextContentLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path while id keeps the
    // value of the view that was not found.
    missingId: {
      id = R.id.lay_mobile;
      LinearLayout layMobile = rootView.findViewById(id);
      if (layMobile == null) {
        break missingId;
      }

      id = R.id.rv_desc;
      RecyclerView rvDesc = rootView.findViewById(id);
      if (rvDesc == null) {
        break missingId;
      }

      id = R.id.rv_other_food;
      RecyclerView rvOtherFood = rootView.findViewById(id);
      if (rvOtherFood == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_food_name;
      TextView tvFoodName = rootView.findViewById(id);
      if (tvFoodName == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = rootView.findViewById(id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_rating_exp;
      TextView tvRatingExp = rootView.findViewById(id);
      if (tvRatingExp == null) {
        break missingId;
      }

      id = R.id.tv_rating_net;
      TextView tvRatingNet = rootView.findViewById(id);
      if (tvRatingNet == null) {
        break missingId;
      }

      // tv_shop_name is also looked up in item_sub_exuisite_food_layout; findViewById searches
      // only the subtree under this root, so the lookup cannot pick up a view from the other
      // layout.
      id = R.id.tv_shop_name;
      TextView tvShopName = rootView.findViewById(id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_rating_exp;
      ScaleRatingBar viewRatingExp = rootView.findViewById(id);
      if (viewRatingExp == null) {
        break missingId;
      }

      id = R.id.view_rating_net;
      ScaleRatingBar viewRatingNet = rootView.findViewById(id);
      if (viewRatingNet == null) {
        break missingId;
      }

      // The cast demands a ConstraintLayout root; passing any other view type throws
      // ClassCastException even when all twelve children exist.
      return new TestNextContentLayoutBinding((ConstraintLayout) rootView, layMobile, rvDesc,
          rvOtherFood, tvAddress, tvFoodName, tvMobile, tvRatingExp, tvRatingNet, tvShopName,
          tvTime, viewRatingExp, viewRatingNet);
    }
    // Example: if rv_desc is missing, id still equals R.id.rv_desc and the later lookups, such as
    // tv_time, are never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_food_recommend layout to typed fields: a LinearLayout root with seven
 * required children, among them a BGABanner, a DslTabLayout paired with a ViewPager, and the
 * address, search and share controls. Both inflate methods end in bind, and bind also accepts an
 * existing tree. bind resolves every child once, and the binding is built only when all are
 * present, so callers use the fields without null checks.
 */
package com.sollelor.eater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.angcyo.tablayout.DslTabLayout;
import com.sollelor.eater.R;

public final class FragmentFoodRecommendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BGABanner bannerView;

  @NonNull
  public final LinearLayout btnAddress;

  @NonNull
  public final LinearLayout btnSearch;

  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final DslTabLayout layTab;

  @NonNull
  public final ViewPager pageFood;

  @NonNull
  public final TextView tvAddress;

  private FragmentFoodRecommendBinding(@NonNull LinearLayout rootView,
      @NonNull BGABanner bannerView, @NonNull LinearLayout btnAddress,
      @NonNull LinearLayout btnSearch, @NonNull ImageView btnShare, @NonNull DslTabLayout layTab,
      @NonNull ViewPager pageFood, @NonNull TextView tvAddress) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.btnAddress = btnAddress;
    this.btnSearch = btnSearch;
    this.btnShare = btnShare;
    this.layTab = layTab;
    this.pageFood = pageFood;
    this.tvAddress = tvAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFoodRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFoodRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent lets the root's layout_* attributes become layout params; false stops the
    // inflater from attaching so that the step below decides.
    View root = inflater.inflate(R.layout.fragment_food_recommend, parent, false);
    // The root is added only on request, and then parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFoodRecommendBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by name.
    int id;
    // The lookups go from banner_view to tv_address in field order and stop at the first null. If
    // banner_view and btn_address exist but btn_search does not, the block exits at the third
    // check and the remaining four are skipped.
    missingId: {
      id = R.id.banner_view;
      BGABanner bannerView = rootView.findViewById(id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.btn_address;
      LinearLayout btnAddress = rootView.findViewById(id);
      if (btnAddress == null) {
        break missingId;
      }

      id = R.id.btn_search;
      LinearLayout btnSearch = rootView.findViewById(id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.btn_share;
      ImageView btnShare = rootView.findViewById(id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.lay_tab;
      DslTabLayout layTab = rootView.findViewById(id);
      if (layTab == null) {
        break missingId;
      }

      id = R.id.page_food;
      ViewPager pageFood = rootView.findViewById(id);
      if (pageFood == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new FragmentFoodRecommendBinding((LinearLayout) rootView, bannerView, btnAddress,
          btnSearch, btnShare, layTab, pageFood, tvAddress);
    }
    // Only a break reaches here, so id names the first view that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

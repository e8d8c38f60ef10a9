/*
 * Collects typed references to the seven named views of the fragment_nearby_food layout under a
 * LinearLayout root: an AppBar, a TextureMapView, three LinearLayouts, an ImageView and a
 * TextView. inflate creates the tree and delegates to bind, which checks the children in
 * declaration order and throws a NullPointerException naming the first missing id. Every field is
 * final and non-null once an instance exists, and getRoot hands back the same root view bind
 * received.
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

import com.amap.api.maps.TextureMapView;
import com.talvibex.common.views.AppBar;
import com.sollelor.eater.R;

public final class FragmentNearbyFoodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBar appBar;

  @NonNull
  public final LinearLayout btnAddress;

  @NonNull
  public final LinearLayout btnSearch;

  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final LinearLayout layFilter;

  /**
   * Typed as TextureMapView; findViewById's result is cast on assignment, so a different view
   * class under map_view throws ClassCastException in bind.
   */
  @NonNull
  public final TextureMapView mapView;

  @NonNull
  public final TextView tvAddress;

  private FragmentNearbyFoodBinding(@NonNull LinearLayout rootView, @NonNull AppBar appBar,
      @NonNull LinearLayout btnAddress, @NonNull LinearLayout btnSearch, @NonNull ImageView btnShare,
      @NonNull LinearLayout layFilter, @NonNull TextureMapView mapView,
      @NonNull TextView tvAddress) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnAddress = btnAddress;
    this.btnSearch = btnSearch;
    this.btnShare = btnShare;
    this.layFilter = layFilter;
    this.mapView = mapView;
    this.tvAddress = tvAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNearbyFoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNearbyFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater: the parent only shapes layout params, and
    // the view is added below only when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_nearby_food, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNearbyFoodBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Seven lookups run in field order and the first null breaks out with id naming it, so e.g. a
    // layout lacking both btn_share and tv_address reports only btn_share.
    missingId: {
      id = R.id.app_bar;
      AppBar appBar = rootView.findViewById(id);
      if (appBar == null) {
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

      id = R.id.lay_filter;
      LinearLayout layFilter = rootView.findViewById(id);
      if (layFilter == null) {
        break missingId;
      }

      id = R.id.map_view;
      TextureMapView mapView = rootView.findViewById(id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      // Reached only when all seven views were found; the root must itself be a LinearLayout or
      // the cast throws.
      return new FragmentNearbyFoodBinding((LinearLayout) rootView, appBar, btnAddress, btnSearch,
          btnShare, layFilter, mapView, tvAddress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

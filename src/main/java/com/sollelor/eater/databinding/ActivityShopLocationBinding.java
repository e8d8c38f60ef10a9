/*
 * Binds the shop location layout to typed fields for eight child views, one of them an AMap
 * TextureMapView. Inflating R.layout.activity_shop_location leads to bind, which searches the root
 * for each view by ID in field order. It builds the binding through the private constructor only
 * when every lookup succeeds. A missing view ends bind with a NullPointerException naming its
 * resource, so a layout that drops or renames an ID fails at binding time rather than at first use
 * of the field.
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

import com.amap.api.maps.TextureMapView;
import com.talvibex.common.views.AppBar;
import com.sollelor.eater.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

/**
 * A view binding for {@link android.app.Activity Activities} using the
 * {@link ActivityShopLocationBinding#inflate(android.view.LayoutInflater)} factory method.
 */
@SuppressWarnings("all")
public final class ActivityShopLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBar appBar;

  /**
   * Typed as a plain TextView, so bind accepts any TextView under btn_go, and code using this
   * field can rely only on TextView methods.
   */
  @NonNull
  public final TextView btnGo;

  @NonNull
  public final QMUIRadiusImageView2 imgShop;

  @NonNull
  public final LinearLayout layMobile;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextureMapView viewMap;

  private ActivityShopLocationBinding(@NonNull LinearLayout rootView, @NonNull AppBar appBar,
      @NonNull TextView btnGo, @NonNull QMUIRadiusImageView2 imgShop,
      @NonNull LinearLayout layMobile, @NonNull TextView tvAddress, @NonNull TextView tvMobile,
      @NonNull TextView tvShopName, @NonNull TextureMapView viewMap) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnGo = btnGo;
    this.imgShop = imgShop;
    this.layMobile = layMobile;
    this.tvAddress = tvAddress;
    this.tvMobile = tvMobile;
    this.tvShopName = tvShopName;
    this.viewMap = viewMap;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching but still passes the parent, so the root receives layout params
    // built for that parent. The attach, when requested, happens in the next step and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_shop_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopLocationBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so whichever lookup fails leaves its own ID here for the error
    // message.
    int id;
    missingId: {
      id = R.id.app_bar;
      AppBar appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btn_go;
      TextView btnGo = rootView.findViewById(id);
      if (btnGo == null) {
        break missingId;
      }

      id = R.id.img_shop;
      QMUIRadiusImageView2 imgShop = rootView.findViewById(id);
      if (imgShop == null) {
        break missingId;
      }

      id = R.id.lay_mobile;
      LinearLayout layMobile = rootView.findViewById(id);
      if (layMobile == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = rootView.findViewById(id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = rootView.findViewById(id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.view_map;
      TextureMapView viewMap = rootView.findViewById(id);
      if (viewMap == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null. The root is cast rather than looked
      // up, so it must be a LinearLayout.
      return new ActivityShopLocationBinding((LinearLayout) rootView, appBar, btnGo, imgShop,
          layMobile, tvAddress, tvMobile, tvShopName, viewMap);
    }
    // Runs only after a break; getResourceName yields the package-qualified name of the ID that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

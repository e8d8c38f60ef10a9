/*
 * Binds sub_header_banner_layout, rooted in a LinearLayout, to its single BGABanner child. Both
 * inflate overloads delegate to bind, which finds the banner by id and throws a
 * NullPointerException with its resource name if the layout lacks it.
 */
package com.sollelor.eater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.sollelor.eater.R;

public final class SubHeaderBannerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BGABanner bannerView;

  private SubHeaderBannerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull BGABanner bannerView) {
    this.rootView = rootView;
    this.bannerView = bannerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrows the ViewBinding return type to LinearLayout, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static SubHeaderBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubHeaderBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sub_header_banner_layout, parent, false);
    // A true attachToParent with a null parent fails here with a NullPointerException, since
    // addView is called on the parent directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubHeaderBannerLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.banner_view;
      BGABanner bannerView = rootView.findViewById(id);
      if (bannerView == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type makes this cast throw.
      return new SubHeaderBannerLayoutBinding((LinearLayout) rootView, bannerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the splash layout to typed fields: a FrameLayout root with an ImageView and two TextViews.
 * inflate turns R.layout.activity_splash into a view tree and calls bind. bind finds the three
 * children by ID and either builds the binding or throws a NullPointerException naming the first
 * missing ID.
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
import androidx.viewbinding.ViewBinding;

import com.sollelor.eater.R;

/**
 * A view binding for {@link android.app.Activity Activities} using the
 * {@link ActivitySplashBinding#inflate(android.view.LayoutInflater)} factory method.
 */
@SuppressWarnings("all")
public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgSplash;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvVer;

  /**
   * Only stores the views bind found; bind does the null checks that the NonNull markers depend
   * on.
   */
  private ActivitySplashBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgSplash,
      @NonNull TextView tvCount, @NonNull TextView tvVer) {
    this.rootView = rootView;
    this.imgSplash = imgSplash;
    this.tvCount = tvCount;
    this.tvVer = tvVer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached; the caller attaches it, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    // The checks run img_splash, tv_count, then tv_ver. If img_splash is present but tv_count is
    // not, the break happens with id still equal to R.id.tv_count, and tv_ver is never searched.
    missingId: {
      id = R.id.img_splash;
      ImageView imgSplash = rootView.findViewById(id);
      if (imgSplash == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_ver;
      TextView tvVer = rootView.findViewById(id);
      if (tvVer == null) {
        break missingId;
      }

      return new ActivitySplashBinding((FrameLayout) rootView, imgSplash, tvCount, tvVer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the view_map_point_layout resource, a FrameLayout root holding one ImageView, to typed
 * fields. Either inflate overload loads the layout unattached, adds it to the parent only when
 * asked, then passes the root to bind. bind finds the image by id and throws a
 * NullPointerException naming that id when it is absent.
 */
package com.sollelor.eater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sollelor.eater.R;

public final class ViewMapPointLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgPoint;

  private ViewMapPointLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgPoint) {
    this.rootView = rootView;
    this.imgPoint = imgPoint;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMapPointLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMapPointLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply. Attaching is left to addView, so bind
    // always receives the layout's own root.
    View root = inflater.inflate(R.layout.view_map_point_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMapPointLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    ImageView imgPoint = rootView.findViewById(R.id.img_point);
    if (imgPoint == null) {
      String missingId = rootView.getResources().getResourceName(R.id.img_point);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast assumes the inflated root is a FrameLayout; any other root type throws
    // ClassCastException.
    return new ViewMapPointLayoutBinding((FrameLayout) rootView, imgPoint);
  }
}

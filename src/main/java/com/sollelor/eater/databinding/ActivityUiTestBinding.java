/*
 * Binds the UI test layout to typed fields: a FrameLayout root holding a FrameLayout and a
 * RecyclerView. Both inflate overloads inflate R.layout.activity_ui_test and defer to bind. bind
 * finds the two children by ID and returns a binding only when both exist.
 */
package com.sollelor.eater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sollelor.eater.R;

/**
 * A view binding for {@link android.app.Activity Activities} using the
 * {@link ActivityUiTestBinding#inflate(android.view.LayoutInflater)} factory method.
 */
@SuppressWarnings("all")
public final class ActivityUiTestBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout layRealHeader;

  @NonNull
  public final RecyclerView rvDetail;

  private ActivityUiTestBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout layRealHeader,
      @NonNull RecyclerView rvDetail) {
    this.rootView = rootView;
    this.layRealHeader = layRealHeader;
    this.rvDetail = rvDetail;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUiTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUiTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params even when not attaching. With attachToParent true and a
    // null parent, the addView call below throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_ui_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUiTestBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lay_real_header;
      FrameLayout layRealHeader = rootView.findViewById(id);
      if (layRealHeader == null) {
        break missingId;
      }

      id = R.id.rv_detail;
      RecyclerView rvDetail = rootView.findViewById(id);
      if (rvDetail == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; a different root type throws ClassCastException.
      return new ActivityUiTestBinding((FrameLayout) rootView, layRealHeader, rvDetail);
    }
    // Reached only through a break, with id holding lay_real_header or rv_detail, whichever failed
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the main layout to typed fields: a FrameLayout root holding a FrameLayout container and a
 * DslTabLayout. inflate builds the tree from R.layout.activity_main and hands it to bind, which
 * finds both children by ID. If either is absent, bind throws a NullPointerException naming the
 * first one missing, and no binding is built.
 */
package com.sollelor.eater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.angcyo.tablayout.DslTabLayout;
import com.sollelor.eater.R;

/**
 * A view binding for {@link android.app.Activity Activities} using the
 * {@link ActivityMainBinding#inflate(android.view.LayoutInflater)} factory method.
 */
@SuppressWarnings("all")
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout layFragment;

  @NonNull
  public final DslTabLayout taber;

  private ActivityMainBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout layFragment,
      @NonNull DslTabLayout taber) {
    this.rootView = rootView;
    this.layFragment = layFragment;
    this.taber = taber;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, the parent must be non-null. The root is added with addView after
   * inflation rather than by the inflater.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out with id still set to the failed lookup lets the message name it. lay_fragment
    // is checked before taber, so with both missing only lay_fragment is named.
    missingId: {
      id = R.id.lay_fragment;
      FrameLayout layFragment = rootView.findViewById(id);
      if (layFragment == null) {
        break missingId;
      }

      id = R.id.taber;
      DslTabLayout taber = rootView.findViewById(id);
      if (taber == null) {
        break missingId;
      }

      return new ActivityMainBinding((FrameLayout) rootView, layFragment, taber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

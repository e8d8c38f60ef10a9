/*
 * Holds typed references to the browser layout's views: an AppBar and an X5WebView under a
 * LinearLayout root. The inflate overloads build the layout, optionally attach it, and hand it to
 * bind. bind looks up each required view in turn and fails fast if any is absent.
 */
package com.talvibex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talvibex.common.R;
import com.talvibex.common.ui.x5webview.X5WebView;
import com.talvibex.common.views.AppBar;

public final class ActivityBrowserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBar appBar;

  @NonNull
  public final X5WebView webCommon;

  private ActivityBrowserBinding(@NonNull LinearLayout rootView, @NonNull AppBar appBar,
      @NonNull X5WebView webCommon) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.webCommon = webCommon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so it only supplies layout params; when
    // attachToParent is true the parent must be non-null, since it is added explicitly below.
    View root = inflater.inflate(R.layout.activity_browser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrowserBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still naming that view, so the exception reports
    // exactly which one was missing.
    missingId: {
      id = R.id.app_bar;
      AppBar appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.web_common;
      X5WebView webCommon = rootView.findViewById(id);
      if (webCommon == null) {
        break missingId;
      }

      // The cast relies on the layout's root element being a LinearLayout.
      return new ActivityBrowserBinding((LinearLayout) rootView, appBar, webCommon);
    }
    // getResourceName turns the numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates or wraps the activity_flutter_demo layout and exposes its single required FlutterView
 * as a public final field beside the LinearLayout root. The inflate overloads hand the root to
 * bind. bind builds the binding only if view_flutter exists under that root, and throws otherwise.
 */
package com.sollelor.eater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sollelor.eater.R;

import io.flutter.embedding.android.FlutterView;

public final class ActivityFlutterDemoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlutterView viewFlutter;

  private ActivityFlutterDemoBinding(@NonNull LinearLayout rootView,
      @NonNull FlutterView viewFlutter) {
    this.rootView = rootView;
    this.viewFlutter = viewFlutter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFlutterDemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFlutterDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root itself for bind, while still taking layout params from
    // the parent. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_flutter_demo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFlutterDemoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // With a single lookup, the break can only leave id at R.id.view_flutter, so any exception
    // always names that view.
    missingId: {
      id = R.id.view_flutter;
      FlutterView viewFlutter = rootView.findViewById(id);
      if (viewFlutter == null) {
        break missingId;
      }

      return new ActivityFlutterDemoBinding((LinearLayout) rootView, viewFlutter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_flutter_container layout: a LinearLayout root holding one FlutterView. The
 * inflate methods lead to bind, which finds that view and throws if it is absent.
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

public final class FragmentFlutterContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlutterView viewFlutter;

  private FragmentFlutterContainerBinding(@NonNull LinearLayout rootView,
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
  public static FragmentFlutterContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFlutterContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; adding to the parent happens below when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_flutter_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFlutterContainerBinding bind(@NonNull View rootView) {
    // Looks up the required view; a missing one is reported by name.
    int id;
    // With a single lookup, a failure always reports view_flutter.
    missingId: {
      id = R.id.view_flutter;
      FlutterView viewFlutter = rootView.findViewById(id);
      if (viewFlutter == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentFlutterContainerBinding((LinearLayout) rootView, viewFlutter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

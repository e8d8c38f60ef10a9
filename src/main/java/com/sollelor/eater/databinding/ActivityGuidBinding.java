/*
 * Inflates or wraps the activity_guid layout and exposes the LinearLayout layDot and the ViewPager
 * pageGuid beside its FrameLayout root. Both inflate overloads pass the root to bind. bind finds
 * lay_dot and then page_guid, and builds the binding only if both exist. Otherwise it throws,
 * naming the missing id.
 */
package com.sollelor.eater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.sollelor.eater.R;

public final class ActivityGuidBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout layDot;

  @NonNull
  public final ViewPager pageGuid;

  private ActivityGuidBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout layDot,
      @NonNull ViewPager pageGuid) {
    this.rootView = rootView;
    this.layDot = layDot;
    this.pageGuid = pageGuid;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the layout root itself, and the parent only supplies layout
    // params. Attaching with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_guid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuidBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // lay_dot is checked first, so if both views are missing, only lay_dot appears in the
    // exception message.
    missingId: {
      id = R.id.lay_dot;
      LinearLayout layDot = rootView.findViewById(id);
      if (layDot == null) {
        break missingId;
      }

      id = R.id.page_guid;
      ViewPager pageGuid = rootView.findViewById(id);
      if (pageGuid == null) {
        break missingId;
      }

      return new ActivityGuidBinding((FrameLayout) rootView, layDot, pageGuid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the picture preview layout, exposing its ViewPager and count TextView under a FrameLayout
 * root. Inflation goes through bind, which resolves both views in order and throws naming the
 * first one it cannot find.
 */
package com.talvibex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.talvibex.common.R;

public final class ActivityPicPreviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ViewPager pagePic;

  @NonNull
  public final TextView tvCount;

  private ActivityPicPreviewBinding(@NonNull FrameLayout rootView, @NonNull ViewPager pagePic,
      @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.pagePic = pagePic;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPicPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPicPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below; a null parent is only allowed when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.activity_pic_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPicPreviewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run page_pic first, then tv_count; a break leaves id at the view that failed.
    missingId: {
      id = R.id.page_pic;
      ViewPager pagePic = rootView.findViewById(id);
      if (pagePic == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a FrameLayout.
      return new ActivityPicPreviewBinding((FrameLayout) rootView, pagePic, tvCount);
    }
    // The message carries the resource name, not the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

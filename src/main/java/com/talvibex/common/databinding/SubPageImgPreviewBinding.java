/*
 * Binds the single-image page layout: one PhotoView inside a FrameLayout root. inflate builds the
 * view and delegates to bind, which throws if img_photo is absent.
 */
package com.talvibex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talvibex.common.R;
import com.github.chrisbanes.photoview.PhotoView;

public final class SubPageImgPreviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PhotoView imgPhoto;

  private SubPageImgPreviewBinding(@NonNull FrameLayout rootView, @NonNull PhotoView imgPhoto) {
    this.rootView = rootView;
    this.imgPhoto = imgPhoto;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubPageImgPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubPageImgPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; with attachToParent true the parent must be non-null because it is
    // added by hand.
    View root = inflater.inflate(R.layout.sub_page_img_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubPageImgPreviewBinding bind(@NonNull View rootView) {
    int id;
    // A missing img_photo breaks out of this block to the exception below, with id still set to
    // it.
    missingId: {
      id = R.id.img_photo;
      PhotoView imgPhoto = rootView.findViewById(id);
      if (imgPhoto == null) {
        break missingId;
      }

      // The cast expects a FrameLayout at the layout's root.
      return new SubPageImgPreviewBinding((FrameLayout) rootView, imgPhoto);
    }
    // Converts the id to its resource name so the error is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the view_common_empty_layout resource to typed fields. Either inflate
 * overload loads the layout unattached, adds it to the parent only when asked, and passes the root
 * to bind. bind finds the image and the hint text by id and casts the root itself to LinearLayout.
 * The root is stored both as getRoot() and as layEmpty, so those two are one object. A missing
 * child id stops binding with a NullPointerException that names the resource.
 */
package com.sollelor.eater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sollelor.eater.R;

public final class ViewCommonEmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgEmpty;

  @NonNull
  public final LinearLayout layEmpty;

  @NonNull
  public final TextView tvEmptyHint;

  private ViewCommonEmptyLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgEmpty,
      @NonNull LinearLayout layEmpty, @NonNull TextView tvEmptyHint) {
    this.rootView = rootView;
    this.imgEmpty = imgEmpty;
    this.layEmpty = layEmpty;
    this.tvEmptyHint = tvEmptyHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCommonEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCommonEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets it supply layout params without attaching the view.
    // Attaching is left to addView below, which throws if attachToParent is true and parent is
    // null.
    View root = inflater.inflate(R.layout.view_common_empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCommonEmptyLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block lets either failed lookup record its id and jump to one shared error path
    // after the block.
    missingId: {
      ImageView imgEmpty = rootView.findViewById(R.id.img_empty);
      if (imgEmpty == null) {
        id = R.id.img_empty;
        break missingId;
      }
      // Nothing is looked up here: the root itself is cast, so a root that is not a LinearLayout
      // fails with ClassCastException.
      LinearLayout layEmpty = (LinearLayout) rootView;

      TextView tvEmptyHint = rootView.findViewById(R.id.tv_empty_hint);
      if (tvEmptyHint == null) {
        id = R.id.tv_empty_hint;
        break missingId;
      }

      return new ViewCommonEmptyLayoutBinding((LinearLayout) rootView, imgEmpty, layEmpty,
          tvEmptyHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

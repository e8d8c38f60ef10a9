/*
 * Binds the view_time_option_layout resource, a FrameLayout root holding one TextView, to typed
 * fields. Either inflate overload loads the layout unattached, adds it to the parent only when
 * asked, and passes the root to bind. bind finds the text view by id and throws a
 * NullPointerException naming that id when it is missing.
 */
package com.sollelor.eater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sollelor.eater.R;

public final class ViewTimeOptionLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvTime;

  private ViewTimeOptionLayoutBinding(@NonNull FrameLayout rootView, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTimeOptionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTimeOptionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false applies its layout params without attaching. With
    // attachToParent true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.view_time_option_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTimeOptionLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    TextView tvTime = rootView.findViewById(R.id.tv_time);
    if (tvTime == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv_time);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // A root of any type other than FrameLayout fails this cast with ClassCastException.
    return new ViewTimeOptionLayoutBinding((FrameLayout) rootView, tvTime);
  }
}

/*
 * Binds the fragment_communication_container layout: a LinearLayout root holding a content
 * FrameLayout and a DslTabLayout named taber. Both inflate methods end in bind, and bind can also
 * be handed an existing tree. Both children are looked up once there, and construction only
 * happens when both are present, so the fields are never null.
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

import com.angcyo.tablayout.DslTabLayout;
import com.sollelor.eater.R;

public final class FragmentCommunicationContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout layContainer;

  @NonNull
  public final DslTabLayout taber;

  private FragmentCommunicationContainerBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout layContainer, @NonNull DslTabLayout taber) {
    this.rootView = rootView;
    this.layContainer = layContainer;
    this.taber = taber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommunicationContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunicationContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attaching is done below so that it happens at
    // most once.
    View root = inflater.inflate(R.layout.fragment_communication_container, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommunicationContainerBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by name.
    int id;
    // lay_container is checked first, then taber. id keeps whichever lookup returned null, so a
    // tree that has lay_container but no taber produces a message naming taber.
    missingId: {
      id = R.id.lay_container;
      FrameLayout layContainer = rootView.findViewById(id);
      if (layContainer == null) {
        break missingId;
      }

      id = R.id.taber;
      DslTabLayout taber = rootView.findViewById(id);
      if (taber == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new FragmentCommunicationContainerBinding((LinearLayout) rootView, layContainer,
          taber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

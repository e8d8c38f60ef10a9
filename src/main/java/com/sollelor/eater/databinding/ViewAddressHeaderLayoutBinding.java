/*
 * Binds view_address_header_layout, rooted in a LinearLayout, to two text views. inflate builds
 * the tree and calls bind, which finds tv_city and then tv_tag, returning an instance only when
 * both exist and otherwise throwing with the name of the first absent id.
 */
package com.sollelor.eater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sollelor.eater.R;

public final class ViewAddressHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvTag;

  private ViewAddressHeaderLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCity,
      @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.tvCity = tvCity;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAddressHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAddressHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_address_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAddressHeaderLayoutBinding bind(@NonNull View rootView) {
    int id;
    // If tv_city is missing, tv_tag is never looked up and the message names tv_city even when
    // both are absent.
    missingId: {
      id = R.id.tv_city;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout for this cast to succeed.
      return new ViewAddressHeaderLayoutBinding((LinearLayout) rootView, tvCity, tvTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than null returned, so callers need no null check on
    // the result or its fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

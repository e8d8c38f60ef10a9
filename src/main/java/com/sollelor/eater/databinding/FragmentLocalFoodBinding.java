/*
 * Binds the fragment_local_food layout: a LinearLayout root with a location container, a
 * RecyclerView and an area label. Both inflate methods lead to bind, which can also take an
 * existing tree. bind looks up the three children once and constructs the binding only when all of
 * them are present.
 */
package com.sollelor.eater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sollelor.eater.R;

public final class FragmentLocalFoodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layLocation;

  @NonNull
  public final RecyclerView rvFood;

  @NonNull
  public final TextView tvArea;

  private FragmentLocalFoodBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layLocation, @NonNull RecyclerView rvFood, @NonNull TextView tvArea) {
    this.rootView = rootView;
    this.layLocation = layLocation;
    this.rvFood = rvFood;
    this.tvArea = tvArea;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLocalFoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocalFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params, and false keeps the inflater from attaching so
    // that the check below decides.
    View root = inflater.inflate(R.layout.fragment_local_food, parent, false);
    // A true flag needs a non-null parent; with null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocalFoodBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by name.
    int id;
    // Lookups run lay_location, rv_food, tv_area and stop at the first null. For a tree holding
    // lay_location and rv_food but no tv_area, id ends as tv_area and the message names it.
    missingId: {
      id = R.id.lay_location;
      LinearLayout layLocation = rootView.findViewById(id);
      if (layLocation == null) {
        break missingId;
      }

      id = R.id.rv_food;
      RecyclerView rvFood = rootView.findViewById(id);
      if (rvFood == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = rootView.findViewById(id);
      if (tvArea == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentLocalFoodBinding((LinearLayout) rootView, layLocation, rvFood, tvArea);
    }
    // getResourceName gives the package:type/name form of id, which is added to the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

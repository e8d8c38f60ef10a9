/*
 * Binds the fragment_exquisite_food layout: a LinearLayout root with a Material TabLayout and a
 * ViewPager beneath it. The inflate methods both end in bind, and bind can also take a tree
 * inflated elsewhere. Both children are found once, and construction happens only when both exist.
 */
package com.sollelor.eater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.sollelor.eater.R;

public final class FragmentExquisiteFoodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout layTab;

  @NonNull
  public final ViewPager pageFood;

  private FragmentExquisiteFoodBinding(@NonNull LinearLayout rootView, @NonNull TabLayout layTab,
      @NonNull ViewPager pageFood) {
    this.rootView = rootView;
    this.layTab = layTab;
    this.pageFood = pageFood;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExquisiteFoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExquisiteFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root; attachment is done below, only when asked
    // for, and needs a non-null parent then or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_exquisite_food, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExquisiteFoodBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by name.
    int id;
    // lay_tab is checked before page_food, and id keeps the one whose lookup returned null. So a
    // tree missing only page_food yields a message naming page_food.
    missingId: {
      id = R.id.lay_tab;
      TabLayout layTab = rootView.findViewById(id);
      if (layTab == null) {
        break missingId;
      }

      id = R.id.page_food;
      ViewPager pageFood = rootView.findViewById(id);
      if (pageFood == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast, or ClassCastException is thrown.
      return new FragmentExquisiteFoodBinding((LinearLayout) rootView, layTab, pageFood);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_eater_group layout to typed fields: a LinearLayout root with seven required
 * children, among them an AppBar, a Material TabLayout, a content FrameLayout and the address,
 * search and share controls. Instances come from the inflate methods, which both end in bind, or
 * from bind on an existing tree. bind checks every child in turn and builds the binding only when
 * all of them are found, so later code can use each field without a null check.
 */
package com.sollelor.eater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talvibex.common.views.AppBar;
import com.google.android.material.tabs.TabLayout;
import com.sollelor.eater.R;

public final class FragmentEaterGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBar appBar;

  @NonNull
  public final LinearLayout btnAddress;

  @NonNull
  public final LinearLayout btnSearch;

  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final FrameLayout layContainer;

  @NonNull
  public final TabLayout layTab;

  @NonNull
  public final TextView tvAddress;

  private FragmentEaterGroupBinding(@NonNull LinearLayout rootView, @NonNull AppBar appBar,
      @NonNull LinearLayout btnAddress, @NonNull LinearLayout btnSearch,
      @NonNull ImageView btnShare, @NonNull FrameLayout layContainer, @NonNull TabLayout layTab,
      @NonNull TextView tvAddress) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnAddress = btnAddress;
    this.btnSearch = btnSearch;
    this.btnShare = btnShare;
    this.layContainer = layContainer;
    this.layTab = layTab;
    this.tvAddress = tvAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEaterGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEaterGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater turn the root's layout_* attributes into matching
    // layout params, while false keeps it from attaching the view.
    View root = inflater.inflate(R.layout.fragment_eater_group, parent, false);
    // Attaching here requires a non-null parent; a true flag with null makes addView throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEaterGroupBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by name.
    int id;
    // The seven lookups run in the order of the fields and stop at the first null. For example, a
    // tree with app_bar through lay_container but no lay_tab exits at the sixth check with id
    // equal to lay_tab, and tv_address is never searched for.
    missingId: {
      id = R.id.app_bar;
      AppBar appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btn_address;
      LinearLayout btnAddress = rootView.findViewById(id);
      if (btnAddress == null) {
        break missingId;
      }

      id = R.id.btn_search;
      LinearLayout btnSearch = rootView.findViewById(id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.btn_share;
      ImageView btnShare = rootView.findViewById(id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.lay_container;
      FrameLayout layContainer = rootView.findViewById(id);
      if (layContainer == null) {
        break missingId;
      }

      id = R.id.lay_tab;
      TabLayout layTab = rootView.findViewById(id);
      if (layTab == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentEaterGroupBinding((LinearLayout) rootView, appBar, btnAddress, btnSearch,
          btnShare, layContainer, layTab, tvAddress);
    }
    // This is reached only by a break, so id names the first view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

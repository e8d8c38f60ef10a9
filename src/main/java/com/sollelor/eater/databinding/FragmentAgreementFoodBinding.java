/*
 * Binds the fragment_agreement_food layout to typed fields: a LinearLayout root with six required
 * children, including an AppBar, the address and search containers, a share icon and a content
 * FrameLayout. Callers get an instance from one of the inflate methods, which both end in bind, or
 * by passing an already inflated tree to bind directly. Each child is found once in bind, and the
 * final fields keep those references for the life of the binding.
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
import com.sollelor.eater.R;

public final class FragmentAgreementFoodBinding implements ViewBinding {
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
  public final TextView tvAddress;

  private FragmentAgreementFoodBinding(@NonNull LinearLayout rootView, @NonNull AppBar appBar,
      @NonNull LinearLayout btnAddress, @NonNull LinearLayout btnSearch,
      @NonNull ImageView btnShare, @NonNull FrameLayout layContainer,
      @NonNull TextView tvAddress) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnAddress = btnAddress;
    this.btnSearch = btnSearch;
    this.btnShare = btnShare;
    this.layContainer = layContainer;
    this.tvAddress = tvAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAgreementFoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAgreementFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied only so that the root's layout attributes turn into layout params;
    // attachToParent false keeps the inflater from adding the view itself.
    View root = inflater.inflate(R.layout.fragment_agreement_food, parent, false);
    // The root is attached here instead, and this needs a non-null parent; with a null parent and
    // true, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAgreementFoodBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by name.
    int id;
    // Lookups run in field order and stop at the first null. id is left pointing at that view, so
    // if app_bar and btn_address exist but btn_search does not, the message names btn_search and
    // no binding is built.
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

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      // The root has to be a LinearLayout; any other root type makes this cast throw
      // ClassCastException.
      return new FragmentAgreementFoodBinding((LinearLayout) rootView, appBar, btnAddress,
          btnSearch, btnShare, layContainer, tvAddress);
    }
    // This runs only after a break, so id is the identifier whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates or wraps the activity_city_selector layout and exposes five required child views as
 * public final fields beside its LinearLayout root. Both inflate overloads end in bind. bind looks
 * up app_bar, btn_search, edit_search, rv_city and tv_letter in that order, and builds the binding
 * only if every one is found. Otherwise it throws, naming the first id that is missing.
 */
package com.sollelor.eater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talvibex.common.views.AppBar;
import com.sollelor.eater.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class ActivityCitySelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBar appBar;

  @NonNull
  public final QMUIRoundButton btnSearch;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final RecyclerView rvCity;

  @NonNull
  public final TextView tvLetter;

  private ActivityCitySelectorBinding(@NonNull LinearLayout rootView, @NonNull AppBar appBar,
      @NonNull QMUIRoundButton btnSearch, @NonNull EditText editSearch,
      @NonNull RecyclerView rvCity, @NonNull TextView tvLetter) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnSearch = btnSearch;
    this.editSearch = editSearch;
    this.rvCity = rvCity;
    this.tvLetter = tvLetter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCitySelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCitySelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the inflater returns the layout root itself, while the parent
    // still supplies its layout params. Passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_city_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCitySelectorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed check breaks out of this block, skipping the return, so reaching the code after
    // the block always means a lookup found nothing.
    missingId: {
      id = R.id.app_bar;
      AppBar appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btn_search;
      QMUIRoundButton btnSearch = rootView.findViewById(id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.edit_search;
      EditText editSearch = rootView.findViewById(id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.rv_city;
      RecyclerView rvCity = rootView.findViewById(id);
      if (rvCity == null) {
        break missingId;
      }

      id = R.id.tv_letter;
      TextView tvLetter = rootView.findViewById(id);
      if (tvLetter == null) {
        break missingId;
      }

      return new ActivityCitySelectorBinding((LinearLayout) rootView, appBar, btnSearch, editSearch,
          rvCity, tvLetter);
    }
    // getResourceName returns the package-qualified form, such as package:id/rv_city, so the
    // message names the layout entry instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds sub_search_empty_layout, whose root is a LinearLayout, to the one RecyclerView it needs.
 * bind performs a single id lookup, and inflate always routes the new view tree through bind, so
 * every returned instance has a non-null rvWords.
 */
package com.sollelor.eater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sollelor.eater.R;

public final class SubSearchEmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvWords;

  private SubSearchEmptyLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvWords) {
    this.rootView = rootView;
    this.rvWords = rvWords;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubSearchEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubSearchEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater returns the inflated root itself; the
    // optional parent only shapes its layout params.
    View root = inflater.inflate(R.layout.sub_search_empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubSearchEmptyLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_words;
      RecyclerView rvWords = rootView.findViewById(id);
      if (rvWords == null) {
        break missingId;
      }

      return new SubSearchEmptyLayoutBinding((LinearLayout) rootView, rvWords);
    }
    // Only reached when rv_words is absent, so id holds R.id.rv_words at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_sub_exuisite_model_layout tree, rooted in a LinearLayout, to three typed fields:
 * an image, a RecyclerView and a text view. Both inflate overloads end in bind, which resolves
 * each child by id and either returns a fully populated instance or throws naming the first
 * missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sollelor.eater.R;

public final class ItemSubExuisiteModelLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgModel;

  @NonNull
  public final RecyclerView rvFood;

  @NonNull
  public final TextView tvModelName;

  private ItemSubExuisiteModelLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgModel, @NonNull RecyclerView rvFood, @NonNull TextView tvModelName) {
    this.rootView = rootView;
    this.imgModel = imgModel;
    this.rvFood = rvFood;
    this.tvModelName = tvModelName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubExuisiteModelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubExuisiteModelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sub_exuisite_model_layout, parent, false);
    // Attaching requires a non-null parent; with attachToParent true and a null parent, addView
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubExuisiteModelLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_model;
      ImageView imgModel = rootView.findViewById(id);
      if (imgModel == null) {
        break missingId;
      }

      id = R.id.rv_food;
      RecyclerView rvFood = rootView.findViewById(id);
      if (rvFood == null) {
        break missingId;
      }

      id = R.id.tv_model_name;
      TextView tvModelName = rootView.findViewById(id);
      if (tvModelName == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null; the cast throws ClassCastException
      // if the root passed in is not a LinearLayout.
      return new ItemSubExuisiteModelLayoutBinding((LinearLayout) rootView, imgModel, rvFood,
          tvModelName);
    }
    // Example: if img_model and rv_food are found but tv_model_name is not, id equals
    // R.id.tv_model_name here and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

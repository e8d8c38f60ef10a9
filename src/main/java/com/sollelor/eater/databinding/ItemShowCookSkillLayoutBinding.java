/*
 * Wraps the item_show_cook_skill_layout view tree, a CardView root with one QMUIRadiusImageView2
 * and two TextViews. The inflate overloads produce that tree and pass it to bind. bind looks up
 * img_cover, tv_date and tv_title in that order and fails on the first one that is absent.
 */
package com.sollelor.eater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.sollelor.eater.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

public final class ItemShowCookSkillLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final QMUIRadiusImageView2 imgCover;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds references only; this class sets no text or image on the views.
   */
  private ItemShowCookSkillLayoutBinding(@NonNull CardView rootView,
      @NonNull QMUIRadiusImageView2 imgCover, @NonNull TextView tvDate, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgCover = imgCover;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShowCookSkillLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached item; its root gets no layout params from a parent until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShowCookSkillLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_show_cook_skill_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShowCookSkillLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_cover;
      QMUIRadiusImageView2 imgCover = rootView.findViewById(id);
      if (imgCover == null) {
        break missingId;
      }

      // If img_cover was found but tv_date is missing, the break exits with id equal to tv_date,
      // so tv_title is not checked and the message names tv_date.
      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemShowCookSkillLayoutBinding((CardView) rootView, imgCover, tvDate, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

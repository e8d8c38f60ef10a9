/*
 * Inflates or wraps the activity_food_detail layout and exposes twelve required child views as
 * public final fields beside its LinearLayout root. Control flows from inflate to bind to the
 * private constructor, which only stores its arguments. bind finds the views in the order they are
 * declared, from app_bar to video_food. It builds the binding only when all twelve are found, and
 * otherwise throws with the resource name of the first one missing. Once built, the fields never
 * change, so callers can use them without null checks.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talvibex.common.views.AppBar;
import com.sollelor.eater.R;
import com.sollelor.eater.views.SampleControlVideoPlayer;
import com.willy.ratingbar.ScaleRatingBar;

public final class ActivityFoodDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBar appBar;

  @NonNull
  public final ImageView btnCollect;

  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final LinearLayout layDislike;

  @NonNull
  public final LinearLayout layLike;

  @NonNull
  public final FrameLayout layRealHeader;

  @NonNull
  public final ScaleRatingBar rateCount;

  @NonNull
  public final RecyclerView rvDetail;

  @NonNull
  public final TextView tvDislikeCount;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final SampleControlVideoPlayer videoFood;

  private ActivityFoodDetailBinding(@NonNull LinearLayout rootView, @NonNull AppBar appBar,
      @NonNull ImageView btnCollect, @NonNull ImageView btnShare, @NonNull ImageView imgCover,
      @NonNull LinearLayout layDislike, @NonNull LinearLayout layLike,
      @NonNull FrameLayout layRealHeader, @NonNull ScaleRatingBar rateCount,
      @NonNull RecyclerView rvDetail, @NonNull TextView tvDislikeCount,
      @NonNull TextView tvLikeCount, @NonNull SampleControlVideoPlayer videoFood) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnCollect = btnCollect;
    this.btnShare = btnShare;
    this.imgCover = imgCover;
    this.layDislike = layDislike;
    this.layLike = layLike;
    this.layRealHeader = layRealHeader;
    this.rateCount = rateCount;
    this.rvDetail = rvDetail;
    this.tvDislikeCount = tvDislikeCount;
    this.tvLikeCount = tvLikeCount;
    this.videoFood = videoFood;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFoodDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFoodDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's root instead of the parent, which
    // is what bind casts. The parent still sets the root's layout params, and a true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_food_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFoodDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The first null ends the search. If lay_like is missing, id stays at R.id.lay_like, and the
    // later lookups from lay_real_header to video_food are skipped, even if some of those are also
    // missing.
    missingId: {
      id = R.id.app_bar;
      AppBar appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btn_collect;
      ImageView btnCollect = rootView.findViewById(id);
      if (btnCollect == null) {
        break missingId;
      }

      id = R.id.btn_share;
      ImageView btnShare = rootView.findViewById(id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.img_cover;
      ImageView imgCover = rootView.findViewById(id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.lay_dislike;
      LinearLayout layDislike = rootView.findViewById(id);
      if (layDislike == null) {
        break missingId;
      }

      id = R.id.lay_like;
      LinearLayout layLike = rootView.findViewById(id);
      if (layLike == null) {
        break missingId;
      }

      id = R.id.lay_real_header;
      FrameLayout layRealHeader = rootView.findViewById(id);
      if (layRealHeader == null) {
        break missingId;
      }

      id = R.id.rate_count;
      ScaleRatingBar rateCount = rootView.findViewById(id);
      if (rateCount == null) {
        break missingId;
      }

      id = R.id.rv_detail;
      RecyclerView rvDetail = rootView.findViewById(id);
      if (rvDetail == null) {
        break missingId;
      }

      id = R.id.tv_dislike_count;
      TextView tvDislikeCount = rootView.findViewById(id);
      if (tvDislikeCount == null) {
        break missingId;
      }

      id = R.id.tv_like_count;
      TextView tvLikeCount = rootView.findViewById(id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.video_food;
      // Only absence is checked here. A view of another class under video_food throws
      // ClassCastException at this assignment.
      SampleControlVideoPlayer videoFood = rootView.findViewById(id);
      if (videoFood == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order. Swapping a same-typed pair,
      // such as tvDislikeCount and tvLikeCount or layDislike and layLike, would still compile but
      // bind the wrong views.
      return new ActivityFoodDetailBinding((LinearLayout) rootView, appBar, btnCollect, btnShare,
          imgCover, layDislike, layLike, layRealHeader, rateCount, rvDetail, tvDislikeCount,
          tvLikeCount, videoFood);
    }
    // getResourceName gives a package:id/entry string, so the message names the missing entry
    // rather than its integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates or wraps the activity_cook_skill_detail layout and exposes nine required child views as
 * public final fields beside its LinearLayout root. The two inflate overloads differ only in
 * whether a parent is given; both pass the new root to bind. bind finds the views in a fixed
 * order, from app_bar to tv_title. If all nine are present it passes them to the private
 * constructor, which just stores them; if not, it throws with the name of the first one missing.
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

import com.talvibex.common.views.AppBar;
import com.sollelor.eater.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class ActivityCookSkillDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBar appBar;

  @NonNull
  public final QMUIRoundButton btnBuy;

  @NonNull
  public final ImageView btnCollect;

  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final RecyclerView rvDesc;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  private ActivityCookSkillDetailBinding(@NonNull LinearLayout rootView, @NonNull AppBar appBar,
      @NonNull QMUIRoundButton btnBuy, @NonNull ImageView btnCollect, @NonNull ImageView btnShare,
      @NonNull ImageView imgLogo, @NonNull RecyclerView rvDesc, @NonNull TextView tvMobile,
      @NonNull TextView tvPrice, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnBuy = btnBuy;
    this.btnCollect = btnCollect;
    this.btnShare = btnShare;
    this.imgLogo = imgLogo;
    this.rvDesc = rvDesc;
    this.tvMobile = tvMobile;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCookSkillDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCookSkillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching yields the layout root, not the parent, which bind expects.
    // Attaching is then done by hand with addView, so a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_cook_skill_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCookSkillDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups stop at the first null. For example, if both btn_share and tv_price are missing, the
    // loop breaks with id at R.id.btn_share, and tv_price is never checked.
    missingId: {
      id = R.id.app_bar;
      AppBar appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btn_buy;
      QMUIRoundButton btnBuy = rootView.findViewById(id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.btn_collect;
      // findViewById is generic, so a view of another class under this id throws
      // ClassCastException at the assignment instead of returning null. The null checks cover only
      // ids absent from the tree.
      ImageView btnCollect = rootView.findViewById(id);
      if (btnCollect == null) {
        break missingId;
      }

      id = R.id.btn_share;
      ImageView btnShare = rootView.findViewById(id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.img_logo;
      ImageView imgLogo = rootView.findViewById(id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.rv_desc;
      RecyclerView rvDesc = rootView.findViewById(id);
      if (rvDesc == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = rootView.findViewById(id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order. Swapping two of the same type,
      // such as btnCollect and btnShare, would still compile but store the wrong views.
      return new ActivityCookSkillDetailBinding((LinearLayout) rootView, appBar, btnBuy, btnCollect,
          btnShare, imgLogo, rvDesc, tvMobile, tvPrice, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

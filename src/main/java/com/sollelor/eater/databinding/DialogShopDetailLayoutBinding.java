/*
 * Binds the shop detail dialog layout, whose root is a QMUIRoundFrameLayout, to typed fields for
 * seven child views. inflate builds the tree from R.layout.dialog_shop_detail_layout and calls
 * bind, which finds each child by ID in field order. bind then passes the views with the root to
 * the private constructor. Unlike the other bindings here, getRoot returns the QMUI root type, so
 * callers reach its own methods without a cast.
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
import androidx.viewbinding.ViewBinding;

import com.sollelor.eater.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout;

@SuppressWarnings("all")
public final class DialogShopDetailLayoutBinding implements ViewBinding {
  /**
   * Declared as QMUIRoundFrameLayout, so bind must be given a view of that type as the root.
   */
  @NonNull
  private final QMUIRoundFrameLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnGo;

  @NonNull
  public final QMUIRadiusImageView2 imgShop;

  @NonNull
  public final LinearLayout layMobile;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvShopName;

  private DialogShopDetailLayoutBinding(@NonNull QMUIRoundFrameLayout rootView,
      @NonNull ImageView btnClose, @NonNull TextView btnGo, @NonNull QMUIRadiusImageView2 imgShop,
      @NonNull LinearLayout layMobile, @NonNull TextView tvAddress, @NonNull TextView tvMobile,
      @NonNull TextView tvShopName) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnGo = btnGo;
    this.imgShop = imgShop;
    this.layMobile = layMobile;
    this.tvAddress = tvAddress;
    this.tvMobile = tvMobile;
    this.tvShopName = tvShopName;
  }

  @Override
  @NonNull
  public QMUIRoundFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShopDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShopDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root get layout params built for that parent, even though the
    // inflater itself never attaches the view.
    View root = inflater.inflate(R.layout.dialog_shop_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShopDetailLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each of the seven lookups either stores its view or breaks out with id naming it. With
    // btn_close present and btn_go missing, the exception names btn_go, and the lookups from
    // img_shop onward are skipped.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_go;
      TextView btnGo = rootView.findViewById(id);
      if (btnGo == null) {
        break missingId;
      }

      id = R.id.img_shop;
      QMUIRadiusImageView2 imgShop = rootView.findViewById(id);
      if (imgShop == null) {
        break missingId;
      }

      id = R.id.lay_mobile;
      LinearLayout layMobile = rootView.findViewById(id);
      if (layMobile == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = rootView.findViewById(id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = rootView.findViewById(id);
      if (tvShopName == null) {
        break missingId;
      }

      // Reached only when all seven views were found. The cast throws ClassCastException if the
      // root is not a QMUIRoundFrameLayout.
      return new DialogShopDetailLayoutBinding((QMUIRoundFrameLayout) rootView, btnClose, btnGo,
          imgShop, layMobile, tvAddress, tvMobile, tvShopName);
    }
    // getResourceName turns the failing ID into its package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

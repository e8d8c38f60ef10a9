/*
 * Binds the login layout to typed fields: inflate builds the view tree from
 * R.layout.activity_login, and bind finds ten child views by ID under the root and passes them
 * with the root to the private constructor. Both inflate overloads end in bind, so an instance
 * exists only when all ten views were found. The fields are final and set once, which ties each
 * binding to the one tree it was built from.
 */
package com.sollelor.eater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sollelor.eater.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

/**
 * A view binding for {@link android.app.Activity Activities} using the
 * {@link ActivityLoginBinding#inflate(android.view.LayoutInflater)} factory method.
 */
@SuppressWarnings("all")
public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRoundButton btnCode;

  @NonNull
  public final QMUIAlphaImageButton btnLoginCode;

  @NonNull
  public final QMUIRoundButton btnLoginOnekey;

  @NonNull
  public final QMUIRoundButton btnLoginOther;

  @NonNull
  public final QMUIRadiusImageView2 btnLoginQq;

  @NonNull
  public final QMUIRadiusImageView2 btnLoginWx;

  @NonNull
  public final EditText editCode;

  @NonNull
  public final EditText editMobile;

  @NonNull
  public final ViewFlipper layFli;

  @NonNull
  public final TextView tvMobile;

  /**
   * Called only from bind, after every argument has been checked for null; the NonNull markers on
   * the fields rely on that check.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull QMUIRoundButton btnCode,
      @NonNull QMUIAlphaImageButton btnLoginCode, @NonNull QMUIRoundButton btnLoginOnekey,
      @NonNull QMUIRoundButton btnLoginOther, @NonNull QMUIRadiusImageView2 btnLoginQq,
      @NonNull QMUIRadiusImageView2 btnLoginWx, @NonNull EditText editCode,
      @NonNull EditText editMobile, @NonNull ViewFlipper layFli, @NonNull TextView tvMobile) {
    this.rootView = rootView;
    this.btnCode = btnCode;
    this.btnLoginCode = btnLoginCode;
    this.btnLoginOnekey = btnLoginOnekey;
    this.btnLoginOther = btnLoginOther;
    this.btnLoginQq = btnLoginQq;
    this.btnLoginWx = btnLoginWx;
    this.editCode = editCode;
    this.editMobile = editMobile;
    this.layFli = layFli;
    this.tvMobile = tvMobile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a parent and stays detached until
    // the caller adds it, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can still build the root's
    // layout params from it; the view is then added by hand below. When attachToParent is true,
    // parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup being tried. After a break it still names the missing view, which
    // the error message below reports.
    int id;
    // Any failed lookup breaks out of this block and skips the constructor. Lookups run in field
    // order, so if both btn_code and edit_code were absent, only btn_code would be reported.
    missingId: {
      id = R.id.btn_code;
      QMUIRoundButton btnCode = rootView.findViewById(id);
      if (btnCode == null) {
        break missingId;
      }

      id = R.id.btn_login_code;
      QMUIAlphaImageButton btnLoginCode = rootView.findViewById(id);
      if (btnLoginCode == null) {
        break missingId;
      }

      id = R.id.btn_login_onekey;
      QMUIRoundButton btnLoginOnekey = rootView.findViewById(id);
      if (btnLoginOnekey == null) {
        break missingId;
      }

      id = R.id.btn_login_other;
      QMUIRoundButton btnLoginOther = rootView.findViewById(id);
      if (btnLoginOther == null) {
        break missingId;
      }

      id = R.id.btn_login_qq;
      QMUIRadiusImageView2 btnLoginQq = rootView.findViewById(id);
      if (btnLoginQq == null) {
        break missingId;
      }

      id = R.id.btn_login_wx;
      QMUIRadiusImageView2 btnLoginWx = rootView.findViewById(id);
      if (btnLoginWx == null) {
        break missingId;
      }

      id = R.id.edit_code;
      EditText editCode = rootView.findViewById(id);
      if (editCode == null) {
        break missingId;
      }

      id = R.id.edit_mobile;
      EditText editMobile = rootView.findViewById(id);
      if (editMobile == null) {
        break missingId;
      }

      id = R.id.lay_fli;
      ViewFlipper layFli = rootView.findViewById(id);
      if (layFli == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = rootView.findViewById(id);
      if (tvMobile == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the given view is not a LinearLayout, for example
      // when a child view is passed to bind instead of the layout's root.
      return new ActivityLoginBinding((LinearLayout) rootView, btnCode, btnLoginCode,
          btnLoginOnekey, btnLoginOther, btnLoginQq, btnLoginWx, editCode, editMobile, layFli,
          tvMobile);
    }
    // Converts the numeric ID into its resource name, in the form package:id/name, so the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates or wraps the activity_bind_phone layout and exposes its six required child views as
 * public final fields beside the LinearLayout root. Control runs one way: inflate builds the view
 * tree, bind finds each id under the root in a fixed order, and the private constructor only
 * stores what bind found. Once built, a binding never changes, so callers can read the fields
 * directly without null checks.
 */
package com.sollelor.eater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talvibex.common.views.AppBar;
import com.sollelor.eater.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class ActivityBindPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBar appBar;

  @NonNull
  public final QMUIAlphaImageButton btnBind;

  @NonNull
  public final EditText editCode;

  @NonNull
  public final EditText editMobile;

  @NonNull
  public final ViewFlipper layFli;

  @NonNull
  public final QMUIRoundButton tvCode;

  private ActivityBindPhoneBinding(@NonNull LinearLayout rootView, @NonNull AppBar appBar,
      @NonNull QMUIAlphaImageButton btnBind, @NonNull EditText editCode,
      @NonNull EditText editMobile, @NonNull ViewFlipper layFli, @NonNull QMUIRoundButton tvCode) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnBind = btnBind;
    this.editCode = editCode;
    this.editMobile = editMobile;
    this.layFli = layFli;
    this.tvCode = tvCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's own root rather than the parent,
    // which is what bind needs. The parent is still passed so the root gets layout params from it.
    // A true attachToParent needs a non-null parent, since addView is then called on it.
    View root = inflater.inflate(R.layout.activity_bind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindPhoneBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break skips the return and falls through to the throw below, with id still set to the
    // failed lookup. Only the first missing view in this order is reported: a missing edit_code
    // leaves id at R.id.edit_code even if tv_code is also absent.
    missingId: {
      id = R.id.app_bar;
      AppBar appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btn_bind;
      QMUIAlphaImageButton btnBind = rootView.findViewById(id);
      if (btnBind == null) {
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

      id = R.id.tv_code;
      QMUIRoundButton tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityBindPhoneBinding((LinearLayout) rootView, appBar, btnBind, editCode,
          editMobile, layFli, tvCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the app bar layout, giving typed access to the back button, title and menu containers,
 * title and subtitle text views and the divider, all under a LinearLayout root. The inflate
 * overloads create the view tree and pass it to bind. bind checks the six views in a fixed order
 * and throws on the first one it cannot find, so a returned binding always has every field set.
 */
package com.talvibex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talvibex.common.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

public final class ViewAppBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIAlphaImageButton btnBack;

  @NonNull
  public final LinearLayout layMenu;

  @NonNull
  public final LinearLayout layTitle;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewDivider;

  private ViewAppBarBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIAlphaImageButton btnBack, @NonNull LinearLayout layMenu,
      @NonNull LinearLayout layTitle, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.layMenu = layMenu;
    this.layTitle = layTitle;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAppBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAppBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; attaching is done below, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_app_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAppBarBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is btn_back, lay_menu, lay_title, tv_subtitle, tv_title, view_divider; id
    // always holds the view being checked, so a break here lets the error name it. Adding a view
    // to this binding means adding another lookup step inside this block.
    missingId: {
      id = R.id.btn_back;
      QMUIAlphaImageButton btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.lay_menu;
      LinearLayout layMenu = rootView.findViewById(id);
      if (layMenu == null) {
        break missingId;
      }

      id = R.id.lay_title;
      LinearLayout layTitle = rootView.findViewById(id);
      if (layTitle == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = rootView.findViewById(id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_divider;
      // Looked up as a plain View, so any widget type with this id is accepted.
      View viewDivider = rootView.findViewById(id);
      if (viewDivider == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout.
      return new ViewAppBarBinding((LinearLayout) rootView, btnBack, layMenu, layTitle, tvSubtitle,
          tvTitle, viewDivider);
    }
    // getResourceName gives the id's resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

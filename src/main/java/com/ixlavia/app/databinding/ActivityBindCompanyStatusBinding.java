/*
 * Gathers the status screen's icon, title bar and three text views from the
 * activity_bind_company_status layout into final fields under a LinearLayout root. The view tree
 * comes from one of two sources: inflate builds it, or a caller passes an existing tree straight
 * to bind. bind checks the five views in a fixed order and returns an instance only when it finds
 * all of them. Otherwise it throws, naming the first id it could not find.
 */
package com.ixlavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlavia.app.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public final class ActivityBindCompanyStatusBinding implements ViewBinding {
  /**
   * getRoot returns this field as a LinearLayout, so callers get the concrete type without
   * casting.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivStatusIcon;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TextView tvBind;

  @NonNull
  public final TextView tvStatusCompany;

  @NonNull
  public final TextView tvStatusTip;

  private ActivityBindCompanyStatusBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivStatusIcon, @NonNull CommonTitleBar titleBar, @NonNull TextView tvBind,
      @NonNull TextView tvStatusCompany, @NonNull TextView tvStatusTip) {
    this.rootView = rootView;
    this.ivStatusIcon = ivStatusIcon;
    this.titleBar = titleBar;
    this.tvBind = tvBind;
    this.tvStatusCompany = tvStatusCompany;
    this.tvStatusTip = tvStatusTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindCompanyStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindCompanyStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached, then attached in the next step only when requested; attaching
    // with a null parent throws.
    View root = inflater.inflate(R.layout.activity_bind_company_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindCompanyStatusBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    missingId: {
      // The order of these checks decides the error message: if the icon and title bar are found
      // but tvBind is missing, the message names tvBind even when later views are missing too.
      id = com.ixlavia.cloud.R.id.ivStatusIcon;
      ImageView ivStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusIcon == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.titleBar;
      CommonTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.tvBind;
      TextView tvBind = ViewBindings.findChildViewById(rootView, id);
      if (tvBind == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.tvStatusCompany;
      TextView tvStatusCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusCompany == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.tvStatusTip;
      TextView tvStatusTip = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusTip == null) {
        break missingId;
      }

      return new ActivityBindCompanyStatusBinding((LinearLayout) rootView, ivStatusIcon, titleBar,
          tvBind, tvStatusCompany, tvStatusTip);
    }
    // This point is reached only through a break, so id still holds the last id tried, which is
    // the one not found; getResourceName renders it as package:type/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references into the activity_cloud_forget_password layout: a RelativeLayout root
 * with two XEditText inputs, a SuperButton, a CommonTitleBar and a TextView. Callers get an
 * instance from either inflate overload or from bind on an existing tree. Both routes end in bind,
 * which performs every lookup before constructing, so a binding never exists with a view missing.
 */
package com.ixlavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.SuperButton;
import com.ixlavia.app.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.xw.repo.XEditText;

public final class ActivityCloudForgetPasswordBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose RelativeLayout return type narrows the
   * View declared by ViewBinding.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final XEditText etCode;

  @NonNull
  public final XEditText etPhone;

  @NonNull
  public final SuperButton sbDone;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TextView tvGetCode;

  private ActivityCloudForgetPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull XEditText etCode, @NonNull XEditText etPhone, @NonNull SuperButton sbDone,
      @NonNull CommonTitleBar titleBar, @NonNull TextView tvGetCode) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.sbDone = sbDone;
    this.titleBar = titleBar;
    this.tvGetCode = tvGetCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCloudForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the new tree is detached, and the caller must attach
    // getRoot() itself, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCloudForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_cloud_forget_password, parent, false);
    // Attaching is a separate step after inflation; passing true here with a null parent ends in a
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCloudForgetPasswordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup searches the views under rootView for the given ID; a null result diverts to
      // the throw below without trying the remaining IDs.
      XEditText etCode = ViewBindings.findChildViewById(rootView, com.ixlavia.cloud.R.id.etCode);
      if (etCode == null) {
        id = com.ixlavia.cloud.R.id.etCode;
        break missingId;
      }

      XEditText etPhone = ViewBindings.findChildViewById(rootView, com.ixlavia.cloud.R.id.etPhone);
      if (etPhone == null) {
        id = com.ixlavia.cloud.R.id.etPhone;
        break missingId;
      }

      SuperButton sbDone = ViewBindings.findChildViewById(rootView, com.ixlavia.cloud.R.id.sbDone);
      if (sbDone == null) {
        id = com.ixlavia.cloud.R.id.sbDone;
        break missingId;
      }

      CommonTitleBar titleBar = ViewBindings.findChildViewById(rootView, com.ixlavia.cloud.R.id.titleBar);
      if (titleBar == null) {
        id = com.ixlavia.cloud.R.id.titleBar;
        break missingId;
      }

      TextView tvGetCode = ViewBindings.findChildViewById(rootView, com.ixlavia.cloud.R.id.tvGetCode);
      if (tvGetCode == null) {
        id = com.ixlavia.cloud.R.id.tvGetCode;
        break missingId;
      }

      // Reached only when all five lookups returned non-null; the cast requires the inflated root
      // to be a RelativeLayout.
      return new ActivityCloudForgetPasswordBinding((RelativeLayout) rootView, etCode, etPhone,
          sbDone, titleBar, tvGetCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

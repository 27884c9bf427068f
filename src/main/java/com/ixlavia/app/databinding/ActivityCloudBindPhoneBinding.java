/*
 * Binds the activity_cloud_bind_phone layout: inflate builds the RelativeLayout tree and bind
 * collects the code and phone inputs, the done button, the title bar and the get-code text beneath
 * it. Each child is looked up by an ID from com.ixlavia.cloud.R, while the layout ID comes from
 * the app's R. bind either returns a fully populated binding or throws, so every public field is
 * non-null once constructed.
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

public final class ActivityCloudBindPhoneBinding implements ViewBinding {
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

  private ActivityCloudBindPhoneBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityCloudBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no parent layout parameters are applied
    // to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCloudBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout root; inflating with attach true would
    // return parent instead.
    View root = inflater.inflate(R.layout.activity_cloud_bind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCloudBindPhoneBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order; if etCode and tvGetCode are both absent, only etCode's ID
    // is reported, because the first break ends the search.
    missingId: {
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

      return new ActivityCloudBindPhoneBinding((RelativeLayout) rootView, etCode, etPhone, sbDone,
          titleBar, tvGetCode);
    }
    // getResourceName turns the int ID into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the phone screen of the activity_bind_phone layout: two XEditText inputs, a SuperButton,
 * the title bar and a TextView, all under a RelativeLayout root. inflate creates the tree and, if
 * asked, adds it to a parent, then delegates to bind. bind searches below the root for each view
 * in declaration order. A complete set yields the instance, and the first gap throws an exception
 * with that view's resource name.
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

public final class ActivityBindPhoneBinding implements ViewBinding {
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

  private ActivityBindPhoneBinding(@NonNull RelativeLayout rootView, @NonNull XEditText etCode,
      @NonNull XEditText etPhone, @NonNull SuperButton sbDone, @NonNull CommonTitleBar titleBar,
      @NonNull TextView tvGetCode) {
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
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attach; the result stays detached until the
    // caller adds getRoot somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_bind_phone, parent, false);
    // addView is called only after inflation finishes, and it needs a non-null parent whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindPhoneBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Example: if etCode and etPhone are found but sbDone is missing, the block breaks with id
      // set to sbDone's id, and titleBar and tvGetCode are never checked.
      id = com.ixlavia.cloud.R.id.etCode;
      XEditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.etPhone;
      XEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.sbDone;
      SuperButton sbDone = ViewBindings.findChildViewById(rootView, id);
      if (sbDone == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.titleBar;
      CommonTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.tvGetCode;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or the cast throws ClassCastException; the missing-view
      // check does not cover the root's own type.
      return new ActivityBindPhoneBinding((RelativeLayout) rootView, etCode, etPhone, sbDone,
          titleBar, tvGetCode);
    }
    // A missing view is reported as a NullPointerException whose message carries the resource
    // name, not the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Collects the eight views of the activity_change_password_code layout under a RelativeLayout
 * root. They are three XEditText inputs, a SuperButton, the title bar and three TextViews.
 * Instances come from bind, either directly on an existing tree or through inflate, which builds
 * the tree and optionally attaches it first. bind checks the views in a fixed order and builds the
 * object only once all eight are found. The first missing one stops the search and is reported by
 * resource name.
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

public final class ActivityChangePasswordCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final XEditText etPassWord;

  @NonNull
  public final XEditText etPassWordAgain;

  @NonNull
  public final XEditText etPhoneCode;

  @NonNull
  public final SuperButton sbDone;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TextView tvPassWordModify;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSendCode;

  /**
   * Private and called only once bind has found all eight views, so every public field here refers
   * to a live view from the same tree.
   */
  private ActivityChangePasswordCodeBinding(@NonNull RelativeLayout rootView,
      @NonNull XEditText etPassWord, @NonNull XEditText etPassWordAgain,
      @NonNull XEditText etPhoneCode, @NonNull SuperButton sbDone, @NonNull CommonTitleBar titleBar,
      @NonNull TextView tvPassWordModify, @NonNull TextView tvPhone, @NonNull TextView tvSendCode) {
    this.rootView = rootView;
    this.etPassWord = etPassWord;
    this.etPassWordAgain = etPassWordAgain;
    this.etPhoneCode = etPhoneCode;
    this.sbDone = sbDone;
    this.titleBar = titleBar;
    this.tvPassWordModify = tvPassWordModify;
    this.tvPhone = tvPhone;
    this.tvSendCode = tvSendCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePasswordCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes a null parent and false, so nothing is attached and no parent layout
    // params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the tree is added to a parent only once, in
    // the branch below.
    View root = inflater.inflate(R.layout.activity_change_password_code, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePasswordCodeBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    missingId: {
      // The three inputs are checked first; if etPassWord is missing the search stops here, and
      // none of the other seven views are looked up.
      id = com.ixlavia.cloud.R.id.etPassWord;
      XEditText etPassWord = ViewBindings.findChildViewById(rootView, id);
      if (etPassWord == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.etPassWordAgain;
      XEditText etPassWordAgain = ViewBindings.findChildViewById(rootView, id);
      if (etPassWordAgain == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.etPhoneCode;
      XEditText etPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneCode == null) {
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

      id = com.ixlavia.cloud.R.id.tvPassWordModify;
      TextView tvPassWordModify = ViewBindings.findChildViewById(rootView, id);
      if (tvPassWordModify == null) {
        break missingId;
      }

      // Example: with the first six views present and tvPhone missing, id holds tvPhone's id when
      // the block breaks, and tvSendCode is skipped.
      id = com.ixlavia.cloud.R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.tvSendCode;
      TextView tvSendCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSendCode == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; the eight lookups do not check the
      // root's type.
      return new ActivityChangePasswordCodeBinding((RelativeLayout) rootView, etPassWord,
          etPassWordAgain, etPhoneCode, sbDone, titleBar, tvPassWordModify, tvPhone, tvSendCode);
    }
    // id keeps the value of the failed lookup, because a break leaves it as it was; resolving that
    // id gives the name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

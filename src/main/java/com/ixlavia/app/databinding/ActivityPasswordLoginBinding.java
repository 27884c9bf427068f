/*
 * Binds the password login screen, a RelativeLayout with three XEditText fields, a
 * RoundedImageView, a checkbox, a BubbleLayout, three LinearLayout rows, a SuperButton, a title
 * bar and five TextViews. bind, reached directly or via inflate, looks up sixteen children one by
 * one in the order the fields are declared and stops at the first absent id with a
 * NullPointerException naming it. Otherwise it passes all sixteen to the private constructor in
 * that same order. The binding keeps no other state, so every field points into the one inflated
 * hierarchy.
 */
package com.ixlavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.SuperButton;
import com.ixlavia.app.R;
import com.ixlavia.app.view.BubbleLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.xw.repo.XEditText;

public final class ActivityPasswordLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BubbleLayout bubble;

  @NonNull
  public final AppCompatCheckBox checkBox;

  /**
   * One of three XEditText fields; etCaptcha, etPassWord and etPhone are told apart only by their
   * position in the constructor call, since the compiler cannot distinguish them.
   */
  @NonNull
  public final XEditText etCaptcha;

  @NonNull
  public final XEditText etPassWord;

  @NonNull
  public final XEditText etPhone;

  @NonNull
  public final RoundedImageView ivCaptcha;

  @NonNull
  public final LinearLayout llCodeLogin;

  @NonNull
  public final LinearLayout llPhoneCodeLogin;

  @NonNull
  public final LinearLayout llWeChatLogin;

  @NonNull
  public final SuperButton sbDone;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TextView tvClause;

  @NonNull
  public final TextView tvCodeLogin;

  @NonNull
  public final TextView tvForget;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvUserClause;

  /**
   * Parameter order must match the argument list in bind; the same-typed groups (three XEditText,
   * three LinearLayout, five TextView) would compile if reordered but bind views to the wrong
   * fields.
   */
  private ActivityPasswordLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull BubbleLayout bubble, @NonNull AppCompatCheckBox checkBox,
      @NonNull XEditText etCaptcha, @NonNull XEditText etPassWord, @NonNull XEditText etPhone,
      @NonNull RoundedImageView ivCaptcha, @NonNull LinearLayout llCodeLogin,
      @NonNull LinearLayout llPhoneCodeLogin, @NonNull LinearLayout llWeChatLogin,
      @NonNull SuperButton sbDone, @NonNull CommonTitleBar titleBar, @NonNull TextView tvClause,
      @NonNull TextView tvCodeLogin, @NonNull TextView tvForget, @NonNull TextView tvRegister,
      @NonNull TextView tvUserClause) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.checkBox = checkBox;
    this.etCaptcha = etCaptcha;
    this.etPassWord = etPassWord;
    this.etPhone = etPhone;
    this.ivCaptcha = ivCaptcha;
    this.llCodeLogin = llCodeLogin;
    this.llPhoneCodeLogin = llPhoneCodeLogin;
    this.llWeChatLogin = llWeChatLogin;
    this.sbDone = sbDone;
    this.titleBar = titleBar;
    this.tvClause = tvClause;
    this.tvCodeLogin = tvCodeLogin;
    this.tvForget = tvForget;
    this.tvRegister = tvRegister;
    this.tvUserClause = tvUserClause;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPasswordLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root gets no container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPasswordLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given; attaching is done separately below, and
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_password_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPasswordLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Sixteen lookups run in declaration order; e.g. if etPassWord and tvForget are both missing,
    // the block exits at the fourth lookup and only etPassWord is reported, so fixing a layout may
    // uncover further missing ids one at a time.
    missingId: {
      id = com.ixlavia.cloud.R.id.bubble;
      BubbleLayout bubble = ViewBindings.findChildViewById(rootView, id);
      if (bubble == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.checkBox;
      AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.etCaptcha;
      XEditText etCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (etCaptcha == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.etPassWord;
      XEditText etPassWord = ViewBindings.findChildViewById(rootView, id);
      if (etPassWord == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.etPhone;
      XEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.ivCaptcha;
      RoundedImageView ivCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (ivCaptcha == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.llCodeLogin;
      LinearLayout llCodeLogin = ViewBindings.findChildViewById(rootView, id);
      if (llCodeLogin == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.llPhoneCodeLogin;
      LinearLayout llPhoneCodeLogin = ViewBindings.findChildViewById(rootView, id);
      if (llPhoneCodeLogin == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.llWeChatLogin;
      LinearLayout llWeChatLogin = ViewBindings.findChildViewById(rootView, id);
      if (llWeChatLogin == null) {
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

      id = com.ixlavia.cloud.R.id.tvClause;
      TextView tvClause = ViewBindings.findChildViewById(rootView, id);
      if (tvClause == null) {
        break missingId;
      }

      id = R.id.tvCodeLogin;
      TextView tvCodeLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeLogin == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.tvForget;
      TextView tvForget = ViewBindings.findChildViewById(rootView, id);
      if (tvForget == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.tvRegister;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.tvUserClause;
      TextView tvUserClause = ViewBindings.findChildViewById(rootView, id);
      if (tvUserClause == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout; otherwise the
      // sixteen found views are handed over in field order.
      return new ActivityPasswordLoginBinding((RelativeLayout) rootView, bubble, checkBox,
          etCaptcha, etPassWord, etPhone, ivCaptcha, llCodeLogin, llPhoneCodeLogin, llWeChatLogin,
          sbDone, titleBar, tvClause, tvCodeLogin, tvForget, tvRegister, tvUserClause);
    }
    // id still holds the value of the lookup that failed, since each check assigns it just before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_cloud_password_login layout, exposing sixteen child views under a
 * RelativeLayout root: three XEditText inputs, a RoundedImageView, an AppCompatCheckBox, three
 * LinearLayout rows, a SuperButton, a CommonTitleBar, a BubbleLayout and five TextViews. inflate
 * builds the tree from the app's layout resource and passes it to bind, which looks up the sixteen
 * IDs in field order and constructs the binding only once all are found. Each field is public and
 * final, so callers read the views directly without lookups of their own.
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

public final class ActivityCloudPasswordLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BubbleLayout bubble;

  /**
   * The object found at runtime must be an AppCompatCheckBox or a subclass; otherwise the
   * assignment from findChildViewById in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatCheckBox checkBox;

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
   * Parameters follow the same order as the lookups in bind; adding a view to this binding means
   * adding a field, a parameter here and a lookup there together, or the constructor call in bind
   * no longer compiles.
   */
  private ActivityCloudPasswordLoginBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityCloudPasswordLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller is responsible for placing getRoot()
    // into the window or a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCloudPasswordLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so its layout parameters apply; attachment is left to the next step,
    // because inflating with attach true would return parent rather than the RelativeLayout that
    // bind expects.
    View root = inflater.inflate(R.layout.activity_cloud_password_login, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCloudPasswordLoginBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is the failure path: each null lookup records its ID and breaks out past
    // the constructor call. Order decides which ID is reported when several are missing; with both
    // etPhone and tvForget absent, etPhone is checked first and is the one named.
    missingId: {
      // findChildViewById searches the views below rootView by ID and returns null when none
      // matches, which is the only condition that triggers a break.
      BubbleLayout bubble = ViewBindings.findChildViewById(rootView, com.ixlavia.cloud.R.id.bubble);
      if (bubble == null) {
        id = com.ixlavia.cloud.R.id.bubble;
        break missingId;
      }

      AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, com.ixlavia.cloud.R.id.checkBox);
      if (checkBox == null) {
        id = com.ixlavia.cloud.R.id.checkBox;
        break missingId;
      }

      XEditText etCaptcha = ViewBindings.findChildViewById(rootView, com.ixlavia.cloud.R.id.etCaptcha);
      if (etCaptcha == null) {
        id = com.ixlavia.cloud.R.id.etCaptcha;
        break missingId;
      }

      XEditText etPassWord = ViewBindings.findChildViewById(rootView, com.ixlavia.cloud.R.id.etPassWord);
      if (etPassWord == null) {
        id = com.ixlavia.cloud.R.id.etPassWord;
        break missingId;
      }

      XEditText etPhone = ViewBindings.findChildViewById(rootView, com.ixlavia.cloud.R.id.etPhone);
      if (etPhone == null) {
        id = com.ixlavia.cloud.R.id.etPhone;
        break missingId;
      }

      RoundedImageView ivCaptcha = ViewBindings.findChildViewById(rootView, com.ixlavia.cloud.R.id.ivCaptcha);
      if (ivCaptcha == null) {
        id = com.ixlavia.cloud.R.id.ivCaptcha;
        break missingId;
      }

      LinearLayout llCodeLogin = ViewBindings.findChildViewById(rootView, com.ixlavia.cloud.R.id.llCodeLogin);
      if (llCodeLogin == null) {
        id = com.ixlavia.cloud.R.id.llCodeLogin;
        break missingId;
      }

      LinearLayout llPhoneCodeLogin = ViewBindings.findChildViewById(rootView, com.ixlavia.cloud.R.id.llPhoneCodeLogin);
      if (llPhoneCodeLogin == null) {
        id = com.ixlavia.cloud.R.id.llPhoneCodeLogin;
        break missingId;
      }

      LinearLayout llWeChatLogin = ViewBindings.findChildViewById(rootView, com.ixlavia.cloud.R.id.llWeChatLogin);
      if (llWeChatLogin == null) {
        id = com.ixlavia.cloud.R.id.llWeChatLogin;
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

      TextView tvClause = ViewBindings.findChildViewById(rootView, com.ixlavia.cloud.R.id.tvClause);
      if (tvClause == null) {
        id = com.ixlavia.cloud.R.id.tvClause;
        break missingId;
      }

      // This lookup uses the app module's R.id.tvCodeLogin, unlike the others, which use
      // com.ixlavia.cloud.R. That same constant is what gets reported if the view is missing.
      TextView tvCodeLogin = ViewBindings.findChildViewById(rootView, R.id.tvCodeLogin);
      if (tvCodeLogin == null) {
        id = R.id.tvCodeLogin;
        break missingId;
      }

      TextView tvForget = ViewBindings.findChildViewById(rootView, com.ixlavia.cloud.R.id.tvForget);
      if (tvForget == null) {
        id = com.ixlavia.cloud.R.id.tvForget;
        break missingId;
      }

      TextView tvRegister = ViewBindings.findChildViewById(rootView, com.ixlavia.cloud.R.id.tvRegister);
      if (tvRegister == null) {
        id = com.ixlavia.cloud.R.id.tvRegister;
        break missingId;
      }

      TextView tvUserClause = ViewBindings.findChildViewById(rootView, com.ixlavia.cloud.R.id.tvUserClause);
      if (tvUserClause == null) {
        id = com.ixlavia.cloud.R.id.tvUserClause;
        break missingId;
      }

      // Reached only after all sixteen checks pass; the cast requires the layout root to be a
      // RelativeLayout, matching the type getRoot returns.
      return new ActivityCloudPasswordLoginBinding((RelativeLayout) rootView, bubble, checkBox,
          etCaptcha, etPassWord, etPhone, ivCaptcha, llCodeLogin, llPhoneCodeLogin, llWeChatLogin,
          sbDone, titleBar, tvClause, tvCodeLogin, tvForget, tvRegister, tvUserClause);
    }
    // getResourceName turns the int into a name such as package:id/tvForget; if the ID is unknown
    // to these resources, it throws Resources.NotFoundException instead of the exception below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

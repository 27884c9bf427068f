/*
 * Binds the phone login screen's layout, rooted in a RelativeLayout, to fourteen typed view
 * fields. Control runs from either inflate overload into bind, which checks each required id in
 * field order and builds the instance only once all are present. The lookups stop at the first
 * absent id, whose resource name goes into the thrown NullPointerException; views after it are
 * never searched. All fields are final and set once in the private constructor, so a binding's
 * references never change after bind returns.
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
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.xw.repo.XEditText;

public final class ActivityPhoneLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BubbleLayout bubble;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final XEditText etCode;

  @NonNull
  public final XEditText etPhone;

  @NonNull
  public final LinearLayout llPasswordLogin;

  @NonNull
  public final LinearLayout llWeChatLogin;

  @NonNull
  public final SuperButton sbDone;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TextView tvClause;

  @NonNull
  public final TextView tvForget;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvPassWord;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvUserClause;

  /**
   * Private; bind is the only caller.
   */
  private ActivityPhoneLoginBinding(@NonNull RelativeLayout rootView, @NonNull BubbleLayout bubble,
      @NonNull AppCompatCheckBox checkBox, @NonNull XEditText etCode, @NonNull XEditText etPhone,
      @NonNull LinearLayout llPasswordLogin, @NonNull LinearLayout llWeChatLogin,
      @NonNull SuperButton sbDone, @NonNull CommonTitleBar titleBar, @NonNull TextView tvClause,
      @NonNull TextView tvForget, @NonNull TextView tvGetCode, @NonNull TextView tvPassWord,
      @NonNull TextView tvRegister, @NonNull TextView tvUserClause) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.checkBox = checkBox;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.llPasswordLogin = llPasswordLogin;
    this.llWeChatLogin = llWeChatLogin;
    this.sbDone = sbDone;
    this.titleBar = titleBar;
    this.tvClause = tvClause;
    this.tvForget = tvForget;
    this.tvGetCode = tvGetCode;
    this.tvPassWord = tvPassWord;
    this.tvRegister = tvRegister;
    this.tvUserClause = tvUserClause;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent: no layout params are taken from a container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater create layout params for it without
    // adding the view. The manual addView then attaches only on request, and it needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_phone_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneLoginBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; the code after the labeled block reads it to name
    // the missing view.
    int id;
    missingId: {
      // A lookup that finds nothing leaves the block through break, skipping every later lookup
      // and the constructor.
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

      id = com.ixlavia.cloud.R.id.llPasswordLogin;
      LinearLayout llPasswordLogin = ViewBindings.findChildViewById(rootView, id);
      if (llPasswordLogin == null) {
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

      id = com.ixlavia.cloud.R.id.tvForget;
      TextView tvForget = ViewBindings.findChildViewById(rootView, id);
      if (tvForget == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.tvGetCode;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      // The one id here taken from the app module's R; every other view in this layout is looked
      // up by an id from com.ixlavia.cloud.R.
      id = R.id.tvPassWord;
      TextView tvPassWord = ViewBindings.findChildViewById(rootView, id);
      if (tvPassWord == null) {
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

      // Reached only when all fourteen lookups returned views; the root is cast to RelativeLayout,
      // so a layout with another root type fails here.
      return new ActivityPhoneLoginBinding((RelativeLayout) rootView, bubble, checkBox, etCode,
          etPhone, llPasswordLogin, llWeChatLogin, sbDone, titleBar, tvClause, tvForget, tvGetCode,
          tvPassWord, tvRegister, tvUserClause);
    }
    // For example, if bubble and checkBox are found but etCode is not, id still holds etCode's id
    // and the message ends with its full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

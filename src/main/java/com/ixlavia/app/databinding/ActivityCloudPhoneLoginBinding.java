/*
 * Wraps the cloud phone login layout so callers get each of its views as a typed field instead of
 * looking them up one by one. Callers either use an inflate method, which inflates the layout and
 * hands its root to bind, or call bind on a root they already inflated. bind looks up every
 * required child in a fixed order. It then either builds the binding through the private
 * constructor or throws at the first view it cannot find. A built binding holds only final view
 * references and has no other state.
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

public final class ActivityCloudPhoneLoginBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. bind casts it to RelativeLayout only after every
   * lookup succeeds, so a layout with a different root type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public view field is non-null, because bind calls the constructor only once all lookups
   * have returned a view.
   */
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
   * Private, so each instance comes from bind, which has already checked that every argument was
   * found under rootView.
   */
  private ActivityCloudPhoneLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull BubbleLayout bubble, @NonNull AppCompatCheckBox checkBox, @NonNull XEditText etCode,
      @NonNull XEditText etPhone, @NonNull LinearLayout llPasswordLogin,
      @NonNull LinearLayout llWeChatLogin, @NonNull SuperButton sbDone,
      @NonNull CommonTitleBar titleBar, @NonNull TextView tvClause, @NonNull TextView tvForget,
      @NonNull TextView tvGetCode, @NonNull TextView tvPassWord, @NonNull TextView tvRegister,
      @NonNull TextView tvUserClause) {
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
  public static ActivityCloudPhoneLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is attached to no container and gets no layout params
    // from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCloudPhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching. That way inflate returns the layout's
    // own root rather than parent, and bind needs that root. parent still supplies the root's
    // layout params.
    View root = inflater.inflate(R.layout.activity_cloud_phone_login, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCloudPhoneLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are missing only the first is
      // reported. For example, with both etPhone and tvRegister absent, the block is left at
      // etPhone and the message names etPhone.
      id = R.id.bubble;
      BubbleLayout bubble = ViewBindings.findChildViewById(rootView, id);
      if (bubble == null) {
        break missingId;
      }

      id = R.id.checkBox;
      AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.etCode;
      XEditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.etPhone;
      XEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.llPasswordLogin;
      LinearLayout llPasswordLogin = ViewBindings.findChildViewById(rootView, id);
      if (llPasswordLogin == null) {
        break missingId;
      }

      id = R.id.llWeChatLogin;
      LinearLayout llWeChatLogin = ViewBindings.findChildViewById(rootView, id);
      if (llWeChatLogin == null) {
        break missingId;
      }

      id = R.id.sbDone;
      SuperButton sbDone = ViewBindings.findChildViewById(rootView, id);
      if (sbDone == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CommonTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvClause;
      TextView tvClause = ViewBindings.findChildViewById(rootView, id);
      if (tvClause == null) {
        break missingId;
      }

      id = R.id.tvForget;
      TextView tvForget = ViewBindings.findChildViewById(rootView, id);
      if (tvForget == null) {
        break missingId;
      }

      id = R.id.tvGetCode;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tvPassWord;
      TextView tvPassWord = ViewBindings.findChildViewById(rootView, id);
      if (tvPassWord == null) {
        break missingId;
      }

      id = R.id.tvRegister;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tvUserClause;
      TextView tvUserClause = ViewBindings.findChildViewById(rootView, id);
      if (tvUserClause == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups found a view.
      return new ActivityCloudPhoneLoginBinding((RelativeLayout) rootView, bubble, checkBox,
          etCode, etPhone, llPasswordLogin, llWeChatLogin, sbDone, titleBar, tvClause, tvForget,
          tvGetCode, tvPassWord, tvRegister, tvUserClause);
    }
    // Converts the numeric id left behind by the break into its resource name, so the message
    // names the missing view rather than showing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned: a missing view always ends in this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

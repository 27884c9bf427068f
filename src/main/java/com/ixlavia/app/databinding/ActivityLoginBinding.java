/*
 * Binds the login screen's layout to typed fields: account and password inputs, a checkbox, the
 * login button, the title bar and three text views. inflate builds the layout and passes its root
 * to bind, and bind can also wrap a root that was inflated elsewhere. bind resolves each child by
 * id in a fixed order and constructs the binding only after every lookup succeeds. The first child
 * that cannot be found ends the process with an exception naming its resource.
 */
package com.ixlavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.SuperButton;
import com.ixlavia.app.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.xw.repo.XEditText;

/**
 * Immutable holder of a RelativeLayout root and eight named children; the constructor is private,
 * so inflate and bind are the only ways to get an instance.
 */
public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final XEditText etAccount;

  @NonNull
  public final XEditText etPassWord;

  @NonNull
  public final SuperButton sbLogin;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TextView tvClause;

  @NonNull
  public final TextView tvForget;

  @NonNull
  public final TextView tvUserClause;

  /**
   * Receives only views that bind has already found, so each field is non-null once assigned.
   */
  private ActivityLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatCheckBox checkBox, @NonNull XEditText etAccount,
      @NonNull XEditText etPassWord, @NonNull SuperButton sbLogin,
      @NonNull CommonTitleBar titleBar, @NonNull TextView tvClause, @NonNull TextView tvForget,
      @NonNull TextView tvUserClause) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.etAccount = etAccount;
    this.etPassWord = etPassWord;
    this.sbLogin = sbLogin;
    this.titleBar = titleBar;
    this.tvClause = tvClause;
    this.tvForget = tvForget;
    this.tvUserClause = tvUserClause;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent: the root is neither given container layout params nor
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; parent is used only for layout params, and attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // A break out of this block leaves id holding the last id tried, and that is the id reported
    // in the exception.
    missingId: {
      id = com.ixlavia.cloud.R.id.checkBox;
      AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      // Lookup order decides which view is reported: with etAccount and sbLogin both missing, the
      // message names etAccount, since checking stops at the first failure.
      id = R.id.etAccount;
      XEditText etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.etPassWord;
      XEditText etPassWord = ViewBindings.findChildViewById(rootView, id);
      if (etPassWord == null) {
        break missingId;
      }

      id = R.id.sbLogin;
      SuperButton sbLogin = ViewBindings.findChildViewById(rootView, id);
      if (sbLogin == null) {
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

      id = com.ixlavia.cloud.R.id.tvUserClause;
      TextView tvUserClause = ViewBindings.findChildViewById(rootView, id);
      if (tvUserClause == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, otherwise this cast throws ClassCastException.
      return new ActivityLoginBinding((RelativeLayout) rootView, checkBox, etAccount, etPassWord,
          sbLogin, titleBar, tvClause, tvForget, tvUserClause);
    }
    // Reached only after a failed lookup; the numeric id is converted to its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the password-change form of the activity_change_password layout. The form
 * has three XEditText inputs, a SuperButton, the title bar and a TextView, all below a
 * RelativeLayout root. inflate produces the tree, attaches it to a parent when asked, and
 * delegates to bind. bind checks the six views in declaration order and constructs the instance
 * only when all are present. If any is missing it throws, naming the first absent view.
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

public final class ActivityChangePasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final XEditText etOldPassWord;

  @NonNull
  public final XEditText etPassWord;

  @NonNull
  public final XEditText etPassWordAgain;

  @NonNull
  public final SuperButton sbDone;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TextView tvCodeModify;

  /**
   * The constructor is private and reached only from bind after every lookup has passed, so each
   * field is non-null for the life of the object.
   */
  private ActivityChangePasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull XEditText etOldPassWord, @NonNull XEditText etPassWord,
      @NonNull XEditText etPassWordAgain, @NonNull SuperButton sbDone,
      @NonNull CommonTitleBar titleBar, @NonNull TextView tvCodeModify) {
    this.rootView = rootView;
    this.etOldPassWord = etOldPassWord;
    this.etPassWord = etPassWord;
    this.etPassWordAgain = etPassWordAgain;
    this.sbDone = sbDone;
    this.titleBar = titleBar;
    this.tvCodeModify = tvCodeModify;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates without a parent, so the root's layout params are not fitted to any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    // This branch needs a non-null parent; passing attachToParent true with a null parent throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Example: a layout that has all three inputs and the button but lacks titleBar breaks at
      // the fifth check, and tvCodeModify is never looked up.
      id = com.ixlavia.cloud.R.id.etOldPassWord;
      XEditText etOldPassWord = ViewBindings.findChildViewById(rootView, id);
      if (etOldPassWord == null) {
        break missingId;
      }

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

      id = com.ixlavia.cloud.R.id.tvCodeModify;
      TextView tvCodeModify = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeModify == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root; only child views are checked before this point.
      return new ActivityChangePasswordBinding((RelativeLayout) rootView, etOldPassWord, etPassWord,
          etPassWordAgain, sbDone, titleBar, tvCodeModify);
    }
    // id now holds the failed lookup, and its resource name goes into the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the reset password screen's layout, rooted in a RelativeLayout, to four required views
 * found by ids from com.ixlavia.cloud.R. Both inflate overloads route to bind, which checks the
 * views in field order and returns a binding only when all four exist. If one is missing, bind
 * throws a NullPointerException naming the first absent id.
 */
package com.ixlavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.SuperButton;
import com.ixlavia.app.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.xw.repo.XEditText;

public final class ActivityResetPasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final XEditText etPassWord;

  @NonNull
  public final XEditText etPassWordAgain;

  @NonNull
  public final SuperButton sbDone;

  @NonNull
  public final CommonTitleBar titleBar;

  private ActivityResetPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull XEditText etPassWord, @NonNull XEditText etPassWordAgain,
      @NonNull SuperButton sbDone, @NonNull CommonTitleBar titleBar) {
    this.rootView = rootView;
    this.etPassWord = etPassWord;
    this.etPassWordAgain = etPassWordAgain;
    this.sbDone = sbDone;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the addView below does so on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_reset_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetPasswordBinding bind(@NonNull View rootView) {
    // Always assigned before its lookup, so it names the failing view after an early exit.
    int id;
    missingId: {
      id = com.ixlavia.cloud.R.id.etPassWord;
      XEditText etPassWord = ViewBindings.findChildViewById(rootView, id);
      if (etPassWord == null) {
        break missingId;
      }

      // If etPassWord is present but etPassWordAgain is not, the block is left here and the
      // message names etPassWordAgain's id.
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

      // A layout whose root is not a RelativeLayout fails at this cast.
      return new ActivityResetPasswordBinding((RelativeLayout) rootView, etPassWord, etPassWordAgain,
          sbDone, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the dialog_eeboard_sign_in layout, a RelativeLayout root holding a close
 * ImageView and a sign-in SuperButton. The inflate overloads feed the inflated root to bind, which
 * finds both views by id before the private constructor stores them. If either is absent, bind
 * throws a NullPointerException naming that id.
 */
package com.ixlavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.SuperButton;
import com.ixlavia.app.R;

public final class DialogEeboardSignInBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final SuperButton sbSignIn;

  private DialogEeboardSignInBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull SuperButton sbSignIn) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.sbSignIn = sbSignIn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEeboardSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEeboardSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to inflate, so the returned view is the layout root; attaching
    // is done by the addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_eeboard_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEeboardSignInBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // ivClose is checked first, so when both views are missing the message names ivClose.
    missingId: {
      // ivClose uses com.ixlavia.cloud.R, while sbSignIn uses this module's R.
      id = com.ixlavia.cloud.R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.sbSignIn;
      SuperButton sbSignIn = ViewBindings.findChildViewById(rootView, id);
      if (sbSignIn == null) {
        break missingId;
      }

      // Requires the root to be a RelativeLayout; any other type fails this cast.
      return new DialogEeboardSignInBinding((RelativeLayout) rootView, ivClose, sbSignIn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the face-verification screen's layout, a RelativeLayout holding a
 * SuperButton and a title bar. Both inflate overloads inflate the layout and pass the root to
 * bind, which finds each required child by id and builds the instance. As a result every public
 * field is set once and is never null.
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

public final class ActivityOnlyVerifyFaceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SuperButton sbVerifyFace;

  @NonNull
  public final CommonTitleBar titleBar;

  private ActivityOnlyVerifyFaceBinding(@NonNull RelativeLayout rootView,
      @NonNull SuperButton sbVerifyFace, @NonNull CommonTitleBar titleBar) {
    this.rootView = rootView;
    this.sbVerifyFace = sbVerifyFace;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnlyVerifyFaceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnlyVerifyFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; a parent only lends layout params, and attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_only_verify_face, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnlyVerifyFaceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Views are checked in field order, so if both are absent the exception names sbVerifyFace.
    missingId: {
      id = com.ixlavia.cloud.R.id.sbVerifyFace;
      SuperButton sbVerifyFace = ViewBindings.findChildViewById(rootView, id);
      if (sbVerifyFace == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.titleBar;
      CommonTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new ActivityOnlyVerifyFaceBinding((RelativeLayout) rootView, sbVerifyFace, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

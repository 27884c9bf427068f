/*
 * Binds the activity_set_password layout, whose root is a RelativeLayout, to typed fields for two
 * password fields, a done button and a title bar. inflate builds the tree and hands the root to
 * bind. bind looks up each child by id, stops at the first one missing and throws its name, and
 * otherwise returns an instance whose fields are all non-null.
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

/**
 * The root type is RelativeLayout, unlike the LinearLayout roots of the other bindings, so getRoot
 * and the cast in bind both use RelativeLayout.
 */
public final class ActivitySetPasswordBinding implements ViewBinding {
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

  private ActivitySetPasswordBinding(@NonNull RelativeLayout rootView,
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
  public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attaching is done by addView, which requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_set_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetPasswordBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // Each failed lookup breaks out with id still holding that lookup, so only the first absent
    // view, in field order, is reported.
    missingId: {
      id = com.ixlavia.cloud.R.id.etPassWord;
      XEditText etPassWord = ViewBindings.findChildViewById(rootView, id);
      if (etPassWord == null) {
        break missingId;
      }

      // etPassWord and etPassWordAgain share a type, so their ids alone decide which field gets
      // which view. Swapping them in the layout goes unnoticed here.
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

      // Runs only after all four children are found. A root that is not a RelativeLayout throws
      // ClassCastException instead of the missing-id message.
      return new ActivitySetPasswordBinding((RelativeLayout) rootView, etPassWord, etPassWordAgain,
          sbDone, titleBar);
    }
    // For example, a layout without sbDone yields a message ending in a resource name ending in
    // id/sbDone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

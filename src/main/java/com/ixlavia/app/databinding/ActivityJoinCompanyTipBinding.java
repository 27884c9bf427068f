/*
 * Inflates the activity_join_company_tip layout and binds a SuperButton and a CommonTitleBar
 * beneath its LinearLayout root. The inflate overloads delegate to bind. bind checks the two ids
 * in order and throws a NullPointerException naming the first one not found.
 */
package com.ixlavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.SuperButton;
import com.ixlavia.app.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public final class ActivityJoinCompanyTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperButton sbDone;

  @NonNull
  public final CommonTitleBar titleBar;

  /**
   * Private, so bind is the only caller, after both lookups succeed.
   */
  private ActivityJoinCompanyTipBinding(@NonNull LinearLayout rootView,
      @NonNull SuperButton sbDone, @NonNull CommonTitleBar titleBar) {
    this.rootView = rootView;
    this.sbDone = sbDone;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJoinCompanyTipBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must attach the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJoinCompanyTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here. It is attached to below, so it must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_join_company_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJoinCompanyTipBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // Both ids come from com.ixlavia.cloud.R. If either is missing, id keeps that value for the
      // message.
      id = com.ixlavia.cloud.R.id.sbDone;
      SuperButton sbDone = ViewBindings.findChildViewById(rootView, id);
      if (sbDone == null) {
        // Exits at once, so titleBar is not looked up.
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.titleBar;
      CommonTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root, or it throws ClassCastException.
      return new ActivityJoinCompanyTipBinding((LinearLayout) rootView, sbDone, titleBar);
    }
    // getResourceName gives the full package:type/entry name of the missing id, and the exception
    // reports only that one view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

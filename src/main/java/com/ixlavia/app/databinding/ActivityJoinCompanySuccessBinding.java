/*
 * Inflates the activity_join_company_success layout and binds a SuperButton and a CommonTitleBar
 * beneath its LinearLayout root. bind checks both ids in order and throws on the first missing
 * one, and every binding is built through bind.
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

public final class ActivityJoinCompanySuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperButton sbKnow;

  @NonNull
  public final CommonTitleBar titleBar;

  /**
   * Private, so instances come only from bind, after both checks pass.
   */
  private ActivityJoinCompanySuccessBinding(@NonNull LinearLayout rootView,
      @NonNull SuperButton sbKnow, @NonNull CommonTitleBar titleBar) {
    this.rootView = rootView;
    this.sbKnow = sbKnow;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJoinCompanySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned detached, with no parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJoinCompanySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. Attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_join_company_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJoinCompanySuccessBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // Both ids come from com.ixlavia.cloud.R and must equal the ids used in the layout.
      id = com.ixlavia.cloud.R.id.sbKnow;
      // The generic lookup casts to SuperButton, so a view of another class with this id throws
      // ClassCastException.
      SuperButton sbKnow = ViewBindings.findChildViewById(rootView, id);
      if (sbKnow == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.titleBar;
      CommonTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root, or it throws ClassCastException.
      return new ActivityJoinCompanySuccessBinding((LinearLayout) rootView, sbKnow, titleBar);
    }
    // For example, if sbKnow is found but titleBar is not, id holds the titleBar constant, and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the policy web screen's layout, rooted in a RelativeLayout, to five typed views looked up
 * by ids from com.ixlavia.cloud.R. Both inflate overloads end in bind, which searches for each
 * view in turn and, once all are found, returns a binding whose public final fields hold them. The
 * first missing view aborts the search with a NullPointerException carrying that view's resource
 * name.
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
import com.ixlavia.app.view.CustomWebView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public final class ActivityPolicyWebBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SuperButton btnAgree;

  @NonNull
  public final SuperButton btnDisagree;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final CustomWebView webView;

  private ActivityPolicyWebBinding(@NonNull RelativeLayout rootView, @NonNull SuperButton btnAgree,
      @NonNull SuperButton btnDisagree, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull CommonTitleBar titleBar, @NonNull CustomWebView webView) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.btnDisagree = btnDisagree;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPolicyWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPolicyWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attachment happens below only if requested, and requesting
    // it with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_policy_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPolicyWebBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so after the block it identifies the lookup that failed.
    int id;
    missingId: {
      id = com.ixlavia.cloud.R.id.btnAgree;
      SuperButton btnAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.btnDisagree;
      SuperButton btnDisagree = ViewBindings.findChildViewById(rootView, id);
      if (btnDisagree == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.titleBar;
      CommonTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Last check: if webView is absent, the four views already found are dropped and the
      // exception names webView's id.
      id = com.ixlavia.cloud.R.id.webView;
      CustomWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root itself is not one of the looked-up views; it is cast to RelativeLayout and kept
      // as the binding's root.
      return new ActivityPolicyWebBinding((RelativeLayout) rootView, btnAgree, btnDisagree,
          refreshLayout, titleBar, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_transparent_web layout to typed fields. The layout is a FrameLayout root with
 * a SmartRefreshLayout, three CommonTitleBar instances and a CustomWebView. inflate creates the
 * hierarchy and passes the root to bind. bind searches for the five children in field order and
 * calls the constructor only once all are found. A missing child ends bind with an exception
 * naming that child, so no binding is returned with an empty field.
 */
package com.ixlavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlavia.app.R;
import com.ixlavia.app.view.CustomWebView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public final class ActivityTransparentWebBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The three title bars have distinct ids, and each is found by its own lookup; one present bar
   * does not satisfy the others.
   */
  @NonNull
  public final CommonTitleBar titleBar1;

  @NonNull
  public final CommonTitleBar titleBar2;

  @NonNull
  public final CommonTitleBar titleBar3;

  @NonNull
  public final CustomWebView webView;

  private ActivityTransparentWebBinding(@NonNull FrameLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull CommonTitleBar titleBar1,
      @NonNull CommonTitleBar titleBar2, @NonNull CommonTitleBar titleBar3,
      @NonNull CustomWebView webView) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.titleBar1 = titleBar1;
    this.titleBar2 = titleBar2;
    this.titleBar3 = titleBar3;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransparentWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransparentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only, and the later addView attaches the root, so a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_transparent_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransparentWebBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found, for the error message.
    int id;
    // Any failed lookup breaks out here with id still set to that child's id, skipping the
    // constructor and reaching the exception below.
    missingId: {
      id = com.ixlavia.cloud.R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.titleBar1;
      CommonTitleBar titleBar1 = ViewBindings.findChildViewById(rootView, id);
      if (titleBar1 == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.titleBar2;
      CommonTitleBar titleBar2 = ViewBindings.findChildViewById(rootView, id);
      if (titleBar2 == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.titleBar3;
      CommonTitleBar titleBar3 = ViewBindings.findChildViewById(rootView, id);
      if (titleBar3 == null) {
        break missingId;
      }

      // webView is checked last. If both a title bar and the web view are absent, the message
      // names only the title bar.
      id = com.ixlavia.cloud.R.id.webView;
      CustomWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; another root type throws ClassCastException even
      // when all five children exist.
      return new ActivityTransparentWebBinding((FrameLayout) rootView, refreshLayout, titleBar1,
          titleBar2, titleBar3, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

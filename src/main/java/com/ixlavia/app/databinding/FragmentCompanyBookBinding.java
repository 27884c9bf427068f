/*
 * Binds the company book layout to a SmartRefreshLayout, a CommonTitleBar and a CustomWebView
 * under a LinearLayout root. inflate builds fragment_company_book and hands the root to bind. bind
 * resolves the three views and either constructs the binding or throws a NullPointerException
 * naming the first missing id.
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

import com.ixlavia.app.R;
import com.ixlavia.app.view.CustomWebView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public final class FragmentCompanyBookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final CustomWebView webView;

  /**
   * Private, so instances exist only after bind has found all three views. Each argument has its
   * own type, so a reordered call would not compile.
   */
  private FragmentCompanyBookBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull CommonTitleBar titleBar,
      @NonNull CustomWebView webView) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompanyBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompanyBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root rather than parent, and bind must receive
    // the root. attachToParent true then adds it by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_company_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompanyBookBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order through com.ixlavia.cloud.R, and id tracks the current one so the
      // first missing view is reported.
      id = com.ixlavia.cloud.R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, com.ixlavia.cloud.R.id.refreshLayout);
      if (refreshLayout == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.titleBar;
      CommonTitleBar titleBar = ViewBindings.findChildViewById(rootView, com.ixlavia.cloud.R.id.titleBar);
      if (titleBar == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.webView;
      CustomWebView webView = ViewBindings.findChildViewById(rootView, com.ixlavia.cloud.R.id.webView);
      if (webView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root makes it throw
      // ClassCastException.
      return new FragmentCompanyBookBinding((LinearLayout) rootView, refreshLayout, titleBar,
          webView);
    }
    // An id unknown to rootView's resources makes getResourceName throw
    // Resources.NotFoundException before the message is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

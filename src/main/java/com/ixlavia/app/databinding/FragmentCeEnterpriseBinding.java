/*
 * Binds the enterprise fragment layout, rooted at a RelativeLayout, to an authority row, a
 * pull-to-refresh container, a title bar, an initiate label and the app's own web view. inflate
 * creates the tree detached, optionally attaches it, then calls bind. bind resolves the five
 * children in a fixed order and constructs the holder only if none of them is missing. Its fields,
 * id sources and lookup order match the exam fragment's binding, and the two differ only in the
 * layout they inflate.
 */
package com.ixlavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlavia.app.R;
import com.ixlavia.app.view.CustomWebView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public final class FragmentCeEnterpriseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llAuthority;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TextView tvInitiate;

  /**
   * webView is typed as the app's CustomWebView. A view of any other class at this id makes the
   * assignment in bind throw a ClassCastException.
   */
  @NonNull
  public final CustomWebView webView;

  private FragmentCeEnterpriseBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llAuthority, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull CommonTitleBar titleBar, @NonNull TextView tvInitiate,
      @NonNull CustomWebView webView) {
    this.rootView = rootView;
    this.llAuthority = llAuthority;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
    this.tvInitiate = tvInitiate;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCeEnterpriseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCeEnterpriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent while the view stays detached. A true attachToParent then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_ce_enterprise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCeEnterpriseBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      // All ids here come from com.ixlavia.cloud.R. Lookup matches the int id only, so the layout
      // must declare these same resources.
      id = com.ixlavia.cloud.R.id.llAuthority;
      LinearLayout llAuthority = ViewBindings.findChildViewById(rootView, id);
      if (llAuthority == null) {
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

      id = com.ixlavia.cloud.R.id.tvInitiate;
      TextView tvInitiate = ViewBindings.findChildViewById(rootView, id);
      if (tvInitiate == null) {
        break missingId;
      }

      // This is the last required child. Reaching the constructor means all five lookups returned
      // views.
      id = com.ixlavia.cloud.R.id.webView;
      CustomWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // getRoot returns RelativeLayout, so the inflated root must be one or this cast throws.
      return new FragmentCeEnterpriseBinding((RelativeLayout) rootView, llAuthority, refreshLayout,
          titleBar, tvInitiate, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the fragment_company_home layout to typed fields. The inflate overloads build
 * the view tree, may add it to a parent, and then pass the root to bind. bind looks each required
 * view up by id. It either returns an immutable holder or throws a NullPointerException naming the
 * first id it could not find.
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

public final class FragmentCompanyHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final CustomWebView webView;

  private FragmentCompanyHomeBinding(@NonNull LinearLayout rootView,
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
  public static FragmentCompanyHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build the root's layout params from, so
    // those come only from whoever later adds the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompanyHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach false; a passed parent supplies layout params only, and the root
    // is added by hand below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_company_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompanyHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // Only the first missing id, in field order, is reported. Ids from com.ixlavia.cloud.R are
    // matched by integer value.
    missingId: {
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

      id = com.ixlavia.cloud.R.id.webView;
      CustomWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the cast requires the layout's root to be a
      // LinearLayout, otherwise it throws ClassCastException.
      return new FragmentCompanyHomeBinding((LinearLayout) rootView, refreshLayout, titleBar,
          webView);
    }
    // Reached only through a break, so id still holds the failed lookup: if refreshLayout is found
    // but titleBar is not, id is titleBar's id, webView is never searched, and the message ends
    // with its package:id/name resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

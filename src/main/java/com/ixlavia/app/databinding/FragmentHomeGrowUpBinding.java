/*
 * Holds typed references to the views of the fragment_home_grow_up layout: a SuperButton, a
 * LinearLayout, a SmartRefreshLayout, a CommonTitleBar and a CustomWebView. Either inflate
 * overload inflates the layout and passes its root to bind. bind runs five lookups in order and
 * builds the binding only when all five succeed; otherwise it throws a NullPointerException with
 * the missing id's name. The root must be a LinearLayout, which bind casts it to.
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
import com.ixlavia.app.view.CustomWebView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

/**
 * Every field is final and is set once by the private constructor, which bind calls only after all
 * its lookups succeed.
 */
public final class FragmentHomeGrowUpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperButton btnLogin;

  @NonNull
  public final LinearLayout llNoLogin;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final CustomWebView webView;

  private FragmentHomeGrowUpBinding(@NonNull LinearLayout rootView, @NonNull SuperButton btnLogin,
      @NonNull LinearLayout llNoLogin, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull CommonTitleBar titleBar, @NonNull CustomWebView webView) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.llNoLogin = llNoLogin;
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
  public static FragmentHomeGrowUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout params cannot be derived from a container, and the
    // caller must add the root to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeGrowUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false even when a parent is given, so the parent only supplies layout params. The
    // addView below needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home_grow_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeGrowUpBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Views are looked up in field order, so only the first missing one is reported. All ids come
    // from com.ixlavia.cloud.R and must match those in the inflated layout.
    missingId: {
      // If btnLogin is found but llNoLogin is missing, the block breaks with id equal to
      // llNoLogin's value. The later refreshLayout, titleBar and webView lookups are never run.
      id = com.ixlavia.cloud.R.id.btnLogin;
      SuperButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.llNoLogin;
      LinearLayout llNoLogin = ViewBindings.findChildViewById(rootView, id);
      if (llNoLogin == null) {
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

      id = com.ixlavia.cloud.R.id.webView;
      CustomWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when all five views were found. The cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new FragmentHomeGrowUpBinding((LinearLayout) rootView, btnLogin, llNoLogin,
          refreshLayout, titleBar, webView);
    }
    // getResourceName gives the full name of the missing id for the message. It throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

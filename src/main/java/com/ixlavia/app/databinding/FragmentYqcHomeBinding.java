/*
 * Binds the fragment_yqc_home layout: a RelativeLayout root with ten child views, including a
 * SmartRefreshLayout, a nested RelativeLayout and a CustomWebView. inflate builds the tree from
 * that layout and calls bind, and bind is also the entry point for a view inflated elsewhere. bind
 * looks the children up in a fixed order, and the first one not found ends binding with a
 * NullPointerException carrying its resource name, so callers get either a binding with every
 * field set or no object.
 */
package com.ixlavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class FragmentYqcHomeBinding implements ViewBinding {
  /**
   * Returned by getRoot, typed RelativeLayout to match the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIndicator;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final ImageView tvGrowUp;

  @NonNull
  public final TextView tvIndicator;

  @NonNull
  public final TextView tvSearchContent;

  @NonNull
  public final CustomWebView webView;

  /**
   * Private, so a binding exists only after bind has found all ten children.
   */
  private FragmentYqcHomeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivIndicator,
      @NonNull ImageView ivScan, @NonNull LinearLayout llContent, @NonNull LinearLayout llInfo,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlTop,
      @NonNull ImageView tvGrowUp, @NonNull TextView tvIndicator,
      @NonNull TextView tvSearchContent, @NonNull CustomWebView webView) {
    this.rootView = rootView;
    this.ivIndicator = ivIndicator;
    this.ivScan = ivScan;
    this.llContent = llContent;
    this.llInfo = llInfo;
    this.refreshLayout = refreshLayout;
    this.rlTop = rlTop;
    this.tvGrowUp = tvGrowUp;
    this.tvIndicator = tvIndicator;
    this.tvSearchContent = tvSearchContent;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYqcHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYqcHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while the inflater is told not to attach; the addView
    // below attaches, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_yqc_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYqcHomeBinding bind(@NonNull View rootView) {
    // Looks up each required child view and stops at the first one that is missing.
    int id;
    // Any break leaves id holding the ID whose lookup returned null, and the code after this block
    // reports that ID.
    missingId: {
      id = com.ixlavia.cloud.R.id.ivIndicator;
      ImageView ivIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivIndicator == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.ivScan;
      ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      // llContent and llInfo use com.ixlavia.app.R. The other IDs in this binding use
      // com.ixlavia.cloud.R.
      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llInfo;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.rlTop;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.tvGrowUp;
      // findChildViewById returns a generic view type that is cast at this assignment, so the view
      // under this ID must be an ImageView, or a ClassCastException is thrown here.
      ImageView tvGrowUp = ViewBindings.findChildViewById(rootView, id);
      if (tvGrowUp == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.tvIndicator;
      TextView tvIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tvIndicator == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.tvSearchContent;
      TextView tvSearchContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchContent == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.webView;
      CustomWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root given to bind must be a RelativeLayout, or this cast throws ClassCastException.
      return new FragmentYqcHomeBinding((RelativeLayout) rootView, ivIndicator, ivScan, llContent,
          llInfo, refreshLayout, rlTop, tvGrowUp, tvIndicator, tvSearchContent, webView);
    }
    // getResourceName maps id to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

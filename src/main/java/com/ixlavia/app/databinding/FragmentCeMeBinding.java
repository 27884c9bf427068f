/*
 * Binds the fragment_ce_me layout to ten typed view fields. The inflate overloads inflate that
 * layout and hand its root to bind. bind resolves each field by id in a fixed order and throws a
 * NullPointerException naming the first id it cannot find. Only a fully resolved set of views
 * reaches the private constructor, so callers can use any field without a null check, and getRoot
 * returns the RelativeLayout root.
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

/**
 * All view fields are public and final; they are set once by the constructor and never reassigned.
 */
public final class FragmentCeMeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final LinearLayout llAuthority;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvCenterText;

  @NonNull
  public final TextView tvInitiate;

  @NonNull
  public final CustomWebView webView;

  /**
   * Takes the views in the order bind found them and only assigns them; no validation happens
   * here.
   */
  private FragmentCeMeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivClose, @NonNull ImageView ivSetting, @NonNull LinearLayout llAuthority,
      @NonNull LinearLayout llLeft, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlTop, @NonNull TextView tvCenterText, @NonNull TextView tvInitiate,
      @NonNull CustomWebView webView) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.ivSetting = ivSetting;
    this.llAuthority = llAuthority;
    this.llLeft = llLeft;
    this.refreshLayout = refreshLayout;
    this.rlTop = rlTop;
    this.tvCenterText = tvCenterText;
    this.tvInitiate = tvInitiate;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCeMeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any container, so the caller must add getRoot to a view hierarchy
    // itself if it is to be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCeMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; passing parent only lets it derive layout parameters for
    // the root.
    View root = inflater.inflate(R.layout.fragment_ce_me, parent, false);
    // When attachToParent is true, parent has to be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCeMeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this block with id set to that lookup, so the exception
    // reports the first missing view in lookup order. For example, if ivBack and ivClose are found
    // but ivSetting is not, the message names the ivSetting id even when later views are also
    // missing.
    missingId: {
      id = com.ixlavia.cloud.R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.ivSetting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.llAuthority;
      LinearLayout llAuthority = ViewBindings.findChildViewById(rootView, id);
      if (llAuthority == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.llLeft;
      LinearLayout llLeft = ViewBindings.findChildViewById(rootView, id);
      if (llLeft == null) {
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

      id = com.ixlavia.cloud.R.id.tvCenterText;
      TextView tvCenterText = ViewBindings.findChildViewById(rootView, id);
      if (tvCenterText == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.tvInitiate;
      TextView tvInitiate = ViewBindings.findChildViewById(rootView, id);
      if (tvInitiate == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.webView;
      CustomWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Casting rootView to RelativeLayout assumes the layout's top-level view is that type; any
      // other type throws ClassCastException.
      return new FragmentCeMeBinding((RelativeLayout) rootView, ivBack, ivClose, ivSetting,
          llAuthority, llLeft, refreshLayout, rlTop, tvCenterText, tvInitiate, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Turns the fragment_ce_home layout into an object of typed view references. Either inflate
 * overload inflates the layout and passes its root to bind. bind looks up eleven child views by id
 * in a fixed order and, at the first one not found, throws a NullPointerException naming that id's
 * resource. A binding therefore exists only when all eleven fields hold views, and callers reach
 * the tree through getRoot or the public fields. The root must be a RelativeLayout, since bind
 * casts it to that type.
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

import com.allen.library.SuperButton;
import com.ixlavia.app.R;
import com.ixlavia.app.view.CustomWebView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

/**
 * Instances come only from bind, because the constructor is private. Every field is final, so one
 * binding keeps the same view references for its whole life.
 */
public final class FragmentCeHomeBinding implements ViewBinding {
  /**
   * The inflated layout root, kept private and handed out through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivResultClose;

  @NonNull
  public final ImageView ivResultTip;

  @NonNull
  public final LinearLayout llAuthority;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlResult;

  @NonNull
  public final SuperButton sbApply;

  @NonNull
  public final SuperButton sbReject;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TextView tvInitiate;

  @NonNull
  public final TextView tvResultTip;

  @NonNull
  public final CustomWebView webView;

  /**
   * Only stores views that bind has already found and checked for null; it performs no lookups
   * itself.
   */
  private FragmentCeHomeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivResultClose,
      @NonNull ImageView ivResultTip, @NonNull LinearLayout llAuthority,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlResult,
      @NonNull SuperButton sbApply, @NonNull SuperButton sbReject,
      @NonNull CommonTitleBar titleBar, @NonNull TextView tvInitiate,
      @NonNull TextView tvResultTip, @NonNull CustomWebView webView) {
    this.rootView = rootView;
    this.ivResultClose = ivResultClose;
    this.ivResultTip = ivResultTip;
    this.llAuthority = llAuthority;
    this.refreshLayout = refreshLayout;
    this.rlResult = rlResult;
    this.sbApply = sbApply;
    this.sbReject = sbReject;
    this.titleBar = titleBar;
    this.tvInitiate = tvInitiate;
    this.tvResultTip = tvResultTip;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCeHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCeHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout parameters for the root, but attaching
    // is left to the explicit step below.
    View root = inflater.inflate(R.layout.fragment_ce_home, parent, false);
    // A true attachToParent needs a non-null parent, because addView is then called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCeHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A break leaves this block with id still holding the failed lookup, so control drops to the
    // throw; only a run where all eleven lookups succeed reaches the return. Example: if both
    // image views are found but llAuthority is not, id holds the llAuthority id and the message
    // names that resource.
    missingId: {
      id = com.ixlavia.cloud.R.id.ivResultClose;
      ImageView ivResultClose = ViewBindings.findChildViewById(rootView, id);
      if (ivResultClose == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.ivResultTip;
      ImageView ivResultTip = ViewBindings.findChildViewById(rootView, id);
      if (ivResultTip == null) {
        break missingId;
      }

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

      id = com.ixlavia.cloud.R.id.rlResult;
      RelativeLayout rlResult = ViewBindings.findChildViewById(rootView, id);
      if (rlResult == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.sbApply;
      SuperButton sbApply = ViewBindings.findChildViewById(rootView, id);
      if (sbApply == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.sbReject;
      SuperButton sbReject = ViewBindings.findChildViewById(rootView, id);
      if (sbReject == null) {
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

      id = com.ixlavia.cloud.R.id.tvResultTip;
      TextView tvResultTip = ViewBindings.findChildViewById(rootView, id);
      if (tvResultTip == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.webView;
      CustomWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new FragmentCeHomeBinding((RelativeLayout) rootView, ivResultClose, ivResultTip,
          llAuthority, refreshLayout, rlResult, sbApply, sbReject, titleBar, tvInitiate,
          tvResultTip, webView);
    }
    // getResourceName turns the integer id into its full package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

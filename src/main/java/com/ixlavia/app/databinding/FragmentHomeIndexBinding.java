/*
 * Holds typed references to the views of the fragment_home_index layout, whose root is a
 * RelativeLayout. There are fourteen child views: five ImageViews, three LinearLayouts, a
 * SmartRefreshLayout, a RelativeLayout, three TextViews and a CustomWebView. inflate inflates the
 * layout and passes the root to bind. bind looks up each child by id in field order and builds the
 * binding only when all are found; otherwise it throws a NullPointerException naming the first
 * missing id. The fields are final, so a binding is fixed once bind returns it.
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
 * The constructor is private, so bind is the only way to get an instance, and every public field
 * is non-null in any instance a caller holds.
 */
public final class FragmentHomeIndexBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIndicator;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivLocationArrow;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlTop;

  /**
   * Declared as an ImageView. The view the layout gives this id must therefore be an ImageView,
   * since bind assigns its lookup result to this type.
   */
  @NonNull
  public final ImageView tvGrowUp;

  @NonNull
  public final TextView tvIndicator;

  @NonNull
  public final TextView tvLocationName;

  @NonNull
  public final TextView tvSearchContent;

  @NonNull
  public final CustomWebView webView;

  /**
   * Only bind calls this, after all fourteen lookups have returned views, so no argument is null.
   */
  private FragmentHomeIndexBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivIndicator,
      @NonNull ImageView ivLocation, @NonNull ImageView ivLocationArrow, @NonNull ImageView ivScan,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llInfo, @NonNull LinearLayout llLocation,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlTop,
      @NonNull ImageView tvGrowUp, @NonNull TextView tvIndicator, @NonNull TextView tvLocationName,
      @NonNull TextView tvSearchContent, @NonNull CustomWebView webView) {
    this.rootView = rootView;
    this.ivIndicator = ivIndicator;
    this.ivLocation = ivLocation;
    this.ivLocationArrow = ivLocationArrow;
    this.ivScan = ivScan;
    this.llContent = llContent;
    this.llInfo = llInfo;
    this.llLocation = llLocation;
    this.refreshLayout = refreshLayout;
    this.rlTop = rlTop;
    this.tvGrowUp = tvGrowUp;
    this.tvIndicator = tvIndicator;
    this.tvLocationName = tvLocationName;
    this.tvSearchContent = tvSearchContent;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container. The caller must add the
    // returned root to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so a given parent only supplies layout params. The addView below
    // attaches the root and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeIndexBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Leaving this block by a break skips the return at its end. The throw after it runs only when
    // a view is missing, with id holding that view's value.
    missingId: {
      id = com.ixlavia.cloud.R.id.ivIndicator;
      ImageView ivIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivIndicator == null) {
        break missingId;
      }

      // ids here mix this package's R and com.ixlavia.cloud.R. Each int must equal the id in the
      // inflated layout, or its lookup returns null and bind throws.
      id = R.id.ivLocation;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.ivLocationArrow;
      ImageView ivLocationArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivLocationArrow == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.ivScan;
      ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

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

      id = com.ixlavia.cloud.R.id.llLocation;
      LinearLayout llLocation = ViewBindings.findChildViewById(rootView, id);
      if (llLocation == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // rlTop is looked up as a child of rootView, separately from rootView itself, which bind
      // later casts to RelativeLayout on its own.
      id = com.ixlavia.cloud.R.id.rlTop;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.tvGrowUp;
      ImageView tvGrowUp = ViewBindings.findChildViewById(rootView, id);
      if (tvGrowUp == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.tvIndicator;
      TextView tvIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tvIndicator == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.tvLocationName;
      TextView tvLocationName = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationName == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.tvSearchContent;
      TextView tvSearchContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchContent == null) {
        break missingId;
      }

      // The web view is checked last. If the other thirteen lookups succeed and this one fails,
      // the exception names webView's id.
      id = com.ixlavia.cloud.R.id.webView;
      CustomWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when all fourteen views were found. The cast throws ClassCastException if the
      // layout's root is not a RelativeLayout.
      return new FragmentHomeIndexBinding((RelativeLayout) rootView, ivIndicator, ivLocation,
          ivLocationArrow, ivScan, llContent, llInfo, llLocation, refreshLayout, rlTop, tvGrowUp,
          tvIndicator, tvLocationName, tvSearchContent, webView);
    }
    // getResourceName gives the full name of the missing id for the message. It throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

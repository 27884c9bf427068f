/*
 * Binds fragment_course_appraise, whose RelativeLayout root holds a loading layout, two
 * RecyclerViews, a refresh layout and a SuperButton. inflate builds the tree and may attach it to
 * a parent. It then passes the root to bind, which searches for the five views in a fixed order.
 * bind returns a holder only if every one is found. Otherwise it stops at the first gap and throws
 * a NullPointerException carrying that view's resource name.
 */
package com.ixlavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.SuperButton;
import com.ixlavia.app.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

public final class FragmentCourseAppraiseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LoadingLayout loading;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SuperButton sbAppraise;

  @NonNull
  public final RecyclerView topRecyclerView;

  /**
   * Private; every instance comes from bind with all five views already verified as non-null.
   */
  private FragmentCourseAppraiseBinding(@NonNull RelativeLayout rootView,
      @NonNull LoadingLayout loading, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull SuperButton sbAppraise,
      @NonNull RecyclerView topRecyclerView) {
    this.rootView = rootView;
    this.loading = loading;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.sbAppraise = sbAppraise;
    this.topRecyclerView = topRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseAppraiseBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseAppraiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; when attachToParent is true the root is added by addView below,
    // and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_course_appraise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseAppraiseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // Lookups run in field order and each null breaks out, so later views are never searched once
    // one is missing.
    missingId: {
      id = com.ixlavia.cloud.R.id.loading;
      LoadingLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.sbAppraise;
      SuperButton sbAppraise = ViewBindings.findChildViewById(rootView, id);
      if (sbAppraise == null) {
        break missingId;
      }

      // Same RecyclerView type as recyclerView; only the distinct id keeps the two apart, so
      // swapping the ids in the layout would silently swap the fields.
      id = com.ixlavia.cloud.R.id.topRecyclerView;
      RecyclerView topRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (topRecyclerView == null) {
        break missingId;
      }

      // Needs the layout's root to be a RelativeLayout, or the cast throws ClassCastException.
      return new FragmentCourseAppraiseBinding((RelativeLayout) rootView, loading, recyclerView,
          refreshLayout, sbAppraise, topRecyclerView);
    }
    // Example: with loading and recyclerView present but refreshLayout missing, id is
    // refreshLayout's id here, and sbAppraise and topRecyclerView are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

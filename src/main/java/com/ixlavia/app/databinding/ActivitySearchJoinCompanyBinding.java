/*
 * Binds the six required views of the activity_search_join_company layout, whose root is a
 * RelativeLayout, to final fields. Callers get an instance only through inflate or bind. bind
 * looks up the ids in a fixed order: etSearch, ivEmpty, ivSearch, recyclerView, rlSearch,
 * titleBar. It returns a binding only when all six are found, and otherwise throws naming the
 * first missing id.
 */
package com.ixlavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlavia.app.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.xw.repo.XEditText;

public final class ActivitySearchJoinCompanyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final XEditText etSearch;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlSearch;

  /**
   * Like the other fields, never null on a constructed instance, since bind builds one only after
   * every lookup succeeded.
   */
  @NonNull
  public final CommonTitleBar titleBar;

  /**
   * ivEmpty and ivSearch are both ImageViews, so swapping them here or in bind's call would
   * compile and silently bind each field to the other view.
   */
  private ActivitySearchJoinCompanyBinding(@NonNull RelativeLayout rootView,
      @NonNull XEditText etSearch, @NonNull ImageView ivEmpty, @NonNull ImageView ivSearch,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlSearch,
      @NonNull CommonTitleBar titleBar) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivEmpty = ivEmpty;
    this.ivSearch = ivSearch;
    this.recyclerView = recyclerView;
    this.rlSearch = rlSearch;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes produce no LayoutParams until the caller adds
   * the view somewhere.
   */
  @NonNull
  public static ActivitySearchJoinCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchJoinCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout root, so bind gets the root even when the
    // caller asked for attachment.
    View root = inflater.inflate(R.layout.activity_search_join_company, parent, false);
    // attachToParent true with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchJoinCompanyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup sets id before calling findChildViewById, so at any break id names the view that
    // was absent. For example, if rlSearch and titleBar were both missing, only rlSearch would be
    // reported.
    missingId: {
      id = com.ixlavia.cloud.R.id.etSearch;
      XEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.ivEmpty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      // Unlike its neighbours, this id comes from com.ixlavia.app.R. The view is found only if the
      // constant equals the id in the inflated layout.
      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.rlSearch;
      RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.titleBar;
      CommonTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout, otherwise ClassCastException is
      // thrown after all six lookups have passed.
      return new ActivitySearchJoinCompanyBinding((RelativeLayout) rootView, etSearch, ivEmpty,
          ivSearch, recyclerView, rlSearch, titleBar);
    }
    // getResourceName turns the stored numeric id into its package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

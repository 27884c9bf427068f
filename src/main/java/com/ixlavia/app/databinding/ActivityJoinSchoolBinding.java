/*
 * Binds the join-school screen's layout to typed fields, so callers reach each child view without
 * their own id lookups. A caller gets an instance from inflate, which builds the layout and hands
 * its root to bind, or calls bind directly on a root that is already inflated. bind looks up each
 * child by id in a fixed order and constructs the object only once every lookup has succeeded, so
 * each public field is non-null for the life of the binding. A missing child stops the process
 * with an exception that names that view's resource.
 */
package com.ixlavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.SuperButton;
import com.ixlavia.app.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.xw.repo.XEditText;

import ezy.ui.layout.LoadingLayout;

/**
 * Immutable holder of the root layout and its thirteen named children; the constructor is private,
 * so instances come only from the static factory methods below.
 */
public final class ActivityJoinSchoolBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XEditText etSearch;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llLogout;

  @NonNull
  public final LinearLayout llMySchool;

  @NonNull
  public final LoadingLayout loading;

  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final SuperButton sbLogout;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTemporaryAccess;

  /**
   * Called only from bind after every lookup has succeeded, so none of these arguments is null
   * when the fields are assigned.
   */
  private ActivityJoinSchoolBinding(@NonNull LinearLayout rootView, @NonNull XEditText etSearch,
      @NonNull ImageView ivSearch, @NonNull LinearLayout llLogout, @NonNull LinearLayout llMySchool,
      @NonNull LoadingLayout loading, @NonNull RecyclerView recyclerView1,
      @NonNull RecyclerView recyclerView2, @NonNull SuperButton sbLogout,
      @NonNull CommonTitleBar titleBar, @NonNull TextView tvCancel, @NonNull TextView tvLogout,
      @NonNull TextView tvSure, @NonNull TextView tvTemporaryAccess) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivSearch = ivSearch;
    this.llLogout = llLogout;
    this.llMySchool = llMySchool;
    this.loading = loading;
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
    this.sbLogout = sbLogout;
    this.titleBar = titleBar;
    this.tvCancel = tvCancel;
    this.tvLogout = tvLogout;
    this.tvSure = tvSure;
    this.tvTemporaryAccess = tvTemporaryAccess;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJoinSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJoinSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout params for
    // that container, while attaching is left to the step below.
    View root = inflater.inflate(R.layout.activity_join_school, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been attached, so if a child is missing the exception is thrown
    // with root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityJoinSchoolBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that
    // failed; the only normal exit is the return at the end of the block.
    missingId: {
      id = com.ixlavia.cloud.R.id.etSearch;
      // findChildViewById returns null when no view with this id exists under rootView, and that
      // null triggers the break below.
      XEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      // Lookups run in the same order as the constructor arguments, so only the first missing view
      // is reported: with both ivSearch and llLogout absent, the message names ivSearch.
      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.llLogout;
      LinearLayout llLogout = ViewBindings.findChildViewById(rootView, id);
      if (llLogout == null) {
        break missingId;
      }

      id = R.id.llMySchool;
      LinearLayout llMySchool = ViewBindings.findChildViewById(rootView, id);
      if (llMySchool == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.loading;
      LoadingLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.recyclerView1;
      RecyclerView recyclerView1 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView1 == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.recyclerView2;
      RecyclerView recyclerView2 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView2 == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.sbLogout;
      SuperButton sbLogout = ViewBindings.findChildViewById(rootView, id);
      if (sbLogout == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.titleBar;
      CommonTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.tvLogout;
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.tvSure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.tvTemporaryAccess;
      TextView tvTemporaryAccess = ViewBindings.findChildViewById(rootView, id);
      if (tvTemporaryAccess == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of any other type throws ClassCastException
      // here even when every child was found.
      return new ActivityJoinSchoolBinding((LinearLayout) rootView, etSearch, ivSearch, llLogout,
          llMySchool, loading, recyclerView1, recyclerView2, sbLogout, titleBar, tvCancel, tvLogout,
          tvSure, tvTemporaryAccess);
    }
    // Reached only through a break, so id is the one whose lookup failed; getResourceName turns
    // that number into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

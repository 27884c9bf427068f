/*
 * Binds the fragment_temporary_search layout: a LinearLayout root with ten child views, including
 * an XEditText, a JDFoldLayout and a RecyclerView. Both inflate overloads build the view tree from
 * that layout and pass it to bind, and bind is also the entry point for a view inflated elsewhere,
 * so all paths go through the same checks. bind looks the children up in a fixed order and throws
 * a NullPointerException naming the first one it cannot find, so a returned binding has every
 * field set.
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

import com.ixlavia.app.R;
import com.ixlavia.app.view.JDFoldLayout;
import com.xw.repo.XEditText;

public final class FragmentTemporarySearchBinding implements ViewBinding {
  /**
   * Exposed through getRoot, and typed LinearLayout because bind casts the root it is given to
   * that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XEditText etSearch;

  @NonNull
  public final JDFoldLayout flowLayout;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivSearchBack;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llHistory;

  @NonNull
  public final LinearLayout llList;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvFlowEmpty;

  @NonNull
  public final TextView tvSearch;

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view.
   */
  private FragmentTemporarySearchBinding(@NonNull LinearLayout rootView, @NonNull XEditText etSearch,
      @NonNull JDFoldLayout flowLayout, @NonNull ImageView ivSearch, @NonNull ImageView ivSearchBack,
      @NonNull LinearLayout llEmpty, @NonNull LinearLayout llHistory, @NonNull LinearLayout llList,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvFlowEmpty, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.flowLayout = flowLayout;
    this.ivSearch = ivSearch;
    this.ivSearchBack = ivSearchBack;
    this.llEmpty = llEmpty;
    this.llHistory = llHistory;
    this.llList = llList;
    this.recyclerView = recyclerView;
    this.tvFlowEmpty = tvFlowEmpty;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTemporarySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTemporarySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given parent so the parent's layout params apply to the root, but false so
    // it does not attach it; attaching is done by addView below, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_temporary_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTemporarySearchBinding bind(@NonNull View rootView) {
    // Looks up each required child view and stops at the first one that is missing.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID that
    // failed; for example, if etSearch and flowLayout are found but ivSearch is not, id is
    // R.id.ivSearch when the block exits and no later view is looked up.
    missingId: {
      id = com.ixlavia.cloud.R.id.etSearch;
      XEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.flowLayout;
      JDFoldLayout flowLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      // Only this ID comes from com.ixlavia.app.R; every other ID in this binding comes from
      // com.ixlavia.cloud.R.
      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.ivSearchBack;
      ImageView ivSearchBack = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchBack == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.llEmpty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.llHistory;
      LinearLayout llHistory = ViewBindings.findChildViewById(rootView, id);
      if (llHistory == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.llList;
      LinearLayout llList = ViewBindings.findChildViewById(rootView, id);
      if (llList == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.tvFlowEmpty;
      TextView tvFlowEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvFlowEmpty == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.tvSearch;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new FragmentTemporarySearchBinding((LinearLayout) rootView, etSearch, flowLayout,
          ivSearch, ivSearchBack, llEmpty, llHistory, llList, recyclerView, tvFlowEmpty, tvSearch);
    }
    // This point is reached only through a break, so id is the first missing view's ID;
    // getResourceName turns it into a package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

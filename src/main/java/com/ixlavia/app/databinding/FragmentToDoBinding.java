/*
 * Binds the fragment_to_do layout: a LinearLayout root with eight child views, among them a
 * LoadingLayout, a SmartRefreshLayout and two RecyclerViews. inflate builds the tree from that
 * layout and hands it to bind, which finds the children in a fixed order. The first ID not found
 * stops binding with a NullPointerException carrying the resource name, so no partly filled
 * binding is ever returned.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

public final class FragmentToDoBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, typed LinearLayout to match the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivExin;

  @NonNull
  public final LoadingLayout loading;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ImageView sortBtn;

  @NonNull
  public final TextView sortBtnDes;

  @NonNull
  public final RecyclerView sortView;

  @NonNull
  public final TextView title;

  /**
   * Only bind calls this, after all eight lookups have succeeded.
   */
  private FragmentToDoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivExin,
      @NonNull LoadingLayout loading, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull ImageView sortBtn,
      @NonNull TextView sortBtnDes, @NonNull RecyclerView sortView, @NonNull TextView title) {
    this.rootView = rootView;
    this.ivExin = ivExin;
    this.loading = loading;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.sortBtn = sortBtn;
    this.sortBtnDes = sortBtnDes;
    this.sortView = sortView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentToDoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand that inflates without a parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentToDoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the addView call below rather than by the inflater, so a true
    // flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_to_do, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentToDoBinding bind(@NonNull View rootView) {
    // Looks up each required child view and stops at the first one that is missing.
    int id;
    // A break leaves id set to the ID of the lookup that failed, and the code after the block
    // turns that ID into a name.
    missingId: {
      id = com.ixlavia.cloud.R.id.ivExin;
      ImageView ivExin = ViewBindings.findChildViewById(rootView, id);
      if (ivExin == null) {
        break missingId;
      }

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

      id = com.ixlavia.cloud.R.id.sortBtn;
      ImageView sortBtn = ViewBindings.findChildViewById(rootView, id);
      if (sortBtn == null) {
        break missingId;
      }

      // This ID and title's ID come from com.ixlavia.app.R, while the rest come from
      // com.ixlavia.cloud.R. The reported name is resolved through rootView's resources in both
      // cases.
      id = R.id.sortBtnDes;
      TextView sortBtnDes = ViewBindings.findChildViewById(rootView, id);
      if (sortBtnDes == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.sortView;
      RecyclerView sortView = ViewBindings.findChildViewById(rootView, id);
      if (sortView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentToDoBinding((LinearLayout) rootView, ivExin, loading, recyclerView,
          refreshLayout, sortBtn, sortBtnDes, sortView, title);
    }
    // getResourceName resolves id through rootView's resources, giving a package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

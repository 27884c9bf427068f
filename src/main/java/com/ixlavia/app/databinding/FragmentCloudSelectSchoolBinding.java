/*
 * Binds the school selection layout to fourteen typed views: six TextViews, three RecyclerViews,
 * three LinearLayouts, a RelativeLayout and an ImageView. inflate builds
 * fragment_cloud_select_school and passes the root to bind. bind resolves the views in declaration
 * order and either constructs the binding or throws for the first view it cannot find. The private
 * constructor and final fields mean a binding, once made, holds every one of them.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlavia.app.R;

public final class FragmentCloudSelectSchoolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind assigns the found view to this field's type, so the view carrying this id must be a
   * TextView or a subclass, or the assignment throws ClassCastException.
   */
  @NonNull
  public final TextView etSearch;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llLogout;

  @NonNull
  public final LinearLayout llRecommend;

  @NonNull
  public final LinearLayout llTemporary;

  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final RecyclerView recyclerView3;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvInvitation;

  @NonNull
  public final TextView tvMore1;

  @NonNull
  public final TextView tvMore2;

  @NonNull
  public final TextView tvMore3;

  /**
   * Private, so instances come only from bind. The three RecyclerViews and the tvMore TextViews
   * are positional and same-typed, so reordering them in a call compiles but binds the wrong
   * views.
   */
  private FragmentCloudSelectSchoolBinding(@NonNull LinearLayout rootView,
      @NonNull TextView etSearch, @NonNull ImageView ivSearch, @NonNull LinearLayout llLogout,
      @NonNull LinearLayout llRecommend, @NonNull LinearLayout llTemporary,
      @NonNull RecyclerView recyclerView1, @NonNull RecyclerView recyclerView2,
      @NonNull RecyclerView recyclerView3, @NonNull RelativeLayout rlSearch,
      @NonNull TextView tvCancel, @NonNull TextView tvInvitation, @NonNull TextView tvMore1,
      @NonNull TextView tvMore2, @NonNull TextView tvMore3) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivSearch = ivSearch;
    this.llLogout = llLogout;
    this.llRecommend = llRecommend;
    this.llTemporary = llTemporary;
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
    this.recyclerView3 = recyclerView3;
    this.rlSearch = rlSearch;
    this.tvCancel = tvCancel;
    this.tvInvitation = tvInvitation;
    this.tvMore1 = tvMore1;
    this.tvMore2 = tvMore2;
    this.tvMore3 = tvMore3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout passed to bind, the top of this view tree.
    return rootView;
  }

  /**
   * No parent, so the root's layout size attributes are dropped and nothing is attached.
   */
  @NonNull
  public static FragmentCloudSelectSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCloudSelectSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value as the layout root. With true it would
    // return parent, and bind would cast the wrong view. When attachToParent is true, parent must
    // be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_cloud_select_school, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCloudSelectSchoolBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup under way, so after a break it names the view that was missing.
    int id;
    missingId: {
      // Ids resolve through com.ixlavia.cloud.R. Each value must equal the android:id used in the
      // inflated layout.
      id = com.ixlavia.cloud.R.id.etSearch;
      TextView etSearch = ViewBindings.findChildViewById(rootView, com.ixlavia.cloud.R.id.etSearch);
      if (etSearch == null) {
        break missingId;
      }

      // ivSearch resolves through this module's R instead of com.ixlavia.cloud.R.
      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, R.id.ivSearch);
      if (ivSearch == null) {
        break missingId;
      }

      // For example, with etSearch and ivSearch found and llLogout absent, id holds llLogout when
      // the break fires, and no later views are searched.
      id = com.ixlavia.cloud.R.id.llLogout;
      LinearLayout llLogout = ViewBindings.findChildViewById(rootView, com.ixlavia.cloud.R.id.llLogout);
      if (llLogout == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.llRecommend;
      LinearLayout llRecommend = ViewBindings.findChildViewById(rootView, com.ixlavia.cloud.R.id.llRecommend);
      if (llRecommend == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.llTemporary;
      LinearLayout llTemporary = ViewBindings.findChildViewById(rootView, com.ixlavia.cloud.R.id.llTemporary);
      if (llTemporary == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.recyclerView1;
      RecyclerView recyclerView1 = ViewBindings.findChildViewById(rootView, com.ixlavia.cloud.R.id.recyclerView1);
      if (recyclerView1 == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.recyclerView2;
      RecyclerView recyclerView2 = ViewBindings.findChildViewById(rootView, com.ixlavia.cloud.R.id.recyclerView2);
      if (recyclerView2 == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.recyclerView3;
      RecyclerView recyclerView3 = ViewBindings.findChildViewById(rootView, com.ixlavia.cloud.R.id.recyclerView3);
      if (recyclerView3 == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.rlSearch;
      RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, com.ixlavia.cloud.R.id.rlSearch);
      if (rlSearch == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, com.ixlavia.cloud.R.id.tvCancel);
      if (tvCancel == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.tvInvitation;
      TextView tvInvitation = ViewBindings.findChildViewById(rootView, com.ixlavia.cloud.R.id.tvInvitation);
      if (tvInvitation == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.tvMore1;
      TextView tvMore1 = ViewBindings.findChildViewById(rootView, com.ixlavia.cloud.R.id.tvMore1);
      if (tvMore1 == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.tvMore2;
      TextView tvMore2 = ViewBindings.findChildViewById(rootView, com.ixlavia.cloud.R.id.tvMore2);
      if (tvMore2 == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.tvMore3;
      TextView tvMore3 = ViewBindings.findChildViewById(rootView, com.ixlavia.cloud.R.id.tvMore3);
      if (tvMore3 == null) {
        break missingId;
      }

      // Only reached after all fourteen lookups return non-null. A root that is not a LinearLayout
      // throws ClassCastException here.
      return new FragmentCloudSelectSchoolBinding((LinearLayout) rootView, etSearch, ivSearch,
          llLogout, llRecommend, llTemporary, recyclerView1, recyclerView2, recyclerView3, rlSearch,
          tvCancel, tvInvitation, tvMore1, tvMore2, tvMore3);
    }
    // Resolves the failing id through rootView's resources to a package:type/entry name. If those
    // resources lack the id, Resources.NotFoundException is thrown instead of the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

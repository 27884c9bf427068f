/*
 * Binds the school search layout to ten typed views: an XEditText, a JDFoldLayout, two ImageViews,
 * three LinearLayouts, a RecyclerView and two TextViews. inflate builds
 * fragment_cloud_search_school and passes the root to bind. bind resolves the views in declaration
 * order, mostly through com.ixlavia.cloud.R, and either constructs the binding or throws for the
 * first view it cannot find. The private constructor and final fields mean a binding always holds
 * every view.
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

public final class FragmentCloudSearchSchoolBinding implements ViewBinding {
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
   * Reachable only from bind. Parameters are positional and several share a type, so llEmpty,
   * llHistory and llList could be reordered in a call without a compile error yet bind the wrong
   * views.
   */
  private FragmentCloudSearchSchoolBinding(@NonNull LinearLayout rootView,
      @NonNull XEditText etSearch, @NonNull JDFoldLayout flowLayout, @NonNull ImageView ivSearch,
      @NonNull ImageView ivSearchBack, @NonNull LinearLayout llEmpty,
      @NonNull LinearLayout llHistory, @NonNull LinearLayout llList,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvFlowEmpty,
      @NonNull TextView tvSearch) {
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

  /**
   * No parent and no attach, so the root's own layout size attributes are ignored because no
   * parent exists to build layout params from.
   */
  @NonNull
  public static FragmentCloudSearchSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCloudSearchSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root rather than parent, which
    // bind needs. Attaching happens below and requires parent to be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_cloud_search_school, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCloudSearchSchoolBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup first stores its id, so a break leaves id naming the missing view. If etSearch
      // and flowLayout are found but ivSearch is not, the message names ivSearch.
      id = com.ixlavia.cloud.R.id.etSearch;
      XEditText etSearch = ViewBindings.findChildViewById(rootView, com.ixlavia.cloud.R.id.etSearch);
      if (etSearch == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.flowLayout;
      JDFoldLayout flowLayout = ViewBindings.findChildViewById(rootView, com.ixlavia.cloud.R.id.flowLayout);
      if (flowLayout == null) {
        break missingId;
      }

      // ivSearch alone resolves through this module's R rather than com.ixlavia.cloud.R. Its value
      // must still match the id on the view in the layout.
      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, R.id.ivSearch);
      if (ivSearch == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.ivSearchBack;
      ImageView ivSearchBack = ViewBindings.findChildViewById(rootView, com.ixlavia.cloud.R.id.ivSearchBack);
      if (ivSearchBack == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.llEmpty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, com.ixlavia.cloud.R.id.llEmpty);
      if (llEmpty == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.llHistory;
      LinearLayout llHistory = ViewBindings.findChildViewById(rootView, com.ixlavia.cloud.R.id.llHistory);
      if (llHistory == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.llList;
      LinearLayout llList = ViewBindings.findChildViewById(rootView, com.ixlavia.cloud.R.id.llList);
      if (llList == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, com.ixlavia.cloud.R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.tvFlowEmpty;
      TextView tvFlowEmpty = ViewBindings.findChildViewById(rootView, com.ixlavia.cloud.R.id.tvFlowEmpty);
      if (tvFlowEmpty == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.tvSearch;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, com.ixlavia.cloud.R.id.tvSearch);
      if (tvSearch == null) {
        break missingId;
      }

      // Reached only after all ten lookups return non-null. The cast requires the layout root to
      // be a LinearLayout.
      return new FragmentCloudSearchSchoolBinding((LinearLayout) rootView, etSearch, flowLayout,
          ivSearch, ivSearchBack, llEmpty, llHistory, llList, recyclerView, tvFlowEmpty, tvSearch);
    }
    // The name comes from the resources attached to rootView. An id they cannot resolve throws
    // Resources.NotFoundException rather than this NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

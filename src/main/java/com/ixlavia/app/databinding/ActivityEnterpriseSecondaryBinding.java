/*
 * Binds the activity_enterprise_secondary layout to typed references for three RecyclerViews, a
 * loading container and a title bar. Both inflate overloads inflate the layout, optionally attach
 * it to a parent, and pass the root to bind. bind resolves every child by id before creating the
 * holder, so a missing child ends in an exception instead of a partly filled binding.
 */
package com.ixlavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlavia.app.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import ezy.ui.layout.LoadingLayout;

public final class ActivityEnterpriseSecondaryBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root it receives to LinearLayout, so the layout's top
   * element must be one.
   */
  private final LinearLayout rootView;

  public final RecyclerView directory;

  public final LoadingLayout loading;

  public final RecyclerView orgView;

  public final CommonTitleBar titleBar;

  public final RecyclerView userView;

  private ActivityEnterpriseSecondaryBinding(LinearLayout rootView, RecyclerView directory,
      LoadingLayout loading, RecyclerView orgView, CommonTitleBar titleBar, RecyclerView userView) {
    this.rootView = rootView;
    this.directory = directory;
    this.loading = loading;
    this.orgView = orgView;
    this.titleBar = titleBar;
    this.userView = userView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root gets no parent layout params and is not attached.
   */
  public static ActivityEnterpriseSecondaryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityEnterpriseSecondaryBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_enterprise_secondary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityEnterpriseSecondaryBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in declaration order from directory to userView; the first null leaves the block
    // with id set to that view's id.
    missingId: {
      id = com.ixlavia.cloud.R.id.directory;
      RecyclerView directory = ViewBindings.findChildViewById(rootView, id);
      if (directory == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.loading;
      LoadingLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.orgView;
      RecyclerView orgView = ViewBindings.findChildViewById(rootView, id);
      if (orgView == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.titleBar;
      CommonTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.userView;
      RecyclerView userView = ViewBindings.findChildViewById(rootView, id);
      if (userView == null) {
        break missingId;
      }

      return new ActivityEnterpriseSecondaryBinding((LinearLayout) rootView, directory, loading,
          orgView, titleBar, userView);
    }
    // Only the first missing view is named, resolved to its package:id/entry resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

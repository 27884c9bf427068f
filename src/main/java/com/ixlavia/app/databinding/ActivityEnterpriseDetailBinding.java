/*
 * Binds the activity_enterprise_detail layout to typed references for its loading container, two
 * RecyclerViews, rounded head image, title bar and two text views. Callers either use an inflate
 * overload or pass an already inflated root to bind, and both paths end in bind. bind resolves
 * every child by id and fills one holder of final fields. A missing child aborts with an
 * exception, so any returned binding holds only non-null views.
 */
package com.ixlavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlavia.app.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import ezy.ui.layout.LoadingLayout;

public final class ActivityEnterpriseDetailBinding implements ViewBinding {
  /**
   * Top of the inflated hierarchy; bind casts the root it is given to LinearLayout, so a layout
   * whose top element is another type fails there.
   */
  private final LinearLayout rootView;

  public final LoadingLayout loading;

  public final RecyclerView orgView;

  public final RoundedImageView rivEnterpriseHead;

  public final CommonTitleBar titleBar;

  public final TextView tvEnterpriseName;

  public final TextView tvEnterpriseNum;

  public final RecyclerView userView;

  private ActivityEnterpriseDetailBinding(LinearLayout rootView, LoadingLayout loading,
      RecyclerView orgView, RoundedImageView rivEnterpriseHead, CommonTitleBar titleBar,
      TextView tvEnterpriseName, TextView tvEnterpriseNum, RecyclerView userView) {
    this.rootView = rootView;
    this.loading = loading;
    this.orgView = orgView;
    this.rivEnterpriseHead = rivEnterpriseHead;
    this.titleBar = titleBar;
    this.tvEnterpriseName = tvEnterpriseName;
    this.tvEnterpriseNum = tvEnterpriseNum;
    this.userView = userView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityEnterpriseDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityEnterpriseDetailBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // With attachToRoot false the call returns the layout's own root, which bind needs, while a
    // non-null parent still supplies layout params; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_enterprise_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityEnterpriseDetailBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this block with id still holding the failing id, so the lookup
    // order decides which single view is reported when several are absent.
    missingId: {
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

      id = com.ixlavia.cloud.R.id.rivEnterpriseHead;
      RoundedImageView rivEnterpriseHead = ViewBindings.findChildViewById(rootView, id);
      if (rivEnterpriseHead == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.titleBar;
      CommonTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.tvEnterpriseName;
      TextView tvEnterpriseName = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterpriseName == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.tvEnterpriseNum;
      TextView tvEnterpriseNum = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterpriseNum == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.userView;
      RecyclerView userView = ViewBindings.findChildViewById(rootView, id);
      if (userView == null) {
        break missingId;
      }

      return new ActivityEnterpriseDetailBinding((LinearLayout) rootView, loading, orgView,
          rivEnterpriseHead, titleBar, tvEnterpriseName, tvEnterpriseNum, userView);
    }
    // Turns the numeric id into a resource name of the form package:id/entry, for example one
    // ending in id/rivEnterpriseHead when the head image is the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

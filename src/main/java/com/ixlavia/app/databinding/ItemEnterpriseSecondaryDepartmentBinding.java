/*
 * Binds the item_enterprise_secondary_department layout, a RelativeLayout root with an ImageView
 * and a TextView. Both inflate overloads pass the inflated root to bind. bind looks up ivHead and
 * then tvName, and throws on the first one missing, so a returned instance always has both views.
 */
package com.ixlavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlavia.app.R;

public final class ItemEnterpriseSecondaryDepartmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView tvName;

  private ItemEnterpriseSecondaryDepartmentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivHead, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEnterpriseSecondaryDepartmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEnterpriseSecondaryDepartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here. Adding the root to it happens below, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_enterprise_secondary_department, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEnterpriseSecondaryDepartmentBinding bind(@NonNull View rootView) {
    int id;
    // id follows the lookup sequence, so a break leaves the ID of the view that was not found, and
    // the exception names it.
    missingId: {
      id = R.id.ivHead;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, R.id.ivHead);
      if (ivHead == null) {
        break missingId;
      }

      // tvName uses an ID from com.ixlavia.cloud.R, while ivHead's ID comes from the app's own R.
      id = com.ixlavia.cloud.R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, com.ixlavia.cloud.R.id.tvName);
      if (tvName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new ItemEnterpriseSecondaryDepartmentBinding((RelativeLayout) rootView, ivHead, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

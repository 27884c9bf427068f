/*
 * Binds the item_enterprise_detail layout, a LinearLayout root holding one required TextView.
 * Whether created through inflate or passed to bind, the root must contain tvEnterpriseName, or
 * bind throws with that ID's resource name.
 */
package com.ixlavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlavia.app.R;

public final class ItemEnterpriseDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvEnterpriseName;

  private ItemEnterpriseDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvEnterpriseName) {
    this.rootView = rootView;
    this.tvEnterpriseName = tvEnterpriseName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEnterpriseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are applied and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEnterpriseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so addView below is what attaches the view; it needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_enterprise_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEnterpriseDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ID comes from com.ixlavia.cloud.R and is stored in id first, so the failure message
      // can name it.
      id = com.ixlavia.cloud.R.id.tvEnterpriseName;
      TextView tvEnterpriseName = ViewBindings.findChildViewById(rootView, com.ixlavia.cloud.R.id.tvEnterpriseName);
      if (tvEnterpriseName == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type makes the cast throw.
      return new ItemEnterpriseDetailBinding((LinearLayout) rootView, tvEnterpriseName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

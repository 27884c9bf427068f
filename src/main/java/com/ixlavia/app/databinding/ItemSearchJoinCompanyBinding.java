/*
 * Binds the item_search_join_company layout: a RelativeLayout root with a circular company image
 * and three text views for the company name, a join label and a platform tenant name. Both inflate
 * overloads end in bind. bind looks the four children up in order and either constructs the
 * binding or throws with the name of the first missing id.
 */
package com.ixlavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlavia.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemSearchJoinCompanyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView civCompany;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvJoin;

  @NonNull
  public final TextView tvPlatformTenantName;

  private ItemSearchJoinCompanyBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView civCompany, @NonNull TextView tvCompanyName,
      @NonNull TextView tvJoin, @NonNull TextView tvPlatformTenantName) {
    this.rootView = rootView;
    this.civCompany = civCompany;
    this.tvCompanyName = tvCompanyName;
    this.tvJoin = tvJoin;
    this.tvPlatformTenantName = tvPlatformTenantName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchJoinCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row is inflated detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchJoinCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only uses parent for layout params; attaching is done below, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_search_join_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchJoinCompanyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // civCompany and tvCompanyName take their ids from com.ixlavia.cloud.R. tvJoin and
      // tvPlatformTenantName use the app's R.
      id = com.ixlavia.cloud.R.id.civCompany;
      CircleImageView civCompany = ViewBindings.findChildViewById(rootView, id);
      if (civCompany == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.tvCompanyName;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tvJoin;
      // If civCompany and tvCompanyName are found but tvJoin is not, id now holds R.id.tvJoin, and
      // that is the name the thrown message carries.
      TextView tvJoin = ViewBindings.findChildViewById(rootView, id);
      if (tvJoin == null) {
        break missingId;
      }

      id = R.id.tvPlatformTenantName;
      TextView tvPlatformTenantName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatformTenantName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout, the type getRoot returns.
      return new ItemSearchJoinCompanyBinding((RelativeLayout) rootView, civCompany, tvCompanyName,
          tvJoin, tvPlatformTenantName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

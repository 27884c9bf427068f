/*
 * Holds the RelativeLayout row of item_org_address_detail_org with its arrow image, organization
 * head image and name text. Callers inflate through inflate or reuse an existing view with bind.
 * Either way bind must find all three children, or it throws before any holder exists.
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

public final class ItemOrgAddressDetailOrgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivOrgHead;

  @NonNull
  public final TextView tvOrgName;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ItemOrgAddressDetailOrgBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivArrow, @NonNull ImageView ivOrgHead, @NonNull TextView tvOrgName) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivOrgHead = ivOrgHead;
    this.tvOrgName = tvOrgName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrgAddressDetailOrgBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving placement of the row to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrgAddressDetailOrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_org_address_detail_org, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrgAddressDetailOrgBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Checks run ivArrow, ivOrgHead, tvOrgName; the first one not found is the one named in the
    // exception, even if later ones are also absent.
    missingId: {
      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivOrgHead;
      ImageView ivOrgHead = ViewBindings.findChildViewById(rootView, id);
      if (ivOrgHead == null) {
        break missingId;
      }

      id = R.id.tvOrgName;
      TextView tvOrgName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrgName == null) {
        break missingId;
      }

      // Casting to RelativeLayout requires the layout's root element to be one; otherwise
      // ClassCastException is thrown here.
      return new ItemOrgAddressDetailOrgBinding((RelativeLayout) rootView, ivArrow, ivOrgHead,
          tvOrgName);
    }
    // Builds the message from the failing id, so a missing arrow gives a name ending in
    // id/ivArrow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

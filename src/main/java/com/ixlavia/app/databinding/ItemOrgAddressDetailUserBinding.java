/*
 * Binds the item_org_address_detail_user row, a RelativeLayout holding a check image, a user head
 * image and a user name. The two inflate overloads and bind form one path. inflate creates the
 * row, optionally adds it to a parent and hands it to bind, which resolves every child by id and
 * constructs the holder only if all are present.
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

/**
 * Binds item_org_address_detail_user. ivUserHead and tvUserName take their ids from
 * com.ixlavia.cloud.R, and ivCheck takes its id from the app's R.
 */
public final class ItemOrgAddressDetailUserBinding implements ViewBinding {
  /**
   * Returned by getRoot; the holder never exposes it as a field.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivUserHead;

  @NonNull
  public final TextView tvUserName;

  /**
   * Each parameter has passed a null check in bind, so the public fields are non-null for the life
   * of the holder.
   */
  private ItemOrgAddressDetailUserBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCheck, @NonNull ImageView ivUserHead, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.ivUserHead = ivUserHead;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrgAddressDetailUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrgAddressDetailUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent without attaching, so parent may be null here unless
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_org_address_detail_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrgAddressDetailUserBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Lookup order is ivCheck, ivUserHead, tvUserName; id always holds the id of the lookup last
    // attempted, which is the one reported on failure.
    missingId: {
      id = R.id.ivCheck;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      // The lookup compares integers, so this com.ixlavia.cloud.R constant must match the id the
      // layout gives the view.
      id = com.ixlavia.cloud.R.id.ivUserHead;
      ImageView ivUserHead = ViewBindings.findChildViewById(rootView, id);
      if (ivUserHead == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The root is taken as it is and cast, so bind also accepts a view inflated elsewhere, as
      // long as its root is a RelativeLayout.
      return new ItemOrgAddressDetailUserBinding((RelativeLayout) rootView, ivCheck, ivUserHead,
          tvUserName);
    }
    // A row missing ivCheck, for example, produces a message ending in id/ivCheck.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

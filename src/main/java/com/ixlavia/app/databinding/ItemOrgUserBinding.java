/*
 * Holds the two views of the item_org_user row, a user head image and a user name text under a
 * RelativeLayout root. Both inflate overloads lead to bind, which finds the children by id and
 * either builds the holder or throws naming the absent view.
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
 * Binds item_org_user. Both child ids come from com.ixlavia.cloud.R, so the layout must use ids
 * equal to those constants.
 */
public final class ItemOrgUserBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivUserHead;

  @NonNull
  public final TextView tvUserName;

  /**
   * Reached only through bind, with both views already found.
   */
  private ItemOrgUserBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivUserHead,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivUserHead = ivUserHead;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrgUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the row with no parent and leaves attaching to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrgUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params; attachToParent true needs a non-null parent because addView
    // is called on it.
    View root = inflater.inflate(R.layout.item_org_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrgUserBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Head image first, then name; the first absent one is the one reported.
    missingId: {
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

      // Requires the row root to be a RelativeLayout; otherwise this cast throws
      // ClassCastException.
      return new ItemOrgUserBinding((RelativeLayout) rootView, ivUserHead, tvUserName);
    }
    // A missing name view, for example, gives a message ending in id/tvUserName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

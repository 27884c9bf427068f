/*
 * Wraps item_org_address_first: a RelativeLayout row with an arrow, an organization logo and an
 * organization name. inflate creates the row and passes its root to bind, and bind can also be
 * called on a root inflated elsewhere. It either returns a holder with all three views or throws
 * naming the first absent one.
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

public final class ItemOrgAddressFirstBinding implements ViewBinding {
  /**
   * Stored as RelativeLayout so getRoot can return that type without a cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivOrgLogo;

  @NonNull
  public final TextView tvOrgName;

  private ItemOrgAddressFirstBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivArrow,
      @NonNull ImageView ivOrgLogo, @NonNull TextView tvOrgName) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivOrgLogo = ivOrgLogo;
    this.tvOrgName = tvOrgName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrgAddressFirstBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a row that is not placed in any parent yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrgAddressFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so the value passed to bind is the row root and not the parent.
    View root = inflater.inflate(R.layout.item_org_address_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrgAddressFirstBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Each failed lookup breaks out with id already set, so no separate flag is needed to know
    // which view was absent.
    missingId: {
      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivOrgLogo;
      ImageView ivOrgLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivOrgLogo == null) {
        break missingId;
      }

      id = R.id.tvOrgName;
      TextView tvOrgName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrgName == null) {
        break missingId;
      }

      return new ItemOrgAddressFirstBinding((RelativeLayout) rootView, ivArrow, ivOrgLogo,
          tvOrgName);
    }
    // A layout lacking ivOrgLogo, for example, produces a message ending in id/ivOrgLogo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

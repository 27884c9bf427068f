/*
 * Wraps item_org_address_catalogue, a LinearLayout row whose only bound child is the
 * tvCatalogueName TextView. Inflation through either inflate overload ends in bind, which checks
 * that the child exists before building the holder.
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

public final class ItemOrgAddressCatalogueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCatalogueName;

  private ItemOrgAddressCatalogueBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCatalogueName) {
    this.rootView = rootView;
    this.tvCatalogueName = tvCatalogueName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrowed from the View return type of ViewBinding, so callers get the LinearLayout without
    // casting.
    return rootView;
  }

  @NonNull
  public static ItemOrgAddressCatalogueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrgAddressCatalogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params here; adding to it is left to the attachToParent
    // branch, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_org_address_catalogue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrgAddressCatalogueBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // With a single lookup, the only id that can reach the throw below is tvCatalogueName.
    missingId: {
      id = R.id.tvCatalogueName;
      TextView tvCatalogueName = ViewBindings.findChildViewById(rootView, id);
      if (tvCatalogueName == null) {
        break missingId;
      }

      return new ItemOrgAddressCatalogueBinding((LinearLayout) rootView, tvCatalogueName);
    }
    // The resolved resource name goes into the message, so a root lacking the text view reports a
    // name ending in id/tvCatalogueName rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

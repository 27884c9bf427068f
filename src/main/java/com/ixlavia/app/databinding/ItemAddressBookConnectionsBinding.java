/*
 * Binds the item_address_book_connections layout, holding an ImageView and two TextViews found
 * under its RelativeLayout root. inflate creates the tree and passes the root to bind. bind checks
 * ivArrow, tvTitleNum and tvTitleTip in that order and builds the holder only when all three
 * exist.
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

public final class ItemAddressBookConnectionsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvTitleNum;

  @NonNull
  public final TextView tvTitleTip;

  /**
   * Reached only from bind, so all three views passed in are non-null.
   */
  private ItemAddressBookConnectionsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivArrow, @NonNull TextView tvTitleNum, @NonNull TextView tvTitleTip) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.tvTitleNum = tvTitleNum;
    this.tvTitleTip = tvTitleTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressBookConnectionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the XML root's layout_ values are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressBookConnectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the row root, which bind needs; the optional attach happens
    // afterwards.
    View root = inflater.inflate(R.layout.item_address_book_connections, parent, false);
    // Setting this to true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressBookConnectionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups stop at the first null; if ivArrow is missing, neither TextView is searched for.
      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tvTitleNum;
      TextView tvTitleNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleNum == null) {
        break missingId;
      }

      id = R.id.tvTitleTip;
      TextView tvTitleTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTip == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root and throws ClassCastException for any other type.
      return new ItemAddressBookConnectionsBinding((RelativeLayout) rootView, ivArrow, tvTitleNum,
          tvTitleTip);
    }
    // The id left by the failing step becomes a name of the form package:id/name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

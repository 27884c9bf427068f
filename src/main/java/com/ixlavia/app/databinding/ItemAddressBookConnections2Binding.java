/*
 * Binds the item_address_book_connections2 layout: a RoundedImageView and a TextView under a
 * RelativeLayout root. inflate builds the tree and hands the root to bind, which resolves both
 * children or throws.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemAddressBookConnections2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView rivConnectionsHead;

  @NonNull
  public final TextView tvConnectionsName;

  /**
   * Private, so every instance comes from bind with both views already found.
   */
  private ItemAddressBookConnections2Binding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView rivConnectionsHead, @NonNull TextView tvConnectionsName) {
    this.rootView = rootView;
    this.rivConnectionsHead = rivConnectionsHead;
    this.tvConnectionsName = tvConnectionsName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressBookConnections2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressBookConnections2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here and done manually below, so the new root is what reaches bind.
    View root = inflater.inflate(R.layout.item_address_book_connections2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressBookConnections2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Both ids are taken from the app's own R. For example, if only tvConnectionsName is absent,
      // the head view found first is discarded and id ends as R.id.tvConnectionsName.
      id = R.id.rivConnectionsHead;
      RoundedImageView rivConnectionsHead = ViewBindings.findChildViewById(rootView, id);
      if (rivConnectionsHead == null) {
        break missingId;
      }

      id = R.id.tvConnectionsName;
      TextView tvConnectionsName = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectionsName == null) {
        break missingId;
      }

      // The root has to be a RelativeLayout, or this cast throws ClassCastException.
      return new ItemAddressBookConnections2Binding((RelativeLayout) rootView, rivConnectionsHead,
          tvConnectionsName);
    }
    // Turns the failing id into a readable name of the form package:id/name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

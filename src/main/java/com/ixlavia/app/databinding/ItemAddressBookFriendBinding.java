/*
 * Binds the item_address_book_friend layout, keeping its RelativeLayout root and a single TextView
 * found by id. inflate builds the tree and bind either returns the holder or throws if that
 * TextView is absent.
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

public final class ItemAddressBookFriendBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvSerialNumber;

  /**
   * Private, so tvSerialNumber is set only through bind's successful lookup.
   */
  private ItemAddressBookFriendBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvSerialNumber) {
    this.rootView = rootView;
    this.tvSerialNumber = tvSerialNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressBookFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflate; the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressBookFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the row root is returned; attaching, when requested, follows and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_address_book_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressBookFriendBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only one child, a miss always reports R.id.tvSerialNumber.
      id = R.id.tvSerialNumber;
      TextView tvSerialNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSerialNumber == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root and throws ClassCastException otherwise.
      return new ItemAddressBookFriendBinding((RelativeLayout) rootView, tvSerialNumber);
    }
    // Gives a readable name of the form package:id/tvSerialNumber for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

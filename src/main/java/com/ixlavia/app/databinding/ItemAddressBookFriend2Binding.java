/*
 * Binds the item_address_book_friend2 layout, whose root is a LinearLayout rather than a
 * RelativeLayout, and exposes a RoundedImageView and two TextViews from it. inflate builds the
 * tree and delegates to bind. bind resolves the three children in order and throws on the first
 * one that is absent.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemAddressBookFriend2Binding implements ViewBinding {
  /**
   * A LinearLayout, so getRoot and the cast in bind both use that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView rivFriendHead;

  @NonNull
  public final TextView tvFriendName;

  @NonNull
  public final TextView tvSerialNumber;

  /**
   * Only bind constructs this, after all three views have been found.
   */
  private ItemAddressBookFriend2Binding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView rivFriendHead, @NonNull TextView tvFriendName,
      @NonNull TextView tvSerialNumber) {
    this.rootView = rootView;
    this.rivFriendHead = rivFriendHead;
    this.tvFriendName = tvFriendName;
    this.tvSerialNumber = tvSerialNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressBookFriend2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and parentless, so the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressBookFriend2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returned detached so that bind receives the row root; parent, if given, only shapes the
    // LayoutParams until the manual attach.
    View root = inflater.inflate(R.layout.item_address_book_friend2, parent, false);
    // With this flag true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressBookFriend2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The first two IDs come from com.ixlavia.cloud.R and tvSerialNumber from the app's R; all
      // three are required.
      id = com.ixlavia.cloud.R.id.rivFriendHead;
      // After a break, id identifies the view that was not found, and the views found before it
      // are dropped.
      RoundedImageView rivFriendHead = ViewBindings.findChildViewById(rootView, id);
      if (rivFriendHead == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.tvFriendName;
      TextView tvFriendName = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendName == null) {
        break missingId;
      }

      id = R.id.tvSerialNumber;
      TextView tvSerialNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSerialNumber == null) {
        break missingId;
      }

      // A layout whose root is not a LinearLayout throws ClassCastException at this cast.
      return new ItemAddressBookFriend2Binding((LinearLayout) rootView, rivFriendHead, tvFriendName,
          tvSerialNumber);
    }
    // The failing id is converted to a name of the form package:id/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

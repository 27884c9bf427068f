/*
 * Binds the item_address_book_teacher layout: a RoundedImageView, a nested RelativeLayout and a
 * TextView under a RelativeLayout root. inflate creates the tree and passes its root to bind. bind
 * looks the three children up in a fixed order and builds the holder only when every one is
 * present, throwing otherwise with the first missing view's name.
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

public final class ItemAddressBookTeacherBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView rivTeacherHead;

  @NonNull
  public final RelativeLayout rlLabel;

  @NonNull
  public final TextView tvTeacherName;

  /**
   * Private and reached only from bind, with all three views already resolved.
   */
  private ItemAddressBookTeacherBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView rivTeacherHead, @NonNull RelativeLayout rlLabel,
      @NonNull TextView tvTeacherName) {
    this.rootView = rootView;
    this.rivTeacherHead = rivTeacherHead;
    this.rlLabel = rlLabel;
    this.tvTeacherName = tvTeacherName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressBookTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressBookTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the row root is returned for bind; the optional attach happens
    // manually afterwards.
    View root = inflater.inflate(R.layout.item_address_book_teacher, parent, false);
    // If this is true, parent must be non-null, because the row is added to it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressBookTeacherBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // rivTeacherHead and rlLabel come from the app's R, tvTeacherName from com.ixlavia.cloud.R;
      // each is required.
      id = R.id.rivTeacherHead;
      // Each failed lookup breaks out with id naming that view and skips the remaining lookups.
      RoundedImageView rivTeacherHead = ViewBindings.findChildViewById(rootView, id);
      if (rivTeacherHead == null) {
        break missingId;
      }

      id = R.id.rlLabel;
      RelativeLayout rlLabel = ViewBindings.findChildViewById(rootView, id);
      if (rlLabel == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.tvTeacherName;
      TextView tvTeacherName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherName == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ItemAddressBookTeacherBinding((RelativeLayout) rootView, rivTeacherHead, rlLabel,
          tvTeacherName);
    }
    // For example, a missing rlLabel gives a message ending in a name such as package:id/rlLabel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

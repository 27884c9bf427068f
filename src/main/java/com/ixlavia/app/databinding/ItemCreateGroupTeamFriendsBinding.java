/*
 * Maps the item_create_group_team_friends layout onto a LinearLayout root and four typed children:
 * a check box image, a rounded head image and two TextViews. Inflating always goes through bind.
 * bind checks the children in the order ivCheckBox, rivFriendHead, tvFriendName, tvSerialNumber
 * and stops at the first ID it cannot find. A returned binding therefore has all four views.
 */
package com.ixlavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlavia.app.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemCreateGroupTeamFriendsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCheckBox;

  /**
   * Typed as RoundedImageView from the makeramen library, so the view in the layout must be that
   * class or a subclass.
   */
  @NonNull
  public final RoundedImageView rivFriendHead;

  @NonNull
  public final TextView tvFriendName;

  @NonNull
  public final TextView tvSerialNumber;

  private ItemCreateGroupTeamFriendsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCheckBox, @NonNull RoundedImageView rivFriendHead,
      @NonNull TextView tvFriendName, @NonNull TextView tvSerialNumber) {
    this.rootView = rootView;
    this.ivCheckBox = ivCheckBox;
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
  public static ItemCreateGroupTeamFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreateGroupTeamFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. The view is added to it afterwards
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_create_group_team_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreateGroupTeamFriendsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns every missing view into a single exit path. id holds the ID of the
    // lookup that failed, which the exception text then names.
    missingId: {
      id = R.id.ivCheckBox;
      ImageView ivCheckBox = ViewBindings.findChildViewById(rootView, R.id.ivCheckBox);
      if (ivCheckBox == null) {
        break missingId;
      }

      // rivFriendHead and tvFriendName use IDs from com.ixlavia.cloud.R; the other two use
      // com.ixlavia.app.R.
      id = com.ixlavia.cloud.R.id.rivFriendHead;
      RoundedImageView rivFriendHead = ViewBindings.findChildViewById(rootView, com.ixlavia.cloud.R.id.rivFriendHead);
      if (rivFriendHead == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.tvFriendName;
      TextView tvFriendName = ViewBindings.findChildViewById(rootView, com.ixlavia.cloud.R.id.tvFriendName);
      if (tvFriendName == null) {
        break missingId;
      }

      id = R.id.tvSerialNumber;
      TextView tvSerialNumber = ViewBindings.findChildViewById(rootView, R.id.tvSerialNumber);
      if (tvSerialNumber == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ItemCreateGroupTeamFriendsBinding((LinearLayout) rootView, ivCheckBox,
          rivFriendHead, tvFriendName, tvSerialNumber);
    }
    // getResourceName turns the failed ID into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

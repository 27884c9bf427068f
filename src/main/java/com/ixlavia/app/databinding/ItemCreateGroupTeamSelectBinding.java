/*
 * Binds the item_create_group_team_select layout, whose RelativeLayout root holds one required
 * RoundedImageView. Both inflate overloads delegate to bind, which fails with a
 * NullPointerException naming the ID if the image is not found under the root.
 */
package com.ixlavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlavia.app.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemCreateGroupTeamSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView rivFriendHead;

  private ItemCreateGroupTeamSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView rivFriendHead) {
    this.rootView = rootView;
    this.rivFriendHead = rivFriendHead;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreateGroupTeamSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreateGroupTeamSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached here; addView below does that only when attachToParent is true, and
    // then parent must not be null.
    View root = inflater.inflate(R.layout.item_create_group_team_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreateGroupTeamSelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ID is taken from com.ixlavia.cloud.R. The lookup searches the root's descendants, not
      // the root itself.
      id = com.ixlavia.cloud.R.id.rivFriendHead;
      RoundedImageView rivFriendHead = ViewBindings.findChildViewById(rootView, com.ixlavia.cloud.R.id.rivFriendHead);
      if (rivFriendHead == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout.
      return new ItemCreateGroupTeamSelectBinding((RelativeLayout) rootView, rivFriendHead);
    }
    // This is reached only through the break above, so id still holds rivFriendHead's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

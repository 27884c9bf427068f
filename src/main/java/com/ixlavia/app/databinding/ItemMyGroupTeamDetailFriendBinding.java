/*
 * Binds item_my_group_team_detail_friend, whose root is a LinearLayout, exposing an image view and
 * two text views. The inflate overloads inflate the layout without attaching, attach it by hand if
 * asked, and then pass the root to bind. bind resolves each child in order and throws on the first
 * one it cannot find, so every field of a returned instance is non-null.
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

public final class ItemMyGroupTeamDetailFriendBinding implements ViewBinding {
  /**
   * Unlike most item bindings here, the root is typed LinearLayout, and getRoot returns that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView rivFriendHead;

  @NonNull
  public final TextView tvFriendName;

  @NonNull
  public final TextView tvSerialNumber;

  private ItemMyGroupTeamDetailFriendBinding(@NonNull LinearLayout rootView,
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
  public static ItemMyGroupTeamDetailFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent with false: nothing is attached, and parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyGroupTeamDetailFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches through the inflater, so the returned view is the item root. A non-null
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_my_group_team_detail_friend, parent, false);
    // Needs a non-null parent when true; a null one throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyGroupTeamDetailFriendBinding bind(@NonNull View rootView) {
    // Records the ID of each lookup before it runs, so the throw after the block can report which
    // one failed.
    int id;
    // rivFriendHead and tvFriendName resolve through com.ixlavia.cloud.R, while tvSerialNumber uses
    // this module's R. The layout must match each source.
    missingId: {
      id = com.ixlavia.cloud.R.id.rivFriendHead;
      // Searches only below rootView, and yields null rather than throwing when the ID is absent.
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

      // All three lookups succeeded. The cast requires the layout root to be a LinearLayout and
      // throws ClassCastException otherwise.
      return new ItemMyGroupTeamDetailFriendBinding((LinearLayout) rootView, rivFriendHead,
          tvFriendName, tvSerialNumber);
    }
    // The resource name is in package:type/entry form. If tvSerialNumber alone is missing, the two
    // cloud IDs resolve first and tvSerialNumber's name is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to a two-view row: a rounded group avatar and a group name inside a
 * RelativeLayout root. inflate builds the view tree and passes it to bind. bind looks up both
 * children in order and constructs the binding only when both exist.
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

public final class ItemFriendSearchGroupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView rivGroupHead;

  @NonNull
  public final TextView tvGroupName;

  private ItemFriendSearchGroupBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView rivGroupHead, @NonNull TextView tvGroupName) {
    this.rootView = rootView;
    this.rivGroupHead = rivGroupHead;
    this.tvGroupName = tvGroupName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFriendSearchGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFriendSearchGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the row itself. The row is
    // added to the parent afterwards only when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_friend_search_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFriendSearchGroupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Both IDs here come from com.ixlavia.cloud.R. A null from findChildViewById at either step
      // skips the constructor and falls through to the exception.
      id = com.ixlavia.cloud.R.id.rivGroupHead;
      RoundedImageView rivGroupHead = ViewBindings.findChildViewById(rootView, id);
      if (rivGroupHead == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.tvGroupName;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout. Any other root type fails here
      // with a ClassCastException instead of the missing-view message.
      return new ItemFriendSearchGroupBinding((RelativeLayout) rootView, rivGroupHead, tvGroupName);
    }
    // Names the missing view: if only tvGroupName is absent, id holds its ID when the block exits.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

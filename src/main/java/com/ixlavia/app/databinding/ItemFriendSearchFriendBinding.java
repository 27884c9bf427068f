/*
 * Binds a friend search result row. It inflates the row or accepts an existing root, finds the
 * avatar, name and status views by ID, and returns them as non-null public fields. The
 * one-argument inflate calls the three-argument one, which inflates the layout and then calls
 * bind. bind can also be used directly on a view inflated elsewhere. Lookup stops at the first
 * missing view and reports it by name instead of returning a partial binding.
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

public final class ItemFriendSearchFriendBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView rivFriendHead;

  @NonNull
  public final TextView tvFriendName;

  @NonNull
  public final TextView tvLineStatus;

  /**
   * Private so that only bind can create instances, after every child has been checked.
   */
  private ItemFriendSearchFriendBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView rivFriendHead, @NonNull TextView tvFriendName,
      @NonNull TextView tvLineStatus) {
    this.rootView = rootView;
    this.rivFriendHead = rivFriendHead;
    this.tvFriendName = tvFriendName;
    this.tvLineStatus = tvLineStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFriendSearchFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFriendSearchFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters, but attaching is kept separate. This way root stays
    // the item view and not the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.item_friend_search_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFriendSearchFriendBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any failed lookup breaks out to the error code below, and only a complete set
    // of views reaches the return.
    missingId: {
      id = com.ixlavia.cloud.R.id.rivFriendHead;
      RoundedImageView rivFriendHead = ViewBindings.findChildViewById(rootView, id);
      if (rivFriendHead == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.tvFriendName;
      TextView tvFriendName = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendName == null) {
        break missingId;
      }

      // Only the status ID comes from the app's R class; the other two come from
      // com.ixlavia.cloud.R.
      id = R.id.tvLineStatus;
      TextView tvLineStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvLineStatus == null) {
        break missingId;
      }

      return new ItemFriendSearchFriendBinding((RelativeLayout) rootView, rivFriendHead,
          tvFriendName, tvLineStatus);
    }
    // Turns the last assigned numeric ID into a readable name. For example, if tvFriendName is
    // missing, the message names tvFriendName and tvLineStatus is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

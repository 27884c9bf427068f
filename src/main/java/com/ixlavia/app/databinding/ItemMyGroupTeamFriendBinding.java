/*
 * Binds item_my_group_team_friend, a RelativeLayout-rooted item exposing one RoundedImageView and
 * two TextViews. Its fields and lookups match ItemMyGroupTeamClassBinding, but it inflates a
 * different layout. The inflate overloads inflate without attaching, optionally attach, and call
 * bind, which resolves the three children in order and throws on the first missing one.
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

public final class ItemMyGroupTeamFriendBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView rivClassHead;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvClassNum;

  private ItemMyGroupTeamFriendBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView rivClassHead, @NonNull TextView tvClassName,
      @NonNull TextView tvClassNum) {
    this.rootView = rootView;
    this.rivClassHead = rivClassHead;
    this.tvClassName = tvClassName;
    this.tvClassNum = tvClassNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyGroupTeamFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means no attachment, and the parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyGroupTeamFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind always receives the item root. The parent, if given,
    // only supplies layout params.
    View root = inflater.inflate(R.layout.item_my_group_team_friend, parent, false);
    // True with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyGroupTeamFriendBinding bind(@NonNull View rootView) {
    int id;
    // All three IDs come from com.ixlavia.cloud.R. The first one not found is the one reported.
    missingId: {
      id = com.ixlavia.cloud.R.id.rivClassHead;
      // findChildViewById looks below rootView only and returns null on no match, which triggers
      // the break.
      RoundedImageView rivClassHead = ViewBindings.findChildViewById(rootView, id);
      if (rivClassHead == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.tvClassName;
      TextView tvClassName = ViewBindings.findChildViewById(rootView, id);
      if (tvClassName == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.tvClassNum;
      TextView tvClassNum = ViewBindings.findChildViewById(rootView, id);
      if (tvClassNum == null) {
        break missingId;
      }

      // All three lookups passed. The cast throws ClassCastException if the layout root is not a
      // RelativeLayout.
      return new ItemMyGroupTeamFriendBinding((RelativeLayout) rootView, rivClassHead, tvClassName,
          tvClassNum);
    }
    // For example, with rivClassHead absent, the very first lookup breaks, and its resource name
    // is the one in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

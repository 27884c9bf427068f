/*
 * Inflates the activity_group_team_chat layout and exposes a FrameLayout, two ImageViews, a
 * RelativeLayout and a TextView below its LinearLayout root. The inflate overloads hand the tree
 * to bind. bind finds the five views by id in a fixed order and throws on the first missing one,
 * so a returned binding holds no null fields.
 */
package com.ixlavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlavia.app.R;

public final class ActivityGroupTeamChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout chatGroupTeam;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMore;

  /**
   * Typed as RelativeLayout, not CommonTitleBar as in the other bindings here. The view with this
   * id must be a RelativeLayout or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, once every lookup has returned non-null.
   */
  private ActivityGroupTeamChatBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout chatGroupTeam, @NonNull ImageView ivBack, @NonNull ImageView ivMore,
      @NonNull RelativeLayout titleBar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.chatGroupTeam = chatGroupTeam;
    this.ivBack = ivBack;
    this.ivMore = ivMore;
    this.titleBar = titleBar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupTeamChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root, which the caller must attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupTeamChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater uses parent only for the root's LayoutParams.
    // Attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_group_team_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupTeamChatBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // chat_group_team comes from the app's R, and the other ids from com.ixlavia.cloud.R.
      id = R.id.chat_group_team;
      // The generic lookup casts to FrameLayout, so a view of another type under this id throws
      // ClassCastException.
      FrameLayout chatGroupTeam = ViewBindings.findChildViewById(rootView, id);
      if (chatGroupTeam == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.ivMore;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.titleBar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast requires activity_group_team_chat to have a LinearLayout at its top.
      return new ActivityGroupTeamChatBinding((LinearLayout) rootView, chatGroupTeam, ivBack,
          ivMore, titleBar, tvTitle);
    }
    // If, say, ivMore is absent, id still holds com.ixlavia.cloud.R.id.ivMore, and its full
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the item_custom_conversation layout: a RelativeLayout root plus twelve
 * views, including three head images of different classes, three RelativeLayout containers and
 * four TextViews. The inflate overloads pass the inflated root to bind. bind resolves the children
 * one by one in field order and throws on the first missing ID. rlConversation is the only field
 * that is not looked up: it is the root itself, so it and getRoot() return the same object.
 */
package com.ixlavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlavia.app.R;
import com.makeramen.roundedimageview.RoundedImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemCustomConversationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTeamType;

  @NonNull
  public final LinearLayout llTime;

  /**
   * Three separate head views exist, each with its own class: RoundedImageView, plain ImageView
   * and CircleImageView. bind requires all three to be present.
   */
  @NonNull
  public final RoundedImageView rivConversationHead;

  @NonNull
  public final ImageView rivConversationHead2;

  @NonNull
  public final CircleImageView rivConversationHead3;

  /**
   * Refers to the same RelativeLayout as rootView rather than to a child.
   */
  @NonNull
  public final RelativeLayout rlConversation;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final RelativeLayout rlRedPointMsg;

  @NonNull
  public final TextView tvConversationContent;

  @NonNull
  public final TextView tvConversationName;

  @NonNull
  public final TextView tvConversationTime;

  @NonNull
  public final TextView tvRedPointMsgNum;

  private ItemCustomConversationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivTeamType, @NonNull LinearLayout llTime,
      @NonNull RoundedImageView rivConversationHead, @NonNull ImageView rivConversationHead2,
      @NonNull CircleImageView rivConversationHead3, @NonNull RelativeLayout rlConversation,
      @NonNull RelativeLayout rlHead, @NonNull RelativeLayout rlRedPointMsg,
      @NonNull TextView tvConversationContent, @NonNull TextView tvConversationName,
      @NonNull TextView tvConversationTime, @NonNull TextView tvRedPointMsgNum) {
    this.rootView = rootView;
    this.ivTeamType = ivTeamType;
    this.llTime = llTime;
    this.rivConversationHead = rivConversationHead;
    this.rivConversationHead2 = rivConversationHead2;
    this.rivConversationHead3 = rivConversationHead3;
    this.rlConversation = rlConversation;
    this.rlHead = rlHead;
    this.rlRedPointMsg = rlRedPointMsg;
    this.tvConversationContent = tvConversationContent;
    this.tvConversationName = tvConversationName;
    this.tvConversationTime = tvConversationTime;
    this.tvRedPointMsgNum = tvRedPointMsgNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only. Attaching is a separate addView step below.
    View root = inflater.inflate(R.layout.item_custom_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomConversationBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the ID currently being resolved, so the exception after the block names exactly
    // the first view that was missing.
    missingId: {
      // ivTeamType, rlHead, rlRedPointMsg and tvRedPointMsgNum get their IDs from
      // com.ixlavia.cloud.R; the rest come from com.ixlavia.app.R.
      id = com.ixlavia.cloud.R.id.ivTeamType;
      ImageView ivTeamType = ViewBindings.findChildViewById(rootView, com.ixlavia.cloud.R.id.ivTeamType);
      if (ivTeamType == null) {
        break missingId;
      }

      id = R.id.llTime;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, R.id.llTime);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.rivConversationHead;
      RoundedImageView rivConversationHead = ViewBindings.findChildViewById(rootView, R.id.rivConversationHead);
      if (rivConversationHead == null) {
        break missingId;
      }

      id = R.id.rivConversationHead2;
      ImageView rivConversationHead2 = ViewBindings.findChildViewById(rootView, R.id.rivConversationHead2);
      if (rivConversationHead2 == null) {
        break missingId;
      }

      id = R.id.rivConversationHead3;
      CircleImageView rivConversationHead3 = ViewBindings.findChildViewById(rootView, R.id.rivConversationHead3);
      if (rivConversationHead3 == null) {
        break missingId;
      }

      // The root layout itself is the rlConversation view
      RelativeLayout rlConversation = (RelativeLayout) rootView;

      // Since rlConversation needs no lookup, id is never set for it, and it can never be the view
      // named in the exception.
      id = com.ixlavia.cloud.R.id.rlHead;
      RelativeLayout rlHead = ViewBindings.findChildViewById(rootView, com.ixlavia.cloud.R.id.rlHead);
      if (rlHead == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.rlRedPointMsg;
      RelativeLayout rlRedPointMsg = ViewBindings.findChildViewById(rootView, com.ixlavia.cloud.R.id.rlRedPointMsg);
      if (rlRedPointMsg == null) {
        break missingId;
      }

      id = R.id.tvConversationContent;
      TextView tvConversationContent = ViewBindings.findChildViewById(rootView, R.id.tvConversationContent);
      if (tvConversationContent == null) {
        break missingId;
      }

      id = R.id.tvConversationName;
      TextView tvConversationName = ViewBindings.findChildViewById(rootView, R.id.tvConversationName);
      if (tvConversationName == null) {
        break missingId;
      }

      id = R.id.tvConversationTime;
      TextView tvConversationTime = ViewBindings.findChildViewById(rootView, R.id.tvConversationTime);
      if (tvConversationTime == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.tvRedPointMsgNum;
      TextView tvRedPointMsgNum = ViewBindings.findChildViewById(rootView, com.ixlavia.cloud.R.id.tvRedPointMsgNum);
      if (tvRedPointMsgNum == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as rlConversation, after being cast to
      // RelativeLayout. The cast throws if the root has another type.
      return new ItemCustomConversationBinding((RelativeLayout) rootView, ivTeamType, llTime,
          rivConversationHead, rivConversationHead2, rivConversationHead3, rlConversation, rlHead,
          rlRedPointMsg, tvConversationContent, tvConversationName, tvConversationTime,
          tvRedPointMsgNum);
    }
    // Turns the failed ID into its resource name, so the message shows the layout entry, not a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

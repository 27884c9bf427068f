/*
 * Binds the item_eeboard_comment layout: a RelativeLayout root with a circular head image and four
 * TextViews. The inflate overloads hand the new root to bind. bind resolves civHead, tvContent,
 * tvName, tvReply and tvTime in that order, and the first ID not found aborts with a
 * NullPointerException. A binding is built only once all five are present.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemEeboardCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the hdodenhof CircleImageView, so the layout's view with this ID must be of that
   * class.
   */
  @NonNull
  public final CircleImageView civHead;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final TextView tvTime;

  private ItemEeboardCommentBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView civHead, @NonNull TextView tvContent, @NonNull TextView tvName,
      @NonNull TextView tvReply, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.civHead = civHead;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvReply = tvReply;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEeboardCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEeboardCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; adding the root to it is a separate step that
    // follows.
    View root = inflater.inflate(R.layout.item_eeboard_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEeboardCommentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one exit for every missing view. If tvReply is missing, for example,
    // id holds tvReply's ID when the block is left.
    missingId: {
      id = R.id.civHead;
      CircleImageView civHead = ViewBindings.findChildViewById(rootView, R.id.civHead);
      if (civHead == null) {
        break missingId;
      }

      // tvContent, tvName and tvTime are looked up by IDs from com.ixlavia.cloud.R; civHead and
      // tvReply use the app's R.
      id = com.ixlavia.cloud.R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, com.ixlavia.cloud.R.id.tvContent);
      if (tvContent == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, com.ixlavia.cloud.R.id.tvName);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvReply;
      TextView tvReply = ViewBindings.findChildViewById(rootView, R.id.tvReply);
      if (tvReply == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, com.ixlavia.cloud.R.id.tvTime);
      if (tvTime == null) {
        break missingId;
      }

      // Requires the root to be a RelativeLayout, or the cast throws.
      return new ItemEeboardCommentBinding((RelativeLayout) rootView, civHead, tvContent, tvName,
          tvReply, tvTime);
    }
    // Reached only after a break, with id naming the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

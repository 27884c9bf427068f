/*
 * Wraps the item_new_friend layout: a RelativeLayout root holding a LinearLayout, a rounded head
 * image, two SuperButtons and three TextViews. Callers either inflate the layout through one of
 * the two inflate overloads or hand an already inflated view to bind. Both paths end in bind,
 * which looks up every child by id and only then builds the holder through the private
 * constructor. The holder keeps direct references to those views so callers can set them without
 * further lookups, and getRoot gives back the root for placing in a list or parent.
 */
package com.ixlavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.SuperButton;
import com.ixlavia.app.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemNewFriendBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llOperate;

  @NonNull
  public final RoundedImageView rivFriendHead;

  @NonNull
  public final SuperButton sbAccept;

  @NonNull
  public final SuperButton sbDone;

  @NonNull
  public final TextView tvFriendName;

  @NonNull
  public final TextView tvFriendNotes;

  @NonNull
  public final TextView tvStatus;

  /**
   * Only bind calls this, after every lookup has returned a non-null view, so none of the public
   * fields is ever null.
   */
  private ItemNewFriendBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llOperate,
      @NonNull RoundedImageView rivFriendHead, @NonNull SuperButton sbAccept,
      @NonNull SuperButton sbDone, @NonNull TextView tvFriendName, @NonNull TextView tvFriendNotes,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.llOperate = llOperate;
    this.rivFriendHead = rivFriendHead;
    this.sbAccept = sbAccept;
    this.sbDone = sbDone;
    this.tvFriendName = tvFriendName;
    this.tvFriendNotes = tvFriendNotes;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off even when the caller asks to attach, so the returned view is
    // the item root rather than the parent; a non-null parent still supplies layout params. With
    // attachToParent true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_new_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewFriendBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the throw below,
    // with id still holding the failing lookup's id. Lookups run in field order, so if llOperate
    // and tvStatus are both absent, llOperate is the one reported.
    missingId: {
      id = R.id.llOperate;
      LinearLayout llOperate = ViewBindings.findChildViewById(rootView, id);
      if (llOperate == null) {
        break missingId;
      }

      // The lookup matches by integer value, so this com.ixlavia.cloud.R constant must equal the id
      // the layout gives the view.
      id = com.ixlavia.cloud.R.id.rivFriendHead;
      RoundedImageView rivFriendHead = ViewBindings.findChildViewById(rootView, id);
      if (rivFriendHead == null) {
        break missingId;
      }

      id = R.id.sbAccept;
      SuperButton sbAccept = ViewBindings.findChildViewById(rootView, id);
      if (sbAccept == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.sbDone;
      SuperButton sbDone = ViewBindings.findChildViewById(rootView, id);
      if (sbDone == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.tvFriendName;
      TextView tvFriendName = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendName == null) {
        break missingId;
      }

      id = R.id.tvFriendNotes;
      TextView tvFriendNotes = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendNotes == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The cast assumes the item root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ItemNewFriendBinding((RelativeLayout) rootView, llOperate, rivFriendHead,
          sbAccept, sbDone, tvFriendName, tvFriendNotes, tvStatus);
    }
    // getResourceName turns the integer id into a readable name, so a missing tvStatus yields a
    // message ending in id/tvStatus instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the layout_chat_add_popup layout, a LinearLayout root with three required LinearLayout
 * children: llAddFriend, llCreateTeam and llScan. inflate creates the layout and passes the root
 * to bind. bind checks the children in that order and throws a NullPointerException naming the
 * first one that is absent. When all three are found it stores them in public final fields through
 * the private constructor.
 */
package com.ixlavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlavia.app.R;

public final class LayoutChatAddPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAddFriend;

  @NonNull
  public final LinearLayout llCreateTeam;

  @NonNull
  public final LinearLayout llScan;

  private LayoutChatAddPopupBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAddFriend, @NonNull LinearLayout llCreateTeam,
      @NonNull LinearLayout llScan) {
    this.rootView = rootView;
    this.llAddFriend = llAddFriend;
    this.llCreateTeam = llCreateTeam;
    this.llScan = llScan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatAddPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatAddPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters here. Attaching is done by addView, which throws
    // if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.layout_chat_add_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatAddPopupBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // If llCreateTeam and llScan are both absent, the break happens at llCreateTeam. The message
    // names llCreateTeam, and llScan is never looked up.
    missingId: {
      // The llAddFriend id comes from com.ixlavia.cloud.R, while the other two come from this app's
      // R.
      id = com.ixlavia.cloud.R.id.llAddFriend;
      LinearLayout llAddFriend = ViewBindings.findChildViewById(rootView, id);
      if (llAddFriend == null) {
        break missingId;
      }

      id = R.id.llCreateTeam;
      LinearLayout llCreateTeam = ViewBindings.findChildViewById(rootView, id);
      if (llCreateTeam == null) {
        break missingId;
      }

      id = R.id.llScan;
      LinearLayout llScan = ViewBindings.findChildViewById(rootView, id);
      if (llScan == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three children are found, so a root of
      // another type fails here with a ClassCastException.
      return new LayoutChatAddPopupBinding((LinearLayout) rootView, llAddFriend, llCreateTeam,
          llScan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

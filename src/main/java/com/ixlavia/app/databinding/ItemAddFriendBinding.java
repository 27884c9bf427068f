/*
 * Holds direct references to the four views of an item_add_friend row: a RecyclerView, a
 * RoundedImageView, a SuperButton and a TextView under a RelativeLayout root. inflate builds the
 * layout from the app's R and passes the root to bind. bind resolves every child before it calls
 * the private constructor, so each field of a returned instance is set. If any child is missing,
 * bind throws instead of returning a partial holder.
 */
package com.ixlavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.SuperButton;
import com.ixlavia.app.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemAddFriendBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RoundedImageView rivUserHead;

  @NonNull
  public final SuperButton sbAdd;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private, so bind is the only path that creates an instance, and it supplies all four views.
   */
  private ItemAddFriendBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull RoundedImageView rivUserHead,
      @NonNull SuperButton sbAdd, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.rivUserHead = rivUserHead;
    this.sbAdd = sbAdd;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached row with no parent, so the root's layout_ attributes are not turned
    // into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attachToParent is true, so the call returns the row itself and
    // not parent; parent still supplies the LayoutParams.
    View root = inflater.inflate(R.layout.item_add_friend, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddFriendBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // These IDs come from com.ixlavia.cloud.R, so the layout must use the IDs that module
      // declares; lookups stop at the first missing one.
      id = com.ixlavia.cloud.R.id.recyclerView;
      // A null result jumps past the remaining lookups and the constructor to the throw after the
      // block.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.rivUserHead;
      RoundedImageView rivUserHead = ViewBindings.findChildViewById(rootView, id);
      if (rivUserHead == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.sbAdd;
      SuperButton sbAdd = ViewBindings.findChildViewById(rootView, id);
      if (sbAdd == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ItemAddFriendBinding((RelativeLayout) rootView, recyclerView, rivUserHead, sbAdd,
          tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout lacking sbAdd produces "Missing required view with ID: " followed by a
    // name like package:id/sbAdd.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the dialog_friend_code layout, a RelativeLayout root with two RoundedImageViews, ivCode
 * and rivFriendHead, and two TextViews for the friend's id and name. inflate creates the tree and
 * calls bind, which finds each of the four children by id in order. The first absent one ends the
 * search and is reported in a NullPointerException; otherwise the private constructor receives all
 * four.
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

public final class DialogFriendCodeBinding implements ViewBinding {
  /**
   * Same object that bind received, cast to RelativeLayout and returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView ivCode;

  @NonNull
  public final RoundedImageView rivFriendHead;

  @NonNull
  public final TextView tvFriendId;

  @NonNull
  public final TextView tvFriendName;

  private DialogFriendCodeBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView ivCode, @NonNull RoundedImageView rivFriendHead,
      @NonNull TextView tvFriendId, @NonNull TextView tvFriendName) {
    this.rootView = rootView;
    this.ivCode = ivCode;
    this.rivFriendHead = rivFriendHead;
    this.tvFriendId = tvFriendId;
    this.tvFriendName = tvFriendName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFriendCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFriendCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but not attaching keeps the returned view the layout root and gives
    // it parent's layout params; attaching waits for addView.
    View root = inflater.inflate(R.layout.dialog_friend_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFriendCodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Example: if ivCode and rivFriendHead exist but tvFriendId does not, the break leaves id at
    // the tvFriendId id, so the message names it and tvFriendName is skipped.
    missingId: {
      // All four ids in this method come from com.ixlavia.cloud.R, so renaming one there breaks this
      // lookup.
      id = com.ixlavia.cloud.R.id.ivCode;
      RoundedImageView ivCode = ViewBindings.findChildViewById(rootView, id);
      if (ivCode == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.rivFriendHead;
      RoundedImageView rivFriendHead = ViewBindings.findChildViewById(rootView, id);
      if (rivFriendHead == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.tvFriendId;
      TextView tvFriendId = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendId == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.tvFriendName;
      TextView tvFriendName = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendName == null) {
        break missingId;
      }

      return new DialogFriendCodeBinding((RelativeLayout) rootView, ivCode, rivFriendHead,
          tvFriendId, tvFriendName);
    }
    // Only reached via a break; getResourceName converts the recorded int id into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a share dialog layout to a close icon and two share rows. inflate creates the tree with
 * the layout inflater and hands the root to bind. bind resolves the three children in a fixed
 * order and returns a holder that never changes. The first child it cannot find stops the search
 * and is reported by resource name in a NullPointerException.
 */
package com.ixlavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlavia.app.R;

public final class DialogWechatShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llWechatFriendShare;

  @NonNull
  public final LinearLayout llWechatShare;

  private DialogWechatShareBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout llWechatFriendShare, @NonNull LinearLayout llWechatShare) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llWechatFriendShare = llWechatFriendShare;
    this.llWechatShare = llWechatShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWechatShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWechatShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching still sizes the root with parent's layout params.
    // Adding it afterwards needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_wechat_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWechatShareBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      // This id comes from com.ixlavia.cloud.R, not this package's R. The lookup compares only the
      // int id, so the layout must use that same resource.
      id = com.ixlavia.cloud.R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // A lookup runs only after every earlier one has succeeded. When several views are absent,
      // the error names only the earliest missing one in this sequence.
      id = R.id.llWechatFriendShare;
      LinearLayout llWechatFriendShare = ViewBindings.findChildViewById(rootView, id);
      if (llWechatFriendShare == null) {
        break missingId;
      }

      id = R.id.llWechatShare;
      LinearLayout llWechatShare = ViewBindings.findChildViewById(rootView, id);
      if (llWechatShare == null) {
        break missingId;
      }

      return new DialogWechatShareBinding((LinearLayout) rootView, ivClose, llWechatFriendShare,
          llWechatShare);
    }
    // id still holds the lookup that failed. getResourceName turns it into a readable
    // package:type/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_exin_chat_setup layout to typed references for an add-group image, a rounded
 * user head, three SuperTextView rows, a title bar and a user name text view. Each inflate
 * overload inflates the layout unattached, adds it to the parent on request, and delegates to
 * bind. bind looks up all seven children by id and builds the binding only when every one exists;
 * otherwise it throws, naming the first missing view.
 */
package com.ixlavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.SuperTextView;
import com.ixlavia.app.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public final class ActivityExinChatSetupBinding implements ViewBinding {
  /**
   * Unlike the enterprise bindings, the root here is a RelativeLayout, and bind casts the root it
   * receives to that type.
   */
  private final RelativeLayout rootView;

  public final ImageView ivAddGroup;

  public final RoundedImageView rivUserHead;

  public final SuperTextView stvDoNotDisturb;

  public final SuperTextView stvEmpty;

  public final SuperTextView stvSticky;

  public final CommonTitleBar titleBar;

  public final TextView tvUserName;

  private ActivityExinChatSetupBinding(RelativeLayout rootView, ImageView ivAddGroup,
      RoundedImageView rivUserHead, SuperTextView stvDoNotDisturb, SuperTextView stvEmpty,
      SuperTextView stvSticky, CommonTitleBar titleBar, TextView tvUserName) {
    this.rootView = rootView;
    this.ivAddGroup = ivAddGroup;
    this.rivUserHead = rivUserHead;
    this.stvDoNotDisturb = stvDoNotDisturb;
    this.stvEmpty = stvEmpty;
    this.stvSticky = stvSticky;
    this.titleBar = titleBar;
    this.tvUserName = tvUserName;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityExinChatSetupBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the view is added with parent.addView, so parent must be non-null
   * in that case.
   */
  public static ActivityExinChatSetupBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root rather than the parent,
    // which bind requires; the parent only contributes layout params.
    View root = inflater.inflate(R.layout.activity_exin_chat_setup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityExinChatSetupBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup so that, after any break, it names the view that failed.
    missingId: {
      id = com.ixlavia.cloud.R.id.ivAddGroup;
      ImageView ivAddGroup = ViewBindings.findChildViewById(rootView, id);
      if (ivAddGroup == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.rivUserHead;
      RoundedImageView rivUserHead = ViewBindings.findChildViewById(rootView, id);
      if (rivUserHead == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.stvDoNotDisturb;
      SuperTextView stvDoNotDisturb = ViewBindings.findChildViewById(rootView, id);
      if (stvDoNotDisturb == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.stvEmpty;
      SuperTextView stvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (stvEmpty == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.stvSticky;
      SuperTextView stvSticky = ViewBindings.findChildViewById(rootView, id);
      if (stvSticky == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.titleBar;
      CommonTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      return new ActivityExinChatSetupBinding((RelativeLayout) rootView, ivAddGroup, rivUserHead,
          stvDoNotDisturb, stvEmpty, stvSticky, titleBar, tvUserName);
    }
    // For example, if stvEmpty is absent the message ends with id/stvEmpty, and later views such
    // as stvSticky are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

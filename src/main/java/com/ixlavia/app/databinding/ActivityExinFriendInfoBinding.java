/*
 * Binds the activity_exin_friend_info layout to typed references for eighteen child views: an
 * add-friend row, a rounded head image, a signature row, seven SuperTextView rows, a title bar and
 * seven text views. Each inflate overload inflates the layout unattached, adds it to the parent
 * when asked, and hands the root to bind. bind resolves the children one by one in a fixed order
 * and creates the binding only when all eighteen are present, so callers never see a null field.
 * The first absent view stops the lookups and is reported by resource name in a
 * NullPointerException.
 */
package com.ixlavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.SuperTextView;
import com.ixlavia.app.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public final class ActivityExinFriendInfoBinding implements ViewBinding {
  /**
   * Root of the hierarchy, typed as RelativeLayout; bind casts whatever root it is given to that
   * type, so a layout with another top element fails with a ClassCastException.
   */
  private final RelativeLayout rootView;

  public final LinearLayout llAddFriend;

  public final RoundedImageView rivFriendHead;

  public final RelativeLayout rlSign;

  public final SuperTextView stvBirth;

  public final SuperTextView stvComplaint;

  public final SuperTextView stvMail;

  public final SuperTextView stvNoteName;

  public final SuperTextView stvPhone;

  public final SuperTextView stvSend;

  public final SuperTextView stvVideo;

  public final CommonTitleBar titleBar;

  public final TextView tvBlacklistTip;

  public final TextView tvFriendName;

  public final TextView tvFutureName;

  public final TextView tvNickName;

  public final TextView tvSign;

  public final TextView tvSignTip;

  public final TextView tvSignature;

  /**
   * Private so that instances come only from bind, after every view has been checked for null; the
   * nineteen arguments are stored unchanged.
   */
  private ActivityExinFriendInfoBinding(RelativeLayout rootView, LinearLayout llAddFriend,
      RoundedImageView rivFriendHead, RelativeLayout rlSign, SuperTextView stvBirth,
      SuperTextView stvComplaint, SuperTextView stvMail, SuperTextView stvNoteName,
      SuperTextView stvPhone, SuperTextView stvSend, SuperTextView stvVideo,
      CommonTitleBar titleBar, TextView tvBlacklistTip, TextView tvFriendName,
      TextView tvFutureName, TextView tvNickName, TextView tvSign, TextView tvSignTip,
      TextView tvSignature) {
    this.rootView = rootView;
    this.llAddFriend = llAddFriend;
    this.rivFriendHead = rivFriendHead;
    this.rlSign = rlSign;
    this.stvBirth = stvBirth;
    this.stvComplaint = stvComplaint;
    this.stvMail = stvMail;
    this.stvNoteName = stvNoteName;
    this.stvPhone = stvPhone;
    this.stvSend = stvSend;
    this.stvVideo = stvVideo;
    this.titleBar = titleBar;
    this.tvBlacklistTip = tvBlacklistTip;
    this.tvFriendName = tvFriendName;
    this.tvFutureName = tvFutureName;
    this.tvNickName = tvNickName;
    this.tvSign = tvSign;
    this.tvSignTip = tvSignTip;
    this.tvSignature = tvSignature;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument overload with a null parent and no attachment.
   */
  public static ActivityExinFriendInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityExinFriendInfoBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return the layout root itself; a non-null parent
    // still supplies layout params, and attachment happens through the explicit addView below.
    View root = inflater.inflate(R.layout.activity_exin_friend_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts either the root produced by inflate or a root the caller inflated itself, and resolves
   * its eighteen children under it.
   */
  public static ActivityExinFriendInfoBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id first, then searches the root's descendants; a null result breaks
    // out of this block and leaves id naming the view that was not found.
    missingId: {
      // Lookup order follows the constructor's argument order, and that order decides which
      // missing view is detected: with both stvMail and stvPhone absent, only stvMail is reported.
      id = com.ixlavia.cloud.R.id.llAddFriend;
      LinearLayout llAddFriend = ViewBindings.findChildViewById(rootView, id);
      if (llAddFriend == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.rivFriendHead;
      RoundedImageView rivFriendHead = ViewBindings.findChildViewById(rootView, id);
      if (rivFriendHead == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.rlSign;
      RelativeLayout rlSign = ViewBindings.findChildViewById(rootView, id);
      if (rlSign == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.stvBirth;
      SuperTextView stvBirth = ViewBindings.findChildViewById(rootView, id);
      if (stvBirth == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.stvComplaint;
      SuperTextView stvComplaint = ViewBindings.findChildViewById(rootView, id);
      if (stvComplaint == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.stvMail;
      SuperTextView stvMail = ViewBindings.findChildViewById(rootView, id);
      if (stvMail == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.stvNoteName;
      SuperTextView stvNoteName = ViewBindings.findChildViewById(rootView, id);
      if (stvNoteName == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.stvPhone;
      SuperTextView stvPhone = ViewBindings.findChildViewById(rootView, id);
      if (stvPhone == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.stvSend;
      SuperTextView stvSend = ViewBindings.findChildViewById(rootView, id);
      if (stvSend == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.stvVideo;
      SuperTextView stvVideo = ViewBindings.findChildViewById(rootView, id);
      if (stvVideo == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.titleBar;
      CommonTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.tvBlacklistTip;
      TextView tvBlacklistTip = ViewBindings.findChildViewById(rootView, id);
      if (tvBlacklistTip == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.tvFriendName;
      TextView tvFriendName = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendName == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.tvFutureName;
      TextView tvFutureName = ViewBindings.findChildViewById(rootView, id);
      if (tvFutureName == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.tvNickName;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.tvSign;
      TextView tvSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      // This id is taken from com.ixlavia.app.R, while every other id here comes from
      // com.ixlavia.cloud.R. The lookup succeeds only if the inflated layout has a view with this
      // exact id value.
      id = R.id.tvSignTip;
      TextView tvSignTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSignTip == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.tvSignature;
      TextView tvSignature = ViewBindings.findChildViewById(rootView, id);
      if (tvSignature == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; the cast to RelativeLayout is the one
      // check the lookups do not perform.
      return new ActivityExinFriendInfoBinding((RelativeLayout) rootView, llAddFriend,
          rivFriendHead, rlSign, stvBirth, stvComplaint, stvMail, stvNoteName, stvPhone, stvSend,
          stvVideo, titleBar, tvBlacklistTip, tvFriendName, tvFutureName, tvNickName, tvSign,
          tvSignTip, tvSignature);
    }
    // Resolves the failing id to a resource name, such as one ending in id/tvNickName;
    // getResourceName itself throws if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

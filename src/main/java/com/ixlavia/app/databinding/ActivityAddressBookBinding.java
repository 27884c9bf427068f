/*
 * Binds the address-book screen's layout to typed view references, so callers read fields instead
 * of repeating lookups. A caller either uses an inflate overload, which inflates the layout and
 * hands its root to bind, or calls bind on a root it already has. bind looks up every required
 * child by id in a fixed order and builds the holder only when all of them are found. The first
 * missing id ends the search and is reported by its resource name in a NullPointerException.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlavia.app.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

/**
 * Holds one final reference per required child plus the root. All are set once in the private
 * constructor, so inflate and bind are the only ways to get an instance.
 */
public final class ActivityAddressBookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTeacherArrow;

  @NonNull
  public final LinearLayout llMyClasses;

  @NonNull
  public final LinearLayout llMyConnections;

  @NonNull
  public final LinearLayout llMyEnterprise;

  @NonNull
  public final LinearLayout llMyFriends;

  @NonNull
  public final LinearLayout llMyTeacher;

  /**
   * Only the RecyclerView references are stored here; no adapter or layout manager is set, so the
   * caller must supply both before a list can show rows.
   */
  @NonNull
  public final RecyclerView myClasses;

  @NonNull
  public final RecyclerView myConnections;

  @NonNull
  public final RecyclerView myEnterprise;

  @NonNull
  public final RecyclerView myFriends;

  @NonNull
  public final RecyclerView myTeacher;

  @NonNull
  public final RelativeLayout rlGroups;

  @NonNull
  public final RelativeLayout rlNewFriend;

  @NonNull
  public final RelativeLayout rlNewFriendNotice;

  @NonNull
  public final RelativeLayout rlServices;

  @NonNull
  public final RelativeLayout rlTeacherTop;

  @NonNull
  public final CommonTitleBar titleBar;

  /**
   * The count TextViews keep whatever text the layout gives them, because nothing in this class
   * writes to them.
   */
  @NonNull
  public final TextView tvMyClassesNum;

  @NonNull
  public final TextView tvMyConnectionsNum;

  @NonNull
  public final TextView tvMyEnterpriseNum;

  @NonNull
  public final TextView tvMyFriendsNum;

  @NonNull
  public final TextView tvMyTeacherNum;

  @NonNull
  public final TextView tvNewFriendNoticeNum;

  @NonNull
  public final TextView tvTeacherTitleTip;

  /**
   * Private so that every instance comes from bind, which has already null-checked each argument;
   * the constructor itself checks nothing.
   */
  private ActivityAddressBookBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTeacherArrow, @NonNull LinearLayout llMyClasses,
      @NonNull LinearLayout llMyConnections, @NonNull LinearLayout llMyEnterprise,
      @NonNull LinearLayout llMyFriends, @NonNull LinearLayout llMyTeacher,
      @NonNull RecyclerView myClasses, @NonNull RecyclerView myConnections,
      @NonNull RecyclerView myEnterprise, @NonNull RecyclerView myFriends,
      @NonNull RecyclerView myTeacher, @NonNull RelativeLayout rlGroups,
      @NonNull RelativeLayout rlNewFriend, @NonNull RelativeLayout rlNewFriendNotice,
      @NonNull RelativeLayout rlServices, @NonNull RelativeLayout rlTeacherTop,
      @NonNull CommonTitleBar titleBar, @NonNull TextView tvMyClassesNum,
      @NonNull TextView tvMyConnectionsNum, @NonNull TextView tvMyEnterpriseNum,
      @NonNull TextView tvMyFriendsNum, @NonNull TextView tvMyTeacherNum,
      @NonNull TextView tvNewFriendNoticeNum, @NonNull TextView tvTeacherTitleTip) {
    this.rootView = rootView;
    this.ivTeacherArrow = ivTeacherArrow;
    this.llMyClasses = llMyClasses;
    this.llMyConnections = llMyConnections;
    this.llMyEnterprise = llMyEnterprise;
    this.llMyFriends = llMyFriends;
    this.llMyTeacher = llMyTeacher;
    this.myClasses = myClasses;
    this.myConnections = myConnections;
    this.myEnterprise = myEnterprise;
    this.myFriends = myFriends;
    this.myTeacher = myTeacher;
    this.rlGroups = rlGroups;
    this.rlNewFriend = rlNewFriend;
    this.rlNewFriendNotice = rlNewFriendNotice;
    this.rlServices = rlServices;
    this.rlTeacherTop = rlTeacherTop;
    this.titleBar = titleBar;
    this.tvMyClassesNum = tvMyClassesNum;
    this.tvMyConnectionsNum = tvMyConnectionsNum;
    this.tvMyEnterpriseNum = tvMyEnterpriseNum;
    this.tvMyFriendsNum = tvMyFriendsNum;
    this.tvMyTeacherNum = tvMyTeacherNum;
    this.tvNewFriendNoticeNum = tvNewFriendNoticeNum;
    this.tvTeacherTitleTip = tvTeacherTitleTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not
    // attached; the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. The parent is still
    // passed so the inflater can build layout params from it, and attaching is done separately
    // below, so bind always gets the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_address_book, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Can still throw if the inflated layout lacks any required id.
    return bind(root);
  }

  @NonNull
  public static ActivityAddressBookBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break out of the block it identifies the
    // missing view.
    int id;
    // Labeled block: each failed lookup breaks out to the throw below, so the return is reached
    // only when all twenty-four lookups succeed.
    missingId: {
      // Ids here come from both com.ixlavia.cloud.R and com.ixlavia.app.R. Each must equal the id the
      // inflated layout assigns, or the lookup returns null and bind throws.
      id = com.ixlavia.cloud.R.id.ivTeacherArrow;
      // findChildViewById searches below rootView and yields null when no view carries the id. A
      // view of a different class under that id fails with ClassCastException at this assignment
      // instead of yielding null.
      ImageView ivTeacherArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivTeacherArrow == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.llMyClasses;
      LinearLayout llMyClasses = ViewBindings.findChildViewById(rootView, id);
      if (llMyClasses == null) {
        break missingId;
      }

      // Lookups run in field order, so when several views are missing only the first is reported,
      // for example llMyConnections before llMyFriends.
      id = R.id.llMyConnections;
      LinearLayout llMyConnections = ViewBindings.findChildViewById(rootView, id);
      if (llMyConnections == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.llMyEnterprise;
      LinearLayout llMyEnterprise = ViewBindings.findChildViewById(rootView, id);
      if (llMyEnterprise == null) {
        break missingId;
      }

      id = R.id.llMyFriends;
      LinearLayout llMyFriends = ViewBindings.findChildViewById(rootView, id);
      if (llMyFriends == null) {
        break missingId;
      }

      id = R.id.llMyTeacher;
      LinearLayout llMyTeacher = ViewBindings.findChildViewById(rootView, id);
      if (llMyTeacher == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.myClasses;
      RecyclerView myClasses = ViewBindings.findChildViewById(rootView, id);
      if (myClasses == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.myConnections;
      RecyclerView myConnections = ViewBindings.findChildViewById(rootView, id);
      if (myConnections == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.myEnterprise;
      RecyclerView myEnterprise = ViewBindings.findChildViewById(rootView, id);
      if (myEnterprise == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.myFriends;
      RecyclerView myFriends = ViewBindings.findChildViewById(rootView, id);
      if (myFriends == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.myTeacher;
      RecyclerView myTeacher = ViewBindings.findChildViewById(rootView, id);
      if (myTeacher == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.rlGroups;
      RelativeLayout rlGroups = ViewBindings.findChildViewById(rootView, id);
      if (rlGroups == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.rlNewFriend;
      RelativeLayout rlNewFriend = ViewBindings.findChildViewById(rootView, id);
      if (rlNewFriend == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.rlNewFriendNotice;
      RelativeLayout rlNewFriendNotice = ViewBindings.findChildViewById(rootView, id);
      if (rlNewFriendNotice == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.rlServices;
      RelativeLayout rlServices = ViewBindings.findChildViewById(rootView, id);
      if (rlServices == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.rlTeacherTop;
      RelativeLayout rlTeacherTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTeacherTop == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.titleBar;
      CommonTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.tvMyClassesNum;
      TextView tvMyClassesNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMyClassesNum == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.tvMyConnectionsNum;
      TextView tvMyConnectionsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMyConnectionsNum == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.tvMyEnterpriseNum;
      TextView tvMyEnterpriseNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMyEnterpriseNum == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.tvMyFriendsNum;
      TextView tvMyFriendsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMyFriendsNum == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.tvMyTeacherNum;
      TextView tvMyTeacherNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMyTeacherNum == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.tvNewFriendNoticeNum;
      TextView tvNewFriendNoticeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNewFriendNoticeNum == null) {
        break missingId;
      }

      id = R.id.tvTeacherTitleTip;
      TextView tvTeacherTitleTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherTitleTip == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a LinearLayout throws
      // ClassCastException here, after all children were found.
      return new ActivityAddressBookBinding((LinearLayout) rootView, ivTeacherArrow, llMyClasses,
          llMyConnections, llMyEnterprise, llMyFriends, llMyTeacher, myClasses, myConnections,
          myEnterprise, myFriends, myTeacher, rlGroups, rlNewFriend, rlNewFriendNotice, rlServices,
          rlTeacherTop, titleBar, tvMyClassesNum, tvMyConnectionsNum, tvMyEnterpriseNum,
          tvMyFriendsNum, tvMyTeacherNum, tvNewFriendNoticeNum, tvTeacherTitleTip);
    }
    // Turns the failing id into its full resource name. For example, a missing tvTeacherTitleTip
    // leaves id at R.id.tvTeacherTitleTip, and the message ends with that name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so a caller that wants to recover must catch it explicitly.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_home_address_book layout, whose root is a ConstraintLayout, to 32 final
 * fields. These cover a BubbleScroller, a NestedScrollView, a SmartRefreshLayout, six
 * RecyclerViews, nine TextViews, three ImageViews and groups of LinearLayout and RelativeLayout
 * containers. Both inflate overloads inflate the layout and pass its root to bind, which can also
 * be called on a view inflated elsewhere. bind looks the views up one at a time in a fixed order.
 * It either returns a holder with every field set or throws, naming the first id it could not
 * find.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlavia.app.R;
import com.ixlavia.app.module.chat.address.BubbleScroller;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentHomeAddressBookBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ConstraintLayout so
   * callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Its type comes from the app's own chat address package; bind looks it up under the id
   * bubble_scroller, so a missing-view error shows that id rather than this field's name.
   */
  @NonNull
  public final BubbleScroller bubbleScroller;

  @NonNull
  public final ImageView ivExin;

  @NonNull
  public final ImageView ivPartnersArrow;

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
   * The six RecyclerViews are handed over exactly as the layout defines them; this class sets no
   * adapter on them, and a RecyclerView shows no items until one is set.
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
  public final RecyclerView myPartners;

  @NonNull
  public final RecyclerView myTeacher;

  @NonNull
  public final NestedScrollView nsvAddressBookScrollView;

  /**
   * Only the reference is held; no listener or state is set on it here.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlGroups;

  @NonNull
  public final RelativeLayout rlNewFriend;

  @NonNull
  public final RelativeLayout rlNewFriendNotice;

  @NonNull
  public final RelativeLayout rlPartnersTop;

  @NonNull
  public final RelativeLayout rlServices;

  @NonNull
  public final RelativeLayout rlTeacherTop;

  @NonNull
  public final TextView tvMyClassesNum;

  @NonNull
  public final TextView tvMyConnectionsNum;

  @NonNull
  public final TextView tvMyEnterpriseNum;

  @NonNull
  public final TextView tvMyFriendsNum;

  @NonNull
  public final TextView tvMyPartnersNum;

  @NonNull
  public final TextView tvMyTeacherNum;

  @NonNull
  public final TextView tvNewFriendNoticeNum;

  @NonNull
  public final TextView tvPartnersTitleTip;

  @NonNull
  public final TextView tvTeacherTitleTip;

  /**
   * Takes the root followed by the 32 child views in the order bind finds them; being private, it
   * is reached only after all 32 lookups in bind have returned non-null.
   */
  private FragmentHomeAddressBookBinding(@NonNull ConstraintLayout rootView,
      @NonNull BubbleScroller bubbleScroller, @NonNull ImageView ivExin,
      @NonNull ImageView ivPartnersArrow, @NonNull ImageView ivTeacherArrow,
      @NonNull LinearLayout llMyClasses, @NonNull LinearLayout llMyConnections,
      @NonNull LinearLayout llMyEnterprise, @NonNull LinearLayout llMyFriends,
      @NonNull LinearLayout llMyTeacher, @NonNull RecyclerView myClasses,
      @NonNull RecyclerView myConnections, @NonNull RecyclerView myEnterprise,
      @NonNull RecyclerView myFriends, @NonNull RecyclerView myPartners,
      @NonNull RecyclerView myTeacher, @NonNull NestedScrollView nsvAddressBookScrollView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlGroups,
      @NonNull RelativeLayout rlNewFriend, @NonNull RelativeLayout rlNewFriendNotice,
      @NonNull RelativeLayout rlPartnersTop, @NonNull RelativeLayout rlServices,
      @NonNull RelativeLayout rlTeacherTop, @NonNull TextView tvMyClassesNum,
      @NonNull TextView tvMyConnectionsNum, @NonNull TextView tvMyEnterpriseNum,
      @NonNull TextView tvMyFriendsNum, @NonNull TextView tvMyPartnersNum,
      @NonNull TextView tvMyTeacherNum, @NonNull TextView tvNewFriendNoticeNum,
      @NonNull TextView tvPartnersTitleTip, @NonNull TextView tvTeacherTitleTip) {
    this.rootView = rootView;
    this.bubbleScroller = bubbleScroller;
    this.ivExin = ivExin;
    this.ivPartnersArrow = ivPartnersArrow;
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
    this.myPartners = myPartners;
    this.myTeacher = myTeacher;
    this.nsvAddressBookScrollView = nsvAddressBookScrollView;
    this.refreshLayout = refreshLayout;
    this.rlGroups = rlGroups;
    this.rlNewFriend = rlNewFriend;
    this.rlNewFriendNotice = rlNewFriendNotice;
    this.rlPartnersTop = rlPartnersTop;
    this.rlServices = rlServices;
    this.rlTeacherTop = rlTeacherTop;
    this.tvMyClassesNum = tvMyClassesNum;
    this.tvMyConnectionsNum = tvMyConnectionsNum;
    this.tvMyEnterpriseNum = tvMyEnterpriseNum;
    this.tvMyFriendsNum = tvMyFriendsNum;
    this.tvMyPartnersNum = tvMyPartnersNum;
    this.tvMyTeacherNum = tvMyTeacherNum;
    this.tvNewFriendNoticeNum = tvNewFriendNoticeNum;
    this.tvPartnersTitleTip = tvPartnersTitleTip;
    this.tvTeacherTitleTip = tvTeacherTitleTip;
  }

  /**
   * Returns the same object bind received, narrowed from View to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent the inflater generates no layout parameters for the root, and the view is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentHomeAddressBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeAddressBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout parameters from
    // parent without adding the view, so the addView below is the only attach step; attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home_address_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing, the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentHomeAddressBookBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed, which the code after the block turns into a resource name.
    int id;
    // Each null result breaks out of this block and skips the constructor, so the code after the
    // block runs only on failure. If ivExin and tvTeacherTitleTip are both absent, id is left at
    // ivExin's id and tvTeacherTitleTip is never looked up, so each run reports just one missing
    // view.
    missingId: {
      id = com.ixlavia.cloud.R.id.bubble_scroller;
      // Searches the views beneath rootView, not rootView itself; the return type is inferred from
      // the variable, so a view with this id but another class throws ClassCastException here
      // rather than yielding null.
      BubbleScroller bubbleScroller = ViewBindings.findChildViewById(rootView, id);
      if (bubbleScroller == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.ivExin;
      ImageView ivExin = ViewBindings.findChildViewById(rootView, id);
      if (ivExin == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.ivPartnersArrow;
      ImageView ivPartnersArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivPartnersArrow == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.ivTeacherArrow;
      ImageView ivTeacherArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivTeacherArrow == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.llMyClasses;
      LinearLayout llMyClasses = ViewBindings.findChildViewById(rootView, id);
      if (llMyClasses == null) {
        break missingId;
      }

      // This id, along with llMyFriends, llMyTeacher, tvPartnersTitleTip and tvTeacherTitleTip, is
      // read from com.ixlavia.app.R. The rest are read from com.ixlavia.cloud.R. Whichever class is
      // used, the id must match a view in this layout, or the lookup returns null and bind throws.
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

      // Lookup order follows the field order; changing it changes only which missing id is
      // reported first, not the result when all views are present.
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

      id = com.ixlavia.cloud.R.id.myPartners;
      RecyclerView myPartners = ViewBindings.findChildViewById(rootView, id);
      if (myPartners == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.myTeacher;
      RecyclerView myTeacher = ViewBindings.findChildViewById(rootView, id);
      if (myTeacher == null) {
        break missingId;
      }

      // Found by id like any other child, however deeply it sits under the root, since the search
      // covers each child's whole subtree.
      id = com.ixlavia.cloud.R.id.nsvAddressBookScrollView;
      NestedScrollView nsvAddressBookScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nsvAddressBookScrollView == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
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

      id = com.ixlavia.cloud.R.id.rlPartnersTop;
      RelativeLayout rlPartnersTop = ViewBindings.findChildViewById(rootView, id);
      if (rlPartnersTop == null) {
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

      id = com.ixlavia.cloud.R.id.tvMyPartnersNum;
      TextView tvMyPartnersNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMyPartnersNum == null) {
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

      id = R.id.tvPartnersTitleTip;
      TextView tvPartnersTitleTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPartnersTitleTip == null) {
        break missingId;
      }

      id = R.id.tvTeacherTitleTip;
      TextView tvTeacherTitleTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherTitleTip == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed, so a root that is not a ConstraintLayout
      // raises a ClassCastException instead of the missing-view exception. The arguments must
      // follow the constructor's parameter order, because many neighbouring parameters share a
      // type and a swap would still compile.
      return new FragmentHomeAddressBookBinding((ConstraintLayout) rootView, bubbleScroller,
          ivExin, ivPartnersArrow, ivTeacherArrow, llMyClasses, llMyConnections, llMyEnterprise,
          llMyFriends, llMyTeacher, myClasses, myConnections, myEnterprise, myFriends, myPartners,
          myTeacher, nsvAddressBookScrollView, refreshLayout, rlGroups, rlNewFriend,
          rlNewFriendNotice, rlPartnersTop, rlServices, rlTeacherTop, tvMyClassesNum,
          tvMyConnectionsNum, tvMyEnterpriseNum, tvMyFriendsNum, tvMyPartnersNum, tvMyTeacherNum,
          tvNewFriendNoticeNum, tvPartnersTitleTip, tvTeacherTitleTip);
    }
    // getResourceName returns the package:type/entry form, so a missing llMyFriends yields a
    // message ending in id/llMyFriends; an id unknown to these resources would instead make this
    // call throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers get either a binding with all 32 views or an exception, never a
    // partly bound holder.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

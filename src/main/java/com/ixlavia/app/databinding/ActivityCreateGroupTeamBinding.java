/*
 * Inflates activity_create_group_team and keeps eight of its child views in final fields: a search
 * field and its icon, three RecyclerViews, a title bar and two text views. The inflate overloads
 * build the tree and hand it to bind, which can also be used on a tree that already exists. bind
 * looks up each id in order and either returns a binding with every field set or throws at the
 * first view it cannot find.
 */
package com.ixlavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlavia.app.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.xw.repo.XEditText;

public final class ActivityCreateGroupTeamBinding implements ViewBinding {
  /**
   * Root of the tree; bind casts it to LinearLayout and getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XEditText etSearch;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RecyclerView myColleagues;

  @NonNull
  public final RecyclerView myFriends;

  @NonNull
  public final RecyclerView rvSelect;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TextView tvColleagueNum;

  @NonNull
  public final TextView tvFriendsNum;

  /**
   * Private, so only bind creates instances, and it does so after every lookup has succeeded.
   */
  private ActivityCreateGroupTeamBinding(@NonNull LinearLayout rootView,
      @NonNull XEditText etSearch, @NonNull ImageView ivSearch, @NonNull RecyclerView myColleagues,
      @NonNull RecyclerView myFriends, @NonNull RecyclerView rvSelect,
      @NonNull CommonTitleBar titleBar, @NonNull TextView tvColleagueNum,
      @NonNull TextView tvFriendsNum) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivSearch = ivSearch;
    this.myColleagues = myColleagues;
    this.myFriends = myFriends;
    this.rvSelect = rvSelect;
    this.titleBar = titleBar;
    this.tvColleagueNum = tvColleagueNum;
    this.tvFriendsNum = tvFriendsNum;
  }

  /**
   * Returns the LinearLayout that was passed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a tree with no parent, so it gets no container layout params and is not attached.
   */
  @NonNull
  public static ActivityCreateGroupTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateGroupTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value, with parent used only for layout
    // params; attaching happens through the addView below.
    View root = inflater.inflate(R.layout.activity_create_group_team, parent, false);
    // A true attachToParent needs a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateGroupTeamBinding bind(@NonNull View rootView) {
    // Stops at the first missing view so its id can be reported.
    int id;
    // Labelled block: a break leaves id pointing at the view that was not found, and the code
    // jumps to the throw after the block.
    missingId: {
      // Ids are mixed between com.ixlavia.cloud.R and com.ixlavia.app.R; each must exist in this
      // layout or bind throws.
      id = com.ixlavia.cloud.R.id.etSearch;
      XEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      // ivSearch is the one id in this method taken from this module's R.
      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.myColleagues;
      RecyclerView myColleagues = ViewBindings.findChildViewById(rootView, id);
      if (myColleagues == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.myFriends;
      RecyclerView myFriends = ViewBindings.findChildViewById(rootView, id);
      if (myFriends == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.rvSelect;
      RecyclerView rvSelect = ViewBindings.findChildViewById(rootView, id);
      if (rvSelect == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.titleBar;
      CommonTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.tvColleagueNum;
      TextView tvColleagueNum = ViewBindings.findChildViewById(rootView, id);
      if (tvColleagueNum == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.tvFriendsNum;
      TextView tvFriendsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendsNum == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException after all
      // the lookups have passed.
      return new ActivityCreateGroupTeamBinding((LinearLayout) rootView, etSearch, ivSearch,
          myColleagues, myFriends, rvSelect, titleBar, tvColleagueNum, tvFriendsNum);
    }
    // Example: if etSearch and ivSearch are found but myColleagues is missing, id holds
    // com.ixlavia.cloud.R.id.myColleagues and the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

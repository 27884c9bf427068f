/*
 * Holds typed references to the views of the activity_my_gorup_team_detail layout: two
 * RecyclerViews, a RoundedImageView, a CommonTitleBar and three TextViews under a LinearLayout
 * root. Both inflate overloads build the view tree and hand it to bind, the only place an instance
 * is created. bind looks each child up by id in a fixed order and stops at the first one that is
 * absent, turning that id into a resource name for a NullPointerException. A returned instance
 * therefore has every field set, and the final fields never change afterwards.
 */
package com.ixlavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlavia.app.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public final class ActivityMyGorupTeamDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView myFriends;

  @NonNull
  public final RecyclerView myTeachers;

  @NonNull
  public final RoundedImageView rivClassHead;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TextView tvClassInfo;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvClassNum;

  /**
   * Private, so an instance exists only after bind has found every child view.
   */
  private ActivityMyGorupTeamDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView myFriends, @NonNull RecyclerView myTeachers,
      @NonNull RoundedImageView rivClassHead, @NonNull CommonTitleBar titleBar,
      @NonNull TextView tvClassInfo, @NonNull TextView tvClassName, @NonNull TextView tvClassNum) {
    this.rootView = rootView;
    this.myFriends = myFriends;
    this.myTeachers = myTeachers;
    this.rivClassHead = rivClassHead;
    this.titleBar = titleBar;
    this.tvClassInfo = tvClassInfo;
    this.tvClassName = tvClassName;
    this.tvClassNum = tvClassNum;
  }

  /**
   * Returns the LinearLayout that bind received, which is the parent of the views these fields
   * reference.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyGorupTeamDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root view gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyGorupTeamDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attachToParent is true. A given parent only supplies layout params
    // here, and the attach happens through addView below.
    View root = inflater.inflate(R.layout.activity_my_gorup_team_detail, parent, false);
    // If attachToParent is true and parent is null, addView throws a NullPointerException before
    // bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyGorupTeamDetailBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Each step sets id before its lookup, so after a break id names the view that was not found.
    // For example, if myFriends exists but myTeachers does not, id ends as myTeachers and the
    // later ids are never tried.
    missingId: {
      id = com.ixlavia.cloud.R.id.myFriends;
      RecyclerView myFriends = ViewBindings.findChildViewById(rootView, id);
      if (myFriends == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.myTeachers;
      RecyclerView myTeachers = ViewBindings.findChildViewById(rootView, id);
      if (myTeachers == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.rivClassHead;
      RoundedImageView rivClassHead = ViewBindings.findChildViewById(rootView, id);
      if (rivClassHead == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.titleBar;
      CommonTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.tvClassInfo;
      TextView tvClassInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvClassInfo == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.tvClassName;
      TextView tvClassName = ViewBindings.findChildViewById(rootView, id);
      if (tvClassName == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.tvClassNum;
      TextView tvClassNum = ViewBindings.findChildViewById(rootView, id);
      if (tvClassNum == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the passed root is not a LinearLayout, even when
      // all children were found.
      return new ActivityMyGorupTeamDetailBinding((LinearLayout) rootView, myFriends, myTeachers,
          rivClassHead, titleBar, tvClassInfo, tvClassName, tvClassNum);
    }
    // Reached only through a break, so id holds the first missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

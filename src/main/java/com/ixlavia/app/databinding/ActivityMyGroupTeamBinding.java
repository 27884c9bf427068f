/*
 * Binds the activity_my_group_team layout to typed fields: two RecyclerViews, a CommonTitleBar and
 * two TextViews inside a LinearLayout root. inflate creates the views and always finishes in bind.
 * bind checks the five children in declaration order, and the first missing one aborts
 * construction with a NullPointerException naming its resource. Callers then read the public final
 * fields directly, and getRoot gives the container to place on screen.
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
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public final class ActivityMyGroupTeamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView myClasses;

  @NonNull
  public final RecyclerView myFriends;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TextView tvMyClassesNum;

  @NonNull
  public final TextView tvMyFriendNum;

  /**
   * Only bind calls this, after all five lookups have returned non-null views.
   */
  private ActivityMyGroupTeamBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView myClasses, @NonNull RecyclerView myFriends,
      @NonNull CommonTitleBar titleBar, @NonNull TextView tvMyClassesNum,
      @NonNull TextView tvMyFriendNum) {
    this.rootView = rootView;
    this.myClasses = myClasses;
    this.myFriends = myFriends;
    this.titleBar = titleBar;
    this.tvMyClassesNum = tvMyClassesNum;
    this.tvMyFriendNum = tvMyFriendNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyGroupTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyGroupTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. When attachToParent is true, the attach is done
    // by the explicit addView that follows, which fails if parent is null.
    View root = inflater.inflate(R.layout.activity_my_group_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyGroupTeamBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // The label lets any failed lookup jump past the constructor call to the error path while
    // keeping the last id tried.
    missingId: {
      id = com.ixlavia.cloud.R.id.myClasses;
      RecyclerView myClasses = ViewBindings.findChildViewById(rootView, id);
      if (myClasses == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.myFriends;
      RecyclerView myFriends = ViewBindings.findChildViewById(rootView, id);
      if (myFriends == null) {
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

      id = com.ixlavia.cloud.R.id.tvMyFriendNum;
      TextView tvMyFriendNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMyFriendNum == null) {
        break missingId;
      }

      // Throws ClassCastException when the root passed to bind is some other View type than
      // LinearLayout.
      return new ActivityMyGroupTeamBinding((LinearLayout) rootView, myClasses, myFriends, titleBar,
          tvMyClassesNum, tvMyFriendNum);
    }
    // For example, if only tvMyFriendNum is absent, the first four lookups pass and the message
    // ends with that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

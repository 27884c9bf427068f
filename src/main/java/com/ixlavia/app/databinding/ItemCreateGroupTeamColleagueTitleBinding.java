/*
 * Gives typed access to the views of the item_create_group_team_colleague_title layout: a
 * RelativeLayout root and two TextViews. Both inflate overloads end in bind, and bind can also be
 * given a root that is already inflated. bind looks up each child by ID in a fixed order and
 * throws at the first one that is absent, so an instance only ever exists with every field set.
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

public final class ItemCreateGroupTeamColleagueTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvColleagueNum;

  @NonNull
  public final TextView tvColleagueTip;

  private ItemCreateGroupTeamColleagueTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvColleagueNum, @NonNull TextView tvColleagueTip) {
    this.rootView = rootView;
    this.tvColleagueNum = tvColleagueNum;
    this.tvColleagueTip = tvColleagueTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreateGroupTeamColleagueTitleBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreateGroupTeamColleagueTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent only supplies layout params. Attaching is left to
    // addView below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_create_group_team_colleague_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreateGroupTeamColleagueTitleBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it still names the view that was not
    // found. If tvColleagueTip is absent, for example, the exception reports its resource name.
    missingId: {
      // This ID is read from com.ixlavia.cloud.R, while tvColleagueTip's ID comes from the app's
      // own R.
      id = com.ixlavia.cloud.R.id.tvColleagueNum;
      TextView tvColleagueNum = ViewBindings.findChildViewById(rootView, com.ixlavia.cloud.R.id.tvColleagueNum);
      if (tvColleagueNum == null) {
        break missingId;
      }

      id = R.id.tvColleagueTip;
      TextView tvColleagueTip = ViewBindings.findChildViewById(rootView, R.id.tvColleagueTip);
      if (tvColleagueTip == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a RelativeLayout.
      return new ItemCreateGroupTeamColleagueTitleBinding((RelativeLayout) rootView, tvColleagueNum,
          tvColleagueTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

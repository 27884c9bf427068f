/*
 * Wraps an inflated list-item layout whose root is a RelativeLayout and exposes nine of its child
 * views as typed, non-null fields. Callers can use either inflate overload, both of which end in
 * bind, or pass an already-inflated root straight to bind. bind looks up every child in a fixed
 * order and builds the instance only when all nine are found. Otherwise it throws, so a binding
 * object never holds a missing view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlavia.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemMyCloudSchoolBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot, which returns it typed as RelativeLayout
   * rather than plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final CircleImageView ivCollegeHead;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final RelativeLayout rlCurrent;

  @NonNull
  public final RelativeLayout rlNotice;

  @NonNull
  public final TextView tvNoticeNum;

  @NonNull
  public final TextView tvProjectName;

  @NonNull
  public final TextView tvSchoolName;

  @NonNull
  public final TextView tvSortName;

  private ItemMyCloudSchoolBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivArrow,
      @NonNull CircleImageView ivCollegeHead, @NonNull LinearLayout llRight,
      @NonNull RelativeLayout rlCurrent, @NonNull RelativeLayout rlNotice,
      @NonNull TextView tvNoticeNum, @NonNull TextView tvProjectName, @NonNull TextView tvSchoolName,
      @NonNull TextView tvSortName) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivCollegeHead = ivCollegeHead;
    this.llRight = llRight;
    this.rlCurrent = rlCurrent;
    this.rlNotice = rlNotice;
    this.tvNoticeNum = tvNoticeNum;
    this.tvProjectName = tvProjectName;
    this.tvSchoolName = tvSchoolName;
    this.tvSortName = tvSortName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyCloudSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the root gets no layout params from a parent,
    // and parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyCloudSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so a given parent only supplies layout params. Attaching
    // happens separately below, so the root passed to bind is the item view itself and not the
    // parent that LayoutInflater would return when attaching.
    View root = inflater.inflate(R.layout.item_my_cloud_school, parent, false);
    // Passing true with a null parent fails here with NullPointerException, because parent is used
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyCloudSchoolBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. When a lookup returns null, the break leaves it
    // holding that ID for the error message after the block.
    int id;
    missingId: {
      id = R.id.ivArrow;
      // findChildViewById searches beneath rootView, not rootView itself, and returns null instead
      // of throwing when nothing matches.
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      // ivCollegeHead and tvProjectName take their IDs from com.ixlavia.cloud.R. The layout must use
      // those IDs, not this module's.
      id = com.ixlavia.cloud.R.id.ivCollegeHead;
      CircleImageView ivCollegeHead = ViewBindings.findChildViewById(rootView, id);
      if (ivCollegeHead == null) {
        break missingId;
      }

      id = R.id.llRight;
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.rlCurrent;
      RelativeLayout rlCurrent = ViewBindings.findChildViewById(rootView, id);
      if (rlCurrent == null) {
        break missingId;
      }

      id = R.id.rlNotice;
      RelativeLayout rlNotice = ViewBindings.findChildViewById(rootView, id);
      if (rlNotice == null) {
        break missingId;
      }

      id = R.id.tvNoticeNum;
      TextView tvNoticeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeNum == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.tvProjectName;
      TextView tvProjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectName == null) {
        break missingId;
      }

      id = R.id.tvSchoolName;
      TextView tvSchoolName = ViewBindings.findChildViewById(rootView, id);
      if (tvSchoolName == null) {
        break missingId;
      }

      id = R.id.tvSortName;
      TextView tvSortName = ViewBindings.findChildViewById(rootView, id);
      if (tvSortName == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The cast assumes the layout root is a
      // RelativeLayout; any other root type fails here with ClassCastException.
      return new ItemMyCloudSchoolBinding((RelativeLayout) rootView, ivArrow, ivCollegeHead, llRight,
          rlCurrent, rlNotice, tvNoticeNum, tvProjectName, tvSchoolName, tvSortName);
    }
    // getResourceName gives the full package:type/entry name of the failed ID. For example, if
    // rlNotice is absent, the first four lookups pass, id still holds R.id.rlNotice, and that name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

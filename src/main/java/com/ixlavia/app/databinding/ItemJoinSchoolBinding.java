/*
 * Binds the item_join_school layout to nine typed child fields under a RelativeLayout root.
 * inflate creates the tree and calls bind, which searches all nine children in a fixed order. bind
 * throws and names the first absent id. None of the fields is the root itself, and four ids come
 * from com.ixlavia.cloud.R, so the layout must define those as well.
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

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds final references that bind fills once; the class adds no behaviour beyond exposing them
 * and the root.
 */
public final class ItemJoinSchoolBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A RecyclerView, so the view at flowLayout's id must be a RecyclerView or a subclass, or bind
   * fails with ClassCastException.
   */
  @NonNull
  public final RecyclerView flowLayout;

  @NonNull
  public final ImageView ivArrow;

  /**
   * A CircleImageView from the hdodenhof library; a plain ImageView at this id would pass the null
   * check but fail the typed assignment.
   */
  @NonNull
  public final CircleImageView ivCollegeHead;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final RelativeLayout rlCurrent;

  @NonNull
  public final RelativeLayout rlNotice;

  @NonNull
  public final TextView tvCollegeName;

  @NonNull
  public final TextView tvCollegeTip;

  @NonNull
  public final TextView tvNoticeNum;

  private ItemJoinSchoolBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView flowLayout, @NonNull ImageView ivArrow,
      @NonNull CircleImageView ivCollegeHead, @NonNull LinearLayout llRight,
      @NonNull RelativeLayout rlCurrent, @NonNull RelativeLayout rlNotice,
      @NonNull TextView tvCollegeName, @NonNull TextView tvCollegeTip,
      @NonNull TextView tvNoticeNum) {
    this.rootView = rootView;
    this.flowLayout = flowLayout;
    this.ivArrow = ivArrow;
    this.ivCollegeHead = ivCollegeHead;
    this.llRight = llRight;
    this.rlCurrent = rlCurrent;
    this.rlNotice = rlNotice;
    this.tvCollegeName = tvCollegeName;
    this.tvCollegeTip = tvCollegeTip;
    this.tvNoticeNum = tvNoticeNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJoinSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the returned root is detached and must be added by the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJoinSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for layout params. The view joins parent below, and only when
    // attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_join_school, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJoinSchoolBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    missingId: {
      // The ids of flowLayout, ivCollegeHead, tvCollegeName and tvCollegeTip come from
      // com.ixlavia.cloud.R. The rest come from the app's own R.
      id = com.ixlavia.cloud.R.id.flowLayout;
      // findChildViewById searches the root's children and their descendants but not the root
      // itself, so none of these ids may belong to the root.
      RecyclerView flowLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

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

      id = com.ixlavia.cloud.R.id.tvCollegeName;
      TextView tvCollegeName = ViewBindings.findChildViewById(rootView, id);
      if (tvCollegeName == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.tvCollegeTip;
      TextView tvCollegeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCollegeTip == null) {
        break missingId;
      }

      id = R.id.tvNoticeNum;
      TextView tvNoticeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeNum == null) {
        break missingId;
      }

      // By here all nine locals are non-null, so every @NonNull field holds; the root cast is the
      // last step that can fail.
      return new ItemJoinSchoolBinding((RelativeLayout) rootView, flowLayout, ivArrow,
          ivCollegeHead, llRight, rlCurrent, rlNotice, tvCollegeName, tvCollegeTip, tvNoticeNum);
    }
    // The name reported is that of the first failed lookup. With both ivArrow and tvNoticeNum
    // absent, id holds R.id.ivArrow, and that is the name shown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

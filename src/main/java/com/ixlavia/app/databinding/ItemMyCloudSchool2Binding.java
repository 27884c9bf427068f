/*
 * Binds the item_my_cloud_school2 layout to twelve typed child fields under a RelativeLayout root.
 * inflate produces the tree and passes it to bind, which searches the twelve children in a fixed
 * order. bind throws a NullPointerException naming the first absent id. Every field is a separate
 * child; the root is reached only through getRoot.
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

/**
 * The constructor is private, so the only way to get an instance is through inflate or bind.
 */
public final class ItemMyCloudSchool2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * ivArrow and ivCheckArrow are both plain ImageViews. Swapping their ids in the layout would
   * bind without error but give each field the other's view.
   */
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivCheckArrow;

  /**
   * Must be a CircleImageView in the layout; otherwise bind's typed assignment fails after the
   * null check has passed.
   */
  @NonNull
  public final CircleImageView ivCollegeHead;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlNotice;

  @NonNull
  public final RelativeLayout rlSchoolHead;

  @NonNull
  public final TextView tvNoticeNum;

  @NonNull
  public final TextView tvProjectName;

  @NonNull
  public final TextView tvRemove;

  @NonNull
  public final TextView tvSchoolName;

  @NonNull
  public final TextView tvSortName;

  private ItemMyCloudSchool2Binding(@NonNull RelativeLayout rootView, @NonNull ImageView ivArrow,
      @NonNull ImageView ivCheckArrow, @NonNull CircleImageView ivCollegeHead,
      @NonNull LinearLayout llRight, @NonNull RelativeLayout rlContent,
      @NonNull RelativeLayout rlNotice, @NonNull RelativeLayout rlSchoolHead,
      @NonNull TextView tvNoticeNum, @NonNull TextView tvProjectName, @NonNull TextView tvRemove,
      @NonNull TextView tvSchoolName, @NonNull TextView tvSortName) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivCheckArrow = ivCheckArrow;
    this.ivCollegeHead = ivCollegeHead;
    this.llRight = llRight;
    this.rlContent = rlContent;
    this.rlNotice = rlNotice;
    this.rlSchoolHead = rlSchoolHead;
    this.tvNoticeNum = tvNoticeNum;
    this.tvProjectName = tvProjectName;
    this.tvRemove = tvRemove;
    this.tvSchoolName = tvSchoolName;
    this.tvSortName = tvSortName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyCloudSchool2Binding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree; without a parent, the root's layout_ attributes are not turned into
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyCloudSchool2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that the root, not the parent, comes back, and adds it afterward only
    // on request. That request requires a non-null parent.
    View root = inflater.inflate(R.layout.item_my_cloud_school2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyCloudSchool2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.ivArrow;
      // The search covers only the root's descendants, so a required id placed on the root itself
      // would count as missing.
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivCheckArrow;
      ImageView ivCheckArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckArrow == null) {
        break missingId;
      }

      // This id and tvProjectName's come from com.ixlavia.cloud.R. ItemJoinSchoolBinding and
      // ItemImProjectBinding look up the same ids, so changing them there changes these lookups
      // too.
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

      id = R.id.rlContent;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rlNotice;
      RelativeLayout rlNotice = ViewBindings.findChildViewById(rootView, id);
      if (rlNotice == null) {
        break missingId;
      }

      id = R.id.rlSchoolHead;
      RelativeLayout rlSchoolHead = ViewBindings.findChildViewById(rootView, id);
      if (rlSchoolHead == null) {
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

      // Checked after tvProjectName, so if both are absent the message names tvProjectName rather
      // than tvRemove.
      id = R.id.tvRemove;
      TextView tvRemove = ViewBindings.findChildViewById(rootView, id);
      if (tvRemove == null) {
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

      // The root cast comes last, so a wrongly typed root throws ClassCastException only after all
      // twelve lookups succeed.
      return new ItemMyCloudSchool2Binding((RelativeLayout) rootView, ivArrow, ivCheckArrow,
          ivCollegeHead, llRight, rlContent, rlNotice, rlSchoolHead, tvNoticeNum, tvProjectName,
          tvRemove, tvSchoolName, tvSortName);
    }
    // Resolving the name goes through the root's Resources and gives the package:id/name form,
    // which concat joins to the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_course_appraise layout: a RelativeLayout root with ten typed children, among them
 * a CircleImageView, a ScaleRatingBar and a ConstraintLayout container. inflate builds the tree
 * and calls bind, which resolves every child by id in declaration order, mixing this app's ids
 * with com.ixlavia.cloud ids. The binding is built only after all ten lookups succeed. The first
 * failure ends the block, and its id is reported through a NullPointerException. The fields are
 * final and public, so callers can read the views but cannot swap them.
 */
package com.ixlavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlavia.app.R;
import com.willy.ratingbar.ScaleRatingBar;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemCourseAppraiseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView civUserHead;

  @NonNull
  public final LinearLayout llUserName;

  /**
   * ratingBar and ratingBarContainer are looked up separately; nothing here checks that one sits
   * inside the other.
   */
  @NonNull
  public final ScaleRatingBar ratingBar;

  @NonNull
  public final ConstraintLayout ratingBarContainer;

  @NonNull
  public final TextView ratingDes;

  @NonNull
  public final RelativeLayout rlMe;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  /**
   * Called only from bind, after each argument has been checked non-null.
   */
  private ItemCourseAppraiseBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView civUserHead, @NonNull LinearLayout llUserName,
      @NonNull ScaleRatingBar ratingBar, @NonNull ConstraintLayout ratingBarContainer,
      @NonNull TextView ratingDes, @NonNull RelativeLayout rlMe, @NonNull RelativeLayout rlTop,
      @NonNull TextView tvContent, @NonNull TextView tvTime, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.civUserHead = civUserHead;
    this.llUserName = llUserName;
    this.ratingBar = ratingBar;
    this.ratingBarContainer = ratingBarContainer;
    this.ratingDes = ratingDes;
    this.rlMe = rlMe;
    this.rlTop = rlTop;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseAppraiseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseAppraiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false keeps the root's layout attributes, and addView
    // then attaches the row before bind runs. A missing child therefore throws with the view
    // already in parent, and a null parent with attachToParent true throws on addView.
    View root = inflater.inflate(R.layout.item_course_appraise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseAppraiseBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id to report it.
    int id;
    // For example, if tvTime is absent, eight lookups succeed and id is left at
    // com.ixlavia.cloud.R.id.tvTime. The break carries that value to getResourceName, and
    // tvUserName is never looked up.
    missingId: {
      id = R.id.civUserHead;
      CircleImageView civUserHead = ViewBindings.findChildViewById(rootView, id);
      if (civUserHead == null) {
        break missingId;
      }

      id = R.id.llUserName;
      LinearLayout llUserName = ViewBindings.findChildViewById(rootView, id);
      if (llUserName == null) {
        break missingId;
      }

      // ratingBar, rlTop, tvContent, tvTime and tvUserName are found by com.ixlavia.cloud ids, and
      // the rest by this app's ids. The layout must use the matching ids.
      id = com.ixlavia.cloud.R.id.ratingBar;
      ScaleRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.ratingBarContainer;
      ConstraintLayout ratingBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarContainer == null) {
        break missingId;
      }

      id = R.id.ratingDes;
      TextView ratingDes = ViewBindings.findChildViewById(rootView, id);
      if (ratingDes == null) {
        break missingId;
      }

      id = R.id.rlMe;
      RelativeLayout rlMe = ViewBindings.findChildViewById(rootView, id);
      if (rlMe == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.rlTop;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The RelativeLayout cast is the last check; a root of another type passes every lookup and
      // fails only here with ClassCastException.
      return new ItemCourseAppraiseBinding((RelativeLayout) rootView, civUserHead, llUserName,
          ratingBar, ratingBarContainer, ratingDes, rlMe, rlTop, tvContent, tvTime, tvUserName);
    }
    // id is the one lookup that returned null, and getResourceName resolves it whichever R class
    // it came from.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

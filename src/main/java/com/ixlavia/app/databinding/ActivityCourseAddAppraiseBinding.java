/*
 * Binds the course appraisal layout, whose root is a LinearLayout, to typed references for the
 * seven child views the screen needs. Both inflate overloads build the view tree and pass its root
 * to bind. bind resolves each child id in a fixed order and calls the private constructor only
 * when every lookup succeeds. Callers then read the public final fields, and getRoot hands back
 * the same root that was bound.
 */
package com.ixlavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.SuperButton;
import com.ixlavia.app.R;
import com.willy.ratingbar.ScaleRatingBar;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.xw.repo.XEditText;

public final class ActivityCourseAddAppraiseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperButton btnAppraise;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final XEditText etContent;

  @NonNull
  public final ScaleRatingBar ratingBar;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvRatingTip;

  /**
   * Only bind calls this, and only after every lookup returned non-null, so each public field is
   * non-null for the life of the binding.
   */
  private ActivityCourseAddAppraiseBinding(@NonNull LinearLayout rootView,
      @NonNull SuperButton btnAppraise, @NonNull AppCompatCheckBox checkBox,
      @NonNull XEditText etContent, @NonNull ScaleRatingBar ratingBar,
      @NonNull CommonTitleBar titleBar, @NonNull TextView tvCourseName,
      @NonNull TextView tvRatingTip) {
    this.rootView = rootView;
    this.btnAppraise = btnAppraise;
    this.checkBox = checkBox;
    this.etContent = etContent;
    this.ratingBar = ratingBar;
    this.titleBar = titleBar;
    this.tvCourseName = tvCourseName;
    this.tvRatingTip = tvRatingTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseAddAppraiseBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseAddAppraiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent; any given parent only supplies layout params here.
    View root = inflater.inflate(R.layout.activity_course_add_appraise, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseAddAppraiseBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each step stores the id before its lookup, so a break leaves id naming the absent view; e.g.
    // if etContent is missing, btnAppraise and checkBox pass, id holds etContent's constant and
    // the message names that resource.
    missingId: {
      id = com.ixlavia.cloud.R.id.btnAppraise;
      SuperButton btnAppraise = ViewBindings.findChildViewById(rootView, id);
      if (btnAppraise == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.checkBox;
      AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.etContent;
      XEditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.ratingBar;
      ScaleRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.titleBar;
      CommonTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.tvCourseName;
      TextView tvCourseName = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseName == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.tvRatingTip;
      TextView tvRatingTip = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingTip == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout; any other root type throws ClassCastException
      // here, after all seven lookups have passed.
      return new ActivityCourseAddAppraiseBinding((LinearLayout) rootView, btnAppraise, checkBox,
          etContent, ratingBar, titleBar, tvCourseName, tvRatingTip);
    }
    // Reached only through a break, so id is the first required id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

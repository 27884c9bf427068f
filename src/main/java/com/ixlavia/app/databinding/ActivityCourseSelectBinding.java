/*
 * Binds the course selection layout, rooted in a ConstraintLayout, to typed references for a close
 * icon, a loading layout, a title and two lists. The field main is not looked up: it is the root
 * itself. inflate builds the tree and passes the root to bind. bind checks each id in order and
 * builds the binding only when all lookups succeed, otherwise it throws naming the first missing
 * id.
 */
package com.ixlavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlavia.app.R;

import ezy.ui.layout.LoadingLayout;

public final class ActivityCourseSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView courseSelectClose;

  @NonNull
  public final LoadingLayout courseSelectLoading;

  @NonNull
  public final TextView courseTitle;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView singleTypeCourseRv;

  @NonNull
  public final RecyclerView sortView;

  /**
   * Only bind calls this, with rootView and main being the same object, so getRoot and main refer
   * to one view.
   */
  private ActivityCourseSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView courseSelectClose, @NonNull LoadingLayout courseSelectLoading,
      @NonNull TextView courseTitle, @NonNull ConstraintLayout main,
      @NonNull RecyclerView singleTypeCourseRv, @NonNull RecyclerView sortView) {
    this.rootView = rootView;
    this.courseSelectClose = courseSelectClose;
    this.courseSelectLoading = courseSelectLoading;
    this.courseTitle = courseTitle;
    this.main = main;
    this.singleTypeCourseRv = singleTypeCourseRv;
    this.sortView = sortView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; attachment happens below, and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_course_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseSelectBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = com.ixlavia.cloud.R.id.course_select_close;
      ImageView courseSelectClose = ViewBindings.findChildViewById(rootView, id);
      if (courseSelectClose == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.course_select_loading;
      LoadingLayout courseSelectLoading = ViewBindings.findChildViewById(rootView, id);
      if (courseSelectLoading == null) {
        break missingId;
      }

      // course_title comes from the app's R while the other lookups use com.ixlavia.cloud.R; the
      // layout must assign this same constant or the lookup misses.
      id = R.id.course_title;
      TextView courseTitle = ViewBindings.findChildViewById(rootView, id);
      if (courseTitle == null) {
        break missingId;
      }

      // The root is cast here, before the last two lookups, so a root that is not a
      // ConstraintLayout throws ClassCastException without ever checking singleTypeCourseRv or
      // sortView.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = com.ixlavia.cloud.R.id.single_type_course_rv;
      RecyclerView singleTypeCourseRv = ViewBindings.findChildViewById(rootView, id);
      if (singleTypeCourseRv == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.sortView;
      RecyclerView sortView = ViewBindings.findChildViewById(rootView, id);
      if (sortView == null) {
        break missingId;
      }

      return new ActivityCourseSelectBinding((ConstraintLayout) rootView, courseSelectClose,
          courseSelectLoading, courseTitle, main, singleTypeCourseRv, sortView);
    }
    // Reached only by a break, so id names the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

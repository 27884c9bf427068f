/*
 * Binds the empty-state layout for course selection, rooted in a ConstraintLayout, to a
 * description text, an icon and main, the root itself. inflate builds the tree and passes the root
 * to bind. bind looks up the two children and constructs the binding only if both exist, otherwise
 * it throws naming the missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlavia.app.R;

public final class ActivityCourseSelectEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView courseSelectEmptyDes;

  @NonNull
  public final ImageView courseSelectEmptyIcon;

  @NonNull
  public final ConstraintLayout main;

  private ActivityCourseSelectEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView courseSelectEmptyDes, @NonNull ImageView courseSelectEmptyIcon,
      @NonNull ConstraintLayout main) {
    this.rootView = rootView;
    this.courseSelectEmptyDes = courseSelectEmptyDes;
    this.courseSelectEmptyIcon = courseSelectEmptyIcon;
    this.main = main;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseSelectEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseSelectEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; when attachToParent is true, parent must be
    // non-null for addView below.
    View root = inflater.inflate(R.layout.activity_course_select_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseSelectEmptyBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // If the description is missing, the icon is never looked up and the message names the
      // description's id.
      id = R.id.course_select_empty_des;
      TextView courseSelectEmptyDes = ViewBindings.findChildViewById(rootView, id);
      if (courseSelectEmptyDes == null) {
        break missingId;
      }

      id = R.id.course_select_empty_icon;
      ImageView courseSelectEmptyIcon = ViewBindings.findChildViewById(rootView, id);
      if (courseSelectEmptyIcon == null) {
        break missingId;
      }

      // main needs no lookup because it is the root; a root of another type throws
      // ClassCastException here rather than the missing-id error.
      ConstraintLayout main = (ConstraintLayout) rootView;

      return new ActivityCourseSelectEmptyBinding((ConstraintLayout) rootView, courseSelectEmptyDes,
          courseSelectEmptyIcon, main);
    }
    // Only a break reaches this line, so id is the constant of the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

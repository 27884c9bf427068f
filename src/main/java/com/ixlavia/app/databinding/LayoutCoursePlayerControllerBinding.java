/*
 * Binds the layout_course_player_controller layout, a FrameLayout root with two required children:
 * a plain View, center_flag, and a SuperTextView, full_screen_btn. inflate creates the layout and
 * passes the root to bind. bind finds the two children in that order and throws a
 * NullPointerException naming the first one absent before it builds the instance.
 */
package com.ixlavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.SuperTextView;
import com.ixlavia.app.R;

public final class LayoutCoursePlayerControllerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * centerFlag is typed only as View, so any kind of view under that id satisfies bind.
   */
  @NonNull
  public final View centerFlag;

  @NonNull
  public final SuperTextView fullScreenBtn;

  private LayoutCoursePlayerControllerBinding(@NonNull FrameLayout rootView,
      @NonNull View centerFlag, @NonNull SuperTextView fullScreenBtn) {
    this.rootView = rootView;
    this.centerFlag = centerFlag;
    this.fullScreenBtn = fullScreenBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCoursePlayerControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCoursePlayerControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. A true attachToParent with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.layout_course_player_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCoursePlayerControllerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // center_flag is checked first, so a layout missing both children reports only center_flag.
      id = R.id.center_flag;
      View centerFlag = ViewBindings.findChildViewById(rootView, id);
      if (centerFlag == null) {
        break missingId;
      }

      id = R.id.full_screen_btn;
      SuperTextView fullScreenBtn = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenBtn == null) {
        break missingId;
      }

      // The cast to FrameLayout follows both lookups, so a root of another type that contains both
      // children throws a ClassCastException here.
      return new LayoutCoursePlayerControllerBinding((FrameLayout) rootView, centerFlag,
          fullScreenBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

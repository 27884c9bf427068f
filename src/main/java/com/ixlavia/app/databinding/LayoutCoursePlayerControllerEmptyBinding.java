/*
 * Wraps the layout_course_player_controller_empty layout, whose FrameLayout root has no required
 * children, so bind performs no id lookups and only null-checks and casts the root.
 */
package com.ixlavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixlavia.app.R;

public final class LayoutCoursePlayerControllerEmptyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private LayoutCoursePlayerControllerEmptyBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCoursePlayerControllerEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCoursePlayerControllerEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_course_player_controller_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCoursePlayerControllerEmptyBinding bind(@NonNull View rootView) {
    // This explicit check turns a null argument into a NullPointerException with the message
    // "rootView", despite the @NonNull annotation. Without it, the cast below would let null reach
    // the constructor.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a FrameLayout fails here with a ClassCastException.
    return new LayoutCoursePlayerControllerEmptyBinding((FrameLayout) rootView);
  }
}

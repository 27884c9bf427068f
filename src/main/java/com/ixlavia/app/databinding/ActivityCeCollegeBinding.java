/*
 * Exposes the same two views as ActivityCeCollege2Binding, a bottom navigation bar and a
 * FrameLayout container, from the activity_ce_college layout, whose root is a ConstraintLayout.
 * inflate builds the tree and passes it to bind. bind looks up both views below the root and
 * either returns a filled instance or throws with the first missing id.
 */
package com.ixlavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlavia.app.R;
import com.ixlavia.app.view.LottieBottomNavbar;

public final class ActivityCeCollegeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieBottomNavbar bottomNavView;

  @NonNull
  public final FrameLayout flContainer;

  private ActivityCeCollegeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieBottomNavbar bottomNavView, @NonNull FrameLayout flContainer) {
    this.rootView = rootView;
    this.bottomNavView = bottomNavView;
    this.flContainer = flContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout root, which is the view callers attach or pass to
    // setContentView.
    return rootView;
  }

  @NonNull
  public static ActivityCeCollegeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCeCollegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params only; the following addView is the only place
    // the tree gets attached.
    View root = inflater.inflate(R.layout.activity_ce_college, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCeCollegeBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = com.ixlavia.cloud.R.id.bottom_nav_view;
      LottieBottomNavbar bottomNavView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavView == null) {
        break missingId;
      }

      // This check runs only when the navigation bar was found, so the error reports this id only
      // when the container alone is missing.
      id = com.ixlavia.cloud.R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; a tree with a different root type fails here even
      // when both children are present.
      return new ActivityCeCollegeBinding((ConstraintLayout) rootView, bottomNavView, flContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

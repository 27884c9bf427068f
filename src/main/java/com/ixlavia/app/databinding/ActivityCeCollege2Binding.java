/*
 * Exposes the bottom navigation bar and the FrameLayout container of the activity_ce_college2
 * layout, with a LinearLayout as root. inflate builds the tree and may attach it to a parent
 * before bind finds both views and wraps them. bind can also be called on an existing tree, and it
 * throws if either view is absent.
 */
package com.ixlavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlavia.app.R;
import com.ixlavia.app.view.LottieBottomNavbar;

public final class ActivityCeCollege2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieBottomNavbar bottomNavView;

  @NonNull
  public final FrameLayout flContainer;

  private ActivityCeCollege2Binding(@NonNull LinearLayout rootView,
      @NonNull LottieBottomNavbar bottomNavView, @NonNull FrameLayout flContainer) {
    this.rootView = rootView;
    this.bottomNavView = bottomNavView;
    this.flContainer = flContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCeCollege2Binding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no parent and leaves the tree detached for the caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCeCollege2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ce_college2, parent, false);
    // Attaching requires a non-null parent; the inflater itself never attaches, because false is
    // passed above.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCeCollege2Binding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    missingId: {
      // This view is checked first, so if both views are missing the error names bottom_nav_view.
      id = com.ixlavia.cloud.R.id.bottom_nav_view;
      LottieBottomNavbar bottomNavView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavView == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityCeCollege2Binding((LinearLayout) rootView, bottomNavView, flContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

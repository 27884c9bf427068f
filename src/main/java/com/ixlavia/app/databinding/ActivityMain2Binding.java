/*
 * Binds the layout with a bottom navigation bar and a content container to typed fields; inflate
 * builds the layout and bind looks up both children, returning a binding only when both exist and
 * otherwise throwing with the missing view's resource name.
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

/**
 * Immutable holder of a LinearLayout root and two children; instances come only from inflate or
 * bind.
 */
public final class ActivityMain2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieBottomNavbar bottomNavView;

  @NonNull
  public final FrameLayout flContainer;

  private ActivityMain2Binding(@NonNull LinearLayout rootView,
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
  public static ActivityMain2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMain2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main2, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMain2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      // Resource ids use underscores while the fields use camel case: bottom_nav_view is stored in
      // bottomNavView and fl_container in flContainer.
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

      // Reached only when both lookups succeeded; a root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new ActivityMain2Binding((LinearLayout) rootView, bottomNavView, flContainer);
    }
    // id still holds whichever of the two lookups failed, and getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the layout_custom_video layout, a RelativeLayout root with one required RelativeLayout
 * child, surface_container. inflate creates the layout, and bind checks for that child before
 * wrapping both views.
 */
package com.ixlavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlavia.app.R;

public final class LayoutCustomVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * surfaceContainer is a child found by id and is a separate object from the root, even though
   * both are RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout surfaceContainer;

  private LayoutCustomVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout surfaceContainer) {
    this.rootView = rootView;
    this.surfaceContainer = surfaceContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. A true attachToParent with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.layout_custom_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomVideoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.surface_container;
      // findChildViewById searches the root's children, not the root itself. A root that carries
      // the surface_container id does not satisfy the check.
      RelativeLayout surfaceContainer = ViewBindings.findChildViewById(rootView, id);
      if (surfaceContainer == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens after the lookup, so a root of another type that
      // contains surface_container throws a ClassCastException.
      return new LayoutCustomVideoBinding((RelativeLayout) rootView, surfaceContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

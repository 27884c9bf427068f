/*
 * Wraps the layout_badge layout, a FrameLayout root with one required text view, tv_badge_num.
 * inflate creates the layout, and bind checks for that child before building the instance.
 */
package com.ixlavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlavia.app.R;

public final class LayoutBadgeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvBadgeNum;

  /**
   * The constructor is private, so instances come only from bind, and only after the child lookup
   * has succeeded.
   */
  private LayoutBadgeBinding(@NonNull FrameLayout rootView, @NonNull TextView tvBadgeNum) {
    this.rootView = rootView;
    this.tvBadgeNum = tvBadgeNum;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters. The view is attached by the addView
    // below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBadgeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tv_badge_num;
      TextView tvBadgeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBadgeNum == null) {
        break missingId;
      }

      // The cast to FrameLayout comes after the lookup. A root of another type that contains
      // tv_badge_num throws a ClassCastException instead of the missing-view error.
      return new LayoutBadgeBinding((FrameLayout) rootView, tvBadgeNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

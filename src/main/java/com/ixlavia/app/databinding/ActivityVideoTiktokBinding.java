/*
 * Wraps a layout whose FrameLayout root contains a single ViewPager2, giving callers a typed field
 * for it. The inflate overloads create the view tree and hand it to bind, which looks up the pager
 * by id and throws if it is absent, so every instance holds a non-null pager.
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
import androidx.viewpager2.widget.ViewPager2;

import com.ixlavia.app.R;

/**
 * A view binding class for the layout file <code>activity_video_tiktok.xml</code>.
 */
@SuppressWarnings("ClassName")
public final class ActivityVideoTiktokBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityVideoTiktokBinding(@NonNull FrameLayout rootView,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the layout's own root, not the parent given to inflate.
    return rootView;
  }

  @NonNull
  public static ActivityVideoTiktokBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoTiktokBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent only supplies layout params; with attachToParent true the parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.activity_video_tiktok, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoTiktokBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // With only one lookup, any thrown message here names viewPager, whose id comes from
    // com.ixlavia.cloud.R.
    missingId: {
      id = com.ixlavia.cloud.R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast needs the layout root to be a FrameLayout; otherwise ClassCastException is thrown
      // after the pager lookup succeeds.
      return new ActivityVideoTiktokBinding((FrameLayout) rootView, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

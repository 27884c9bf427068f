/*
 * Binds fragment_course_handout, a LinearLayout root holding a FrameLayout content area and a
 * loading layout. inflate builds the tree, may add it to a parent, and delegates to bind. bind
 * looks up both views by id and either returns the holder or throws, naming the first view that
 * was not found.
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

import ezy.ui.layout.LoadingLayout;

public final class FragmentCourseHandoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout handoutContent;

  @NonNull
  public final LoadingLayout loading;

  private FragmentCourseHandoutBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout handoutContent, @NonNull LoadingLayout loading) {
    this.rootView = rootView;
    this.handoutContent = handoutContent;
    this.loading = loading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseHandoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseHandoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; addView below performs any attaching and requires parent to be non-null
    // in that case.
    View root = inflater.inflate(R.layout.fragment_course_handout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseHandoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    missingId: {
      id = com.ixlavia.cloud.R.id.handoutContent;
      FrameLayout handoutContent = ViewBindings.findChildViewById(rootView, id);
      if (handoutContent == null) {
        break missingId;
      }

      // Searched only after handoutContent was found, so a layout missing both views reports
      // handoutContent.
      id = com.ixlavia.cloud.R.id.loading;
      LoadingLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // Both views are known non-null here; a root that is not a LinearLayout makes the cast throw
      // ClassCastException.
      return new FragmentCourseHandoutBinding((LinearLayout) rootView, handoutContent, loading);
    }
    // Only a break reaches here, so id is the id of the view that was missing, turned into its
    // package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates the activity_home_system_message layout and binds a FrameLayout and a CommonTitleBar
 * under a LinearLayout root. bind checks the two ids in order and throws a NullPointerException
 * naming the first missing one. Both inflate overloads go through bind.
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
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public final class ActivityHomeSystemMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout messageContent;

  @NonNull
  public final CommonTitleBar titleBar;

  /**
   * Private, so only bind creates instances, after both views are found.
   */
  private ActivityHomeSystemMessageBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout messageContent, @NonNull CommonTitleBar titleBar) {
    this.rootView = rootView;
    this.messageContent = messageContent;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeSystemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached and the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeSystemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_home_system_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeSystemMessageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // message_content is from the app's R, and titleBar is from com.ixlavia.cloud.R.
      id = R.id.message_content;
      FrameLayout messageContent = ViewBindings.findChildViewById(rootView, id);
      if (messageContent == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.titleBar;
      CommonTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout, or it throws ClassCastException.
      return new ActivityHomeSystemMessageBinding((LinearLayout) rootView, messageContent,
          titleBar);
    }
    // If message_content is missing, the search stops there, so a missing titleBar is not reported
    // in the same call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

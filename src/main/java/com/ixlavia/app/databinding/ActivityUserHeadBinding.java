/*
 * Binds the activity_user_head layout, a LinearLayout root holding a PhotoView and a
 * CommonTitleBar, to typed fields. inflate creates the views and passes the root to bind. bind
 * finds both children and builds the binding only when both exist; otherwise it throws with the
 * missing child's resource name.
 */
package com.ixlavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlavia.app.R;
import com.github.chrisbanes.photoview.PhotoView;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public final class ActivityUserHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PhotoView photoView;

  @NonNull
  public final CommonTitleBar titleBar;

  private ActivityUserHeadBinding(@NonNull LinearLayout rootView, @NonNull PhotoView photoView,
      @NonNull CommonTitleBar titleBar) {
    this.rootView = rootView;
    this.photoView = photoView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView means a true attachToParent with
    // a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_user_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserHeadBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found, for the error message.
    int id;
    // photoView is searched before titleBar, so if both are absent only photoView is named. id
    // keeps the failed lookup's id for the message after the break.
    missingId: {
      id = com.ixlavia.cloud.R.id.photoView;
      PhotoView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.titleBar;
      CommonTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here; a different root type throws ClassCastException
      // even though both children were found.
      return new ActivityUserHeadBinding((LinearLayout) rootView, photoView, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

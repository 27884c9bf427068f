/*
 * Wraps one inflated item_course_top_tearcher layout with a RelativeLayout root, exposing a
 * CircleImageView and two TextViews as final fields. bind finds the three children in order and
 * throws on the first missing one, so an instance only exists when all three are present.
 */
package com.ixlavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.CircleImageView;
import com.ixlavia.app.R;

public final class ItemCourseTopTearcherBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is com.allen.library.CircleImageView, not the de.hdodenhof class used in
   * ItemCourseQaBinding, so the layout must use this type under that id or bind throws
   * ClassCastException.
   */
  @NonNull
  public final CircleImageView rivTeacherHead;

  @NonNull
  public final TextView tvTeacherJob;

  @NonNull
  public final TextView tvTeacherName;

  private ItemCourseTopTearcherBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView rivTeacherHead, @NonNull TextView tvTeacherJob,
      @NonNull TextView tvTeacherName) {
    this.rootView = rootView;
    this.rivTeacherHead = rivTeacherHead;
    this.tvTeacherJob = tvTeacherJob;
    this.tvTeacherName = tvTeacherName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is not attached and has no LayoutParams from a container.
   */
  @NonNull
  public static ItemCourseTopTearcherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because attaching is done by addView
   * after an inflate that never attaches.
   */
  @NonNull
  public static ItemCourseTopTearcherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_course_top_tearcher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseTopTearcherBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id holds the current lookup's id, so a break lands at the throw with the right id for the
    // message.
    missingId: {
      id = R.id.rivTeacherHead;
      CircleImageView rivTeacherHead = ViewBindings.findChildViewById(rootView, id);
      if (rivTeacherHead == null) {
        break missingId;
      }

      id = R.id.tvTeacherJob;
      TextView tvTeacherJob = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherJob == null) {
        break missingId;
      }

      // tvTeacherName is resolved from com.ixlavia.cloud.R, while the other two ids come from the
      // app's R.
      id = com.ixlavia.cloud.R.id.tvTeacherName;
      TextView tvTeacherName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherName == null) {
        break missingId;
      }

      return new ItemCourseTopTearcherBinding((RelativeLayout) rootView, rivTeacherHead,
          tvTeacherJob, tvTeacherName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps one inflated item_course_record_banner_item layout with a ConstraintLayout root, exposing
 * an ImageView, a TextView and the root as final fields. bind checks the two children in order and
 * throws naming the first absent one. Otherwise it returns a binding whose container field and
 * getRoot are the same view.
 */
package com.ixlavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlavia.app.R;

public final class ItemCourseRecordBannerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView activityRecordAvatar;

  @NonNull
  public final TextView activityRecordContent;

  /**
   * Refers to the root view itself, assigned from the cast rootView in bind.
   */
  @NonNull
  public final ConstraintLayout container;

  private ItemCourseRecordBannerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView activityRecordAvatar, @NonNull TextView activityRecordContent,
      @NonNull ConstraintLayout container) {
    this.rootView = rootView;
    this.activityRecordAvatar = activityRecordAvatar;
    this.activityRecordContent = activityRecordContent;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseRecordBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so LayoutParams can still come from parent, then adds the
   * root with addView; with attachToParent true, parent must be non-null.
   */
  @NonNull
  public static ItemCourseRecordBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_course_record_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseRecordBannerItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If activityRecordAvatar is missing, activityRecordContent is never looked up and the error
    // names the avatar id.
    missingId: {
      id = R.id.activity_record_avatar;
      ImageView activityRecordAvatar = ViewBindings.findChildViewById(rootView, id);
      if (activityRecordAvatar == null) {
        break missingId;
      }

      id = R.id.activity_record_content;
      TextView activityRecordContent = ViewBindings.findChildViewById(rootView, id);
      if (activityRecordContent == null) {
        break missingId;
      }

      // Not looked up, so there is no null check; this requires a ConstraintLayout root.
      ConstraintLayout container = (ConstraintLayout) rootView;

      return new ItemCourseRecordBannerItemBinding((ConstraintLayout) rootView,
          activityRecordAvatar, activityRecordContent, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

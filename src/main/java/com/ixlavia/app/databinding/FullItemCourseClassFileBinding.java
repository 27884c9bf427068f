/*
 * Binds the full_item_course_class_file layout, whose ConstraintLayout root holds two ImageViews,
 * a cover and a type icon, and two TextViews, a name and a tag. bind finds those four children by
 * ID and then exposes the root a second time as container, so rootView and container refer to the
 * same object. inflate also goes through bind, and any missing child stops binding with a
 * NullPointerException naming its ID.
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

public final class FullItemCourseClassFileBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView classFileCover;

  @NonNull
  public final TextView classFileName;

  @NonNull
  public final TextView classFileTag;

  @NonNull
  public final ImageView classFileTypeIcon;

  /**
   * Set from the root itself in bind rather than found by ID.
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * Private; bind passes the root in twice, once as rootView and once as container.
   */
  private FullItemCourseClassFileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView classFileCover, @NonNull TextView classFileName,
      @NonNull TextView classFileTag, @NonNull ImageView classFileTypeIcon,
      @NonNull ConstraintLayout container) {
    this.rootView = rootView;
    this.classFileCover = classFileCover;
    this.classFileName = classFileName;
    this.classFileTag = classFileTag;
    this.classFileTypeIcon = classFileTypeIcon;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FullItemCourseClassFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullItemCourseClassFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but the root is attached only by the addView below, which
    // needs a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.full_item_course_class_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullItemCourseClassFileBinding bind(@NonNull View rootView) {
    // Looks up each required child view and stops at the first one that is missing.
    int id;
    // Each break exits with id set to the ID that was not found, for example class_file_tag when
    // the cover and name were found.
    missingId: {
      // Every ID in this binding comes from com.ixlavia.app.R.
      id = R.id.class_file_cover;
      ImageView classFileCover = ViewBindings.findChildViewById(rootView, id);
      if (classFileCover == null) {
        break missingId;
      }

      id = R.id.class_file_name;
      TextView classFileName = ViewBindings.findChildViewById(rootView, id);
      if (classFileName == null) {
        break missingId;
      }

      id = R.id.class_file_tag;
      TextView classFileTag = ViewBindings.findChildViewById(rootView, id);
      if (classFileTag == null) {
        break missingId;
      }

      id = R.id.class_file_type_icon;
      ImageView classFileTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (classFileTypeIcon == null) {
        break missingId;
      }

      // The container is the root view itself.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // findChildViewById searches only the root's descendants, so the root cannot be found by ID
      // and is cast instead; a root that is not a ConstraintLayout throws ClassCastException.
      return new FullItemCourseClassFileBinding((ConstraintLayout) rootView, classFileCover,
          classFileName, classFileTag, classFileTypeIcon, container);
    }
    // Reached only through a break; the resource name of the missing ID goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

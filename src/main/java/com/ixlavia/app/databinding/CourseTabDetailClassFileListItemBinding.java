/*
 * Binds the views of one course_tab_detail_class_file_list_item row, a ConstraintLayout holding
 * four TextViews and one ImageView, to typed fields. The inflate overloads create the row and pass
 * its root to bind. bind looks up all five children by this module's R ids in a fixed order and
 * hands them to the private constructor, or throws naming the first id it cannot find.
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

public final class CourseTabDetailClassFileListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView classFileDes;

  @NonNull
  public final TextView classFileStatus;

  @NonNull
  public final TextView classFileTitle;

  @NonNull
  public final ImageView classFileTypeIcon;

  @NonNull
  public final TextView classFileTypeName;

  /**
   * This is reached only from bind, after every view has been found.
   */
  private CourseTabDetailClassFileListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView classFileDes, @NonNull TextView classFileStatus,
      @NonNull TextView classFileTitle, @NonNull ImageView classFileTypeIcon,
      @NonNull TextView classFileTypeName) {
    this.rootView = rootView;
    this.classFileDes = classFileDes;
    this.classFileStatus = classFileStatus;
    this.classFileTitle = classFileTitle;
    this.classFileTypeIcon = classFileTypeIcon;
    this.classFileTypeName = classFileTypeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseTabDetailClassFileListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseTabDetailClassFileListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the row itself, which bind
    // needs, while a parent such as a list container still lends its layout params.
    View root = inflater.inflate(R.layout.course_tab_detail_class_file_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseTabDetailClassFileListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The lookups run in field order. If both class_file_title and class_file_type_name are
    // absent, the break happens at class_file_title and only that id appears in the message.
    missingId: {
      id = R.id.class_file_des;
      TextView classFileDes = ViewBindings.findChildViewById(rootView, id);
      if (classFileDes == null) {
        break missingId;
      }

      id = R.id.class_file_status;
      TextView classFileStatus = ViewBindings.findChildViewById(rootView, id);
      if (classFileStatus == null) {
        break missingId;
      }

      id = R.id.class_file_title;
      TextView classFileTitle = ViewBindings.findChildViewById(rootView, id);
      if (classFileTitle == null) {
        break missingId;
      }

      id = R.id.class_file_type_icon;
      ImageView classFileTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (classFileTypeIcon == null) {
        break missingId;
      }

      id = R.id.class_file_type_name;
      TextView classFileTypeName = ViewBindings.findChildViewById(rootView, id);
      if (classFileTypeName == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout fails this cast with a ClassCastException.
      return new CourseTabDetailClassFileListItemBinding((ConstraintLayout) rootView, classFileDes,
          classFileStatus, classFileTitle, classFileTypeIcon, classFileTypeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

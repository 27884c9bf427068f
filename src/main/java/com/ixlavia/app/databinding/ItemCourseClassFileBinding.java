/*
 * Wraps one inflated item_course_class_file layout with a ConstraintLayout root, exposing two
 * ImageViews, two TextViews and the root itself as final fields. bind looks up the four children
 * in a fixed order, throws on the first missing one, and otherwise builds the binding. The inflate
 * overloads inflate the layout and hand its root to bind.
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

public final class ItemCourseClassFileBinding implements ViewBinding {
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
   * Same object as rootView: bind assigns the cast root to both, so there is no separate container
   * view to look up.
   */
  @NonNull
  public final ConstraintLayout container;

  private ItemCourseClassFileBinding(@NonNull ConstraintLayout rootView,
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

  /**
   * Passes a null parent, so the root is inflated without LayoutParams from any container and is
   * not attached anywhere.
   */
  @NonNull
  public static ItemCourseClassFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseClassFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_course_class_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseClassFileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed check breaks out of this block to the throw below with id still set to the view
    // just sought, so the error names that one view.
    missingId: {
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

      // Taken from the root itself rather than looked up, so it needs no null check; the cast
      // fails with ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout container = (ConstraintLayout) rootView;

      return new ItemCourseClassFileBinding((ConstraintLayout) rootView, classFileCover,
          classFileName, classFileTag, classFileTypeIcon, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

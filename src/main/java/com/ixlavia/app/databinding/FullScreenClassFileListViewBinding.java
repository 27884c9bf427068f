/*
 * Binds the full_screen_class_file_list_view layout: a ConstraintLayout root holding two plain
 * Views, a title TextView and a RecyclerView. inflate builds the tree from that layout and calls
 * bind, which finds the four children in a fixed order using IDs from com.ixlavia.app.R and throws
 * a NullPointerException naming the first one that is missing.
 */
package com.ixlavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlavia.app.R;

public final class FullScreenClassFileListViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as View, so any view class under this ID is accepted without a cast failure; the same
   * holds for mask.
   */
  @NonNull
  public final View contentBg;

  @NonNull
  public final TextView courseListTitle;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final View mask;

  /**
   * Private; only bind creates instances, once all four lookups have succeeded.
   */
  private FullScreenClassFileListViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull View contentBg, @NonNull TextView courseListTitle, @NonNull RecyclerView list,
      @NonNull View mask) {
    this.rootView = rootView;
    this.contentBg = contentBg;
    this.courseListTitle = courseListTitle;
    this.list = list;
    this.mask = mask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FullScreenClassFileListViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and returns a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullScreenClassFileListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for its layout params but not attached; addView below attaches only
    // when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.full_screen_class_file_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullScreenClassFileListViewBinding bind(@NonNull View rootView) {
    // Looks up each required child view and stops at the first one that is missing.
    int id;
    // A failed lookup breaks out of this block with id still holding its ID, so later children are
    // not looked up.
    missingId: {
      id = R.id.content_bg;
      View contentBg = ViewBindings.findChildViewById(rootView, id);
      if (contentBg == null) {
        break missingId;
      }

      id = R.id.course_list_title;
      TextView courseListTitle = ViewBindings.findChildViewById(rootView, id);
      if (courseListTitle == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.mask;
      View mask = ViewBindings.findChildViewById(rootView, id);
      if (mask == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FullScreenClassFileListViewBinding((ConstraintLayout) rootView, contentBg,
          courseListTitle, list, mask);
    }
    // getResourceName resolves id through rootView's resources to build the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

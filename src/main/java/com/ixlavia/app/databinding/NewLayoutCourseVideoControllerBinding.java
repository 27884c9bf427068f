/*
 * Binds the new_layout_course_video_controller layout, a ConstraintLayout root with a loading
 * ProgressBar, a lock image and a button image found by show_class_file_list_btn. Both inflate
 * overloads finish in bind. bind checks the three IDs in order and throws a NullPointerException
 * naming the first missing one; otherwise it returns a binding whose three fields are all set.
 */
package com.ixlavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlavia.app.R;

public final class NewLayoutCourseVideoControllerBinding implements ViewBinding {
  /**
   * The root type comes from androidx.constraintlayout, so the layout's top element must be a
   * ConstraintLayout for the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final ImageView lock;

  @NonNull
  public final ImageView showClassFileListBtn;

  /**
   * Private; bind is its only caller.
   */
  private NewLayoutCourseVideoControllerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar loading, @NonNull ImageView lock,
      @NonNull ImageView showClassFileListBtn) {
    this.rootView = rootView;
    this.loading = loading;
    this.lock = lock;
    this.showClassFileListBtn = showClassFileListBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewLayoutCourseVideoControllerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewLayoutCourseVideoControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching gives the root its layout parameters. A true
    // attachToParent with a null parent throws at addView below.
    View root = inflater.inflate(R.layout.new_layout_course_video_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewLayoutCourseVideoControllerBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      // loading resolves from com.ixlavia.cloud.R, while the other two come from the app's R.
      // Because it is checked first, its absence is reported ahead of the others.
      id = com.ixlavia.cloud.R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.lock;
      ImageView lock = ViewBindings.findChildViewById(rootView, id);
      if (lock == null) {
        break missingId;
      }

      id = R.id.show_class_file_list_btn;
      ImageView showClassFileListBtn = ViewBindings.findChildViewById(rootView, id);
      if (showClassFileListBtn == null) {
        break missingId;
      }

      // Constructed only here, after loading, lock and the button have all been found under the
      // root.
      return new NewLayoutCourseVideoControllerBinding((ConstraintLayout) rootView, loading, lock,
          showClassFileListBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

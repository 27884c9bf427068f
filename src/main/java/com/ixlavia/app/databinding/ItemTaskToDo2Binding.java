/*
 * Binds a to-do task row whose root is a ConstraintLayout holding a divider, a rounded head image,
 * an image for the task type and five text views. Both inflate overloads end in bind, which
 * resolves eight children in declaration order and either returns a binding with every field set
 * or throws, naming the first missing id. The binding keeps no other state, so each bind call
 * builds a fresh holder over the given views.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemTaskToDo2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a plain View, so any widget type carrying the divider id satisfies bind.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final RoundedImageView rivSchoolHead;

  @NonNull
  public final TextView tvDeadline;

  @NonNull
  public final TextView tvDeadlineDo;

  @NonNull
  public final TextView tvProjectName;

  @NonNull
  public final TextView tvTaskContent;

  /**
   * Typed ImageView rather than TextView, so callers set an image or drawable on it, not text.
   */
  @NonNull
  public final ImageView tvTaskType;

  @NonNull
  public final TextView tvTaskTypeTitle;

  private ItemTaskToDo2Binding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull RoundedImageView rivSchoolHead, @NonNull TextView tvDeadline,
      @NonNull TextView tvDeadlineDo, @NonNull TextView tvProjectName,
      @NonNull TextView tvTaskContent, @NonNull ImageView tvTaskType,
      @NonNull TextView tvTaskTypeTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.rivSchoolHead = rivSchoolHead;
    this.tvDeadline = tvDeadline;
    this.tvDeadlineDo = tvDeadlineDo;
    this.tvProjectName = tvProjectName;
    this.tvTaskContent = tvTaskContent;
    this.tvTaskType = tvTaskType;
    this.tvTaskTypeTitle = tvTaskTypeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskToDo2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskToDo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; without it, the ConstraintLayout root's layout_
    // attributes from the XML are dropped.
    View root = inflater.inflate(R.layout.item_task_to_do2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskToDo2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and the first null breaks out, so if two views are absent only
    // the earlier one is reported, such as divider before rivSchoolHead.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.rivSchoolHead;
      RoundedImageView rivSchoolHead = ViewBindings.findChildViewById(rootView, id);
      if (rivSchoolHead == null) {
        break missingId;
      }

      id = R.id.tvDeadline;
      TextView tvDeadline = ViewBindings.findChildViewById(rootView, id);
      if (tvDeadline == null) {
        break missingId;
      }

      id = R.id.tvDeadlineDo;
      TextView tvDeadlineDo = ViewBindings.findChildViewById(rootView, id);
      if (tvDeadlineDo == null) {
        break missingId;
      }

      // Only this id is read from com.ixlavia.cloud.R. It must match the id on the layout's view, or
      // bind fails here.
      id = com.ixlavia.cloud.R.id.tvProjectName;
      TextView tvProjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectName == null) {
        break missingId;
      }

      id = R.id.tvTaskContent;
      TextView tvTaskContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskContent == null) {
        break missingId;
      }

      id = R.id.tvTaskType;
      // The found view is assigned to an ImageView variable, so a view of another type under this
      // id throws ClassCastException at this assignment.
      ImageView tvTaskType = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskType == null) {
        break missingId;
      }

      id = R.id.tvTaskTypeTitle;
      TextView tvTaskTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskTypeTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the root cast fails with ClassCastException
      // if the layout's root is not a ConstraintLayout.
      return new ItemTaskToDo2Binding((ConstraintLayout) rootView, divider, rivSchoolHead,
          tvDeadline, tvDeadlineDo, tvProjectName, tvTaskContent, tvTaskType, tvTaskTypeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

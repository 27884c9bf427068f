/*
 * Binds the four text views of the dialog_todo_choice layout, whose root is a LinearLayout.
 * inflate inflates the layout, attaches it to a parent if asked, and calls bind. bind finds each
 * view by id in a fixed order and throws naming the first one missing, so a built instance has no
 * null fields.
 */
package com.ixlavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlavia.app.R;

/**
 * Only bind creates instances, through the private constructor.
 */
public final class DialogTodoChoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDo;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvUndo;

  /**
   * Stores the root and four text views as given. bind has already ensured none is null.
   */
  private DialogTodoChoiceBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvDo, @NonNull TextView tvDone, @NonNull TextView tvUndo) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvDo = tvDo;
    this.tvDone = tvDone;
    this.tvUndo = tvUndo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static DialogTodoChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTodoChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; attachment is done by hand below.
    View root = inflater.inflate(R.layout.dialog_todo_choice, parent, false);
    // Requesting an attach requires a non-null parent, since it is dereferenced.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view passed in must be a LinearLayout containing all four ids below it.
   */
  @NonNull
  public static DialogTodoChoiceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // tvCancel's id comes from com.ixlavia.cloud.R, and the other three come from R. Each must
      // match the layout's id, or bind throws naming it.
      id = com.ixlavia.cloud.R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvDo;
      TextView tvDo = ViewBindings.findChildViewById(rootView, id);
      if (tvDo == null) {
        break missingId;
      }

      id = R.id.tvDone;
      TextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tvUndo;
      TextView tvUndo = ViewBindings.findChildViewById(rootView, id);
      if (tvUndo == null) {
        break missingId;
      }

      // Runs only when all four lookups succeeded. The root cast throws if the root is not a
      // LinearLayout.
      return new DialogTodoChoiceBinding((LinearLayout) rootView, tvCancel, tvDo, tvDone, tvUndo);
    }
    // If tvDone and tvUndo are both missing, tvDone is reported, because its id was the last
    // assigned before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

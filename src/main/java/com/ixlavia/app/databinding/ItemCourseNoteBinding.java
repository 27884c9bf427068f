/*
 * Wraps one inflated item_course_note layout with a LinearLayout root and two TextViews. bind
 * finds both by id, builds the binding only when both exist, and otherwise throws; the inflate
 * overloads inflate the layout and pass its root to bind.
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

public final class ItemCourseNoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvNoteContent;

  @NonNull
  public final TextView tvNoteName;

  private ItemCourseNoteBinding(@NonNull LinearLayout rootView, @NonNull TextView tvNoteContent,
      @NonNull TextView tvNoteName) {
    this.rootView = rootView;
    this.tvNoteContent = tvNoteContent;
    this.tvNoteName = tvNoteName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is given to LayoutInflater only for LayoutParams, never for attaching; when
   * attachToParent is true the root is added with addView, so parent must be non-null then.
   */
  @NonNull
  public static ItemCourseNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_course_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseNoteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.tvNoteContent;
      TextView tvNoteContent = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteContent == null) {
        break missingId;
      }

      id = R.id.tvNoteName;
      TextView tvNoteName = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ItemCourseNoteBinding((LinearLayout) rootView, tvNoteContent, tvNoteName);
    }
    // getResourceName turns the failing int id back into its full resource name for the message,
    // for example tvNoteName's name when only that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

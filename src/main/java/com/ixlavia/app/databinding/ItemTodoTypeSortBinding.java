/*
 * Binds the item_todo_type_sort layout. Three children are looked up by id, and rlSort is simply
 * the root itself. inflate builds the layout and calls bind. bind throws a NullPointerException
 * naming the first id it cannot find, so an instance always has all four view fields set.
 */
package com.ixlavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.SuperButton;
import com.ixlavia.app.R;

public final class ItemTodoTypeSortBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SuperButton personTag;

  /**
   * Same object as the root: bind assigns it by casting the root, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout rlSort;

  @NonNull
  public final TextView tvTodoTypeCount;

  @NonNull
  public final TextView tvTodoTypeName;

  private ItemTodoTypeSortBinding(@NonNull ConstraintLayout rootView,
      @NonNull SuperButton personTag, @NonNull ConstraintLayout rlSort,
      @NonNull TextView tvTodoTypeCount, @NonNull TextView tvTodoTypeName) {
    this.rootView = rootView;
    this.personTag = personTag;
    this.rlSort = rlSort;
    this.tvTodoTypeCount = tvTodoTypeCount;
    this.tvTodoTypeName = tvTodoTypeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTodoTypeSortBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout attributes produce no layout params, and the view is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTodoTypeSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_todo_type_sort, parent, false);
    // Attaching by hand requires a non-null parent; if attachToParent is true and parent is null,
    // addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTodoTypeSortBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup records its id before searching, so a break leaves id naming the first view not
    // found.
    missingId: {
      id = R.id.person_tag;
      SuperButton personTag = ViewBindings.findChildViewById(rootView, id);
      if (personTag == null) {
        break missingId;
      }

      // The root cast leaves id unchanged, so a later miss still reports the right id. A root that
      // is not a ConstraintLayout throws ClassCastException here, after person_tag was found.
      ConstraintLayout rlSort = (ConstraintLayout) rootView;

      id = R.id.tvTodoTypeCount;
      TextView tvTodoTypeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTodoTypeCount == null) {
        break missingId;
      }

      id = R.id.tvTodoTypeName;
      TextView tvTodoTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTodoTypeName == null) {
        break missingId;
      }

      return new ItemTodoTypeSortBinding((ConstraintLayout) rootView, personTag, rlSort,
          tvTodoTypeCount, tvTodoTypeName);
    }
    // The message gives the resource name of the missing id, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

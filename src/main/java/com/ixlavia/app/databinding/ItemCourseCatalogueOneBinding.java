/*
 * Wraps the item_course_catalogue_one layout: a RelativeLayout root with an ImageView and a
 * TextView fetched by id. inflate creates the tree, and bind checks ivArrow, then tvOne. bind
 * returns the binding only when both exist and otherwise throws a NullPointerException with the
 * missing id's resource name.
 */
package com.ixlavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlavia.app.R;

public final class ItemCourseCatalogueOneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvOne;

  private ItemCourseCatalogueOneBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivArrow, @NonNull TextView tvOne) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.tvOne = tvOne;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseCatalogueOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the result is detached and its root
    // layout attributes go unapplied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseCatalogueOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_course_catalogue_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseCatalogueOneBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id to report it.
    int id;
    // If both children are absent, only ivArrow is reported, since its check runs first and breaks
    // before tvOne is tried.
    missingId: {
      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tvOne;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException.
      return new ItemCourseCatalogueOneBinding((RelativeLayout) rootView, ivArrow, tvOne);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the custom_item_view layout, with a RelativeLayout root, to two ImageView fields, ivCover
 * and ivDel. inflate builds the view tree and delegates to bind, which looks the two ids up in
 * that order. It constructs the binding only if both exist; otherwise it throws a
 * NullPointerException naming the first id that is missing.
 */
package com.ixlavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlavia.app.R;

public final class CustomItemViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivDel;

  private CustomItemViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCover,
      @NonNull ImageView ivDel) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivDel = ivDel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout root; when attachToParent is true,
    // parent is added to directly and must be non-null.
    View root = inflater.inflate(R.layout.custom_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomItemViewBinding bind(@NonNull View rootView) {
    // If both ids are missing, id still holds ivCover's id when the block is left, so only ivCover
    // is named in the exception.
    int id;
    missingId: {
      id = R.id.ivCover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivDel;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      // Both views are non-null here, and the root cast requires a RelativeLayout.
      return new CustomItemViewBinding((RelativeLayout) rootView, ivCover, ivDel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

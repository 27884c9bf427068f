/*
 * Binds the item_school_album_tab layout, whose root is a LinearLayout rather than a
 * RelativeLayout, holding two image views and a tab name text. inflate builds the tree, then bind
 * resolves ivTabImage, ivTabOne and tvTabName in that order. It returns a binding whose getRoot
 * yields the LinearLayout.
 */
package com.ixlavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlavia.app.R;

public final class ItemSchoolAlbumTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTabImage;

  @NonNull
  public final ImageView ivTabOne;

  @NonNull
  public final TextView tvTabName;

  private ItemSchoolAlbumTabBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTabImage, @NonNull ImageView ivTabOne, @NonNull TextView tvTabName) {
    this.rootView = rootView;
    this.ivTabImage = ivTabImage;
    this.ivTabOne = ivTabOne;
    this.tvTabName = tvTabName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSchoolAlbumTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the tab view is inflated detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSchoolAlbumTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens after inflation via addView, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_school_album_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSchoolAlbumTabBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ivTabImage;
      // id is set before each search, so the throw reports whichever view failed first. If
      // ivTabImage and ivTabOne exist but tvTabName does not, id ends as R.id.tvTabName.
      ImageView ivTabImage = ViewBindings.findChildViewById(rootView, id);
      if (ivTabImage == null) {
        break missingId;
      }

      id = R.id.ivTabOne;
      ImageView ivTabOne = ViewBindings.findChildViewById(rootView, id);
      if (ivTabOne == null) {
        break missingId;
      }

      id = R.id.tvTabName;
      TextView tvTabName = ViewBindings.findChildViewById(rootView, id);
      if (tvTabName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, matching the type getRoot
      // returns.
      return new ItemSchoolAlbumTabBinding((LinearLayout) rootView, ivTabImage, ivTabOne,
          tvTabName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

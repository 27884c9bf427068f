/*
 * Wraps the item_school_album2 layout, whose root is a RelativeLayout, and exposes its like icon,
 * rounded image and name text as final fields. Both inflate overloads end in bind, which looks up
 * each child by id in a fixed order. It either builds the binding or throws, naming the first id
 * it could not find.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemSchoolAlbum2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAlbumVideoLike;

  @NonNull
  public final RoundedImageView rivAlbumVideo;

  @NonNull
  public final TextView tvAlbumVideoName;

  private ItemSchoolAlbum2Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAlbumVideoLike, @NonNull RoundedImageView rivAlbumVideo,
      @NonNull TextView tvAlbumVideoName) {
    this.rootView = rootView;
    this.ivAlbumVideoLike = ivAlbumVideoLike;
    this.rivAlbumVideo = rivAlbumVideo;
    this.tvAlbumVideoName = tvAlbumVideoName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSchoolAlbum2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSchoolAlbum2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout params for the root, and
    // attaching happens separately below. When attachToParent is true, parent must therefore be
    // non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.item_school_album2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSchoolAlbum2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This id comes from com.ixlavia.cloud.R, not the app's R.
      id = com.ixlavia.cloud.R.id.ivAlbumVideoLike;
      // Each lookup stores its id in id before searching, so a break leaves id holding exactly the
      // id that was not found. For example, if only rivAlbumVideo is absent, id ends as
      // R.id.rivAlbumVideo and the thrown message names it.
      ImageView ivAlbumVideoLike = ViewBindings.findChildViewById(rootView, id);
      if (ivAlbumVideoLike == null) {
        break missingId;
      }

      id = R.id.rivAlbumVideo;
      RoundedImageView rivAlbumVideo = ViewBindings.findChildViewById(rootView, id);
      if (rivAlbumVideo == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.tvAlbumVideoName;
      TextView tvAlbumVideoName = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbumVideoName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type fails here
      // with a ClassCastException.
      return new ItemSchoolAlbum2Binding((RelativeLayout) rootView, ivAlbumVideoLike, rivAlbumVideo,
          tvAlbumVideoName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

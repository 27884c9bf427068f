/*
 * Binds the item_school_album layout: a RelativeLayout root holding two image views, a
 * LinearLayout, a rounded image, and text views for a name and a like count. Callers get an
 * instance from either inflate overload or from bind on an existing view, and every path ends in
 * bind. bind resolves all six children before the constructor runs, so each public field is
 * non-null once an instance exists.
 */
package com.ixlavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlavia.app.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemSchoolAlbumBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAlbumLike;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final LinearLayout llAlbumLike;

  @NonNull
  public final RoundedImageView rivAlbum;

  @NonNull
  public final TextView tvAlbumName;

  @NonNull
  public final TextView tvLikeNum;

  private ItemSchoolAlbumBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAlbumLike, @NonNull ImageView ivPlay,
      @NonNull LinearLayout llAlbumLike, @NonNull RoundedImageView rivAlbum,
      @NonNull TextView tvAlbumName, @NonNull TextView tvLikeNum) {
    this.rootView = rootView;
    this.ivAlbumLike = ivAlbumLike;
    this.ivPlay = ivPlay;
    this.llAlbumLike = llAlbumLike;
    this.rivAlbum = rivAlbum;
    this.tvAlbumName = tvAlbumName;
    this.tvLikeNum = tvLikeNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSchoolAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSchoolAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflation instead of by the inflater, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_school_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSchoolAlbumBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = com.ixlavia.cloud.R.id.ivAlbumLike;
      // id is overwritten before every search and read only after a break. If ivAlbumLike is found
      // but ivPlay is not, id still holds the ivPlay id at the throw, and the later four views are
      // never looked up.
      ImageView ivAlbumLike = ViewBindings.findChildViewById(rootView, id);
      if (ivAlbumLike == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.ivPlay;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      // This id comes from the app's R, while the other views here use com.ixlavia.cloud.R. The
      // layout must carry each id from the matching R class.
      id = R.id.llAlbumLike;
      LinearLayout llAlbumLike = ViewBindings.findChildViewById(rootView, id);
      if (llAlbumLike == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.rivAlbum;
      RoundedImageView rivAlbum = ViewBindings.findChildViewById(rootView, id);
      if (rivAlbum == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.tvAlbumName;
      TextView tvAlbumName = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbumName == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.tvLikeNum;
      TextView tvLikeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeNum == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; a different root type throws
      // ClassCastException here rather than the missing-view error.
      return new ItemSchoolAlbumBinding((RelativeLayout) rootView, ivAlbumLike, ivPlay, llAlbumLike,
          rivAlbum, tvAlbumName, tvLikeNum);
    }
    // getResourceName turns the numeric id into its full resource name, which is appended to the
    // fixed message. This line is reached only through a break, so id is always the one that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

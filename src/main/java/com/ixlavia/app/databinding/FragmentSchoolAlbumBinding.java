/*
 * Wraps the fragment_school_album layout, whose root is a NestedScrollView, so that callers reach
 * its eleven child views through typed final fields instead of repeated lookups. The inflate
 * methods inflate the layout and pass the root to bind, and callers that already hold a root view
 * can call bind directly. bind resolves each child ID in a fixed order and returns a binding only
 * when all of them are found. Otherwise it throws, naming the first ID it could not find. The
 * object only holds the view references and does no other work.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlavia.app.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zhy.view.flowlayout.TagFlowLayout;

import ezy.ui.layout.LoadingLayout;

/**
 * The constructor is private, so instances come only from bind, which passes a non-null view for
 * every field.
 */
public final class FragmentSchoolAlbumBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivAlbumVideoLike;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final LoadingLayout loading;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RoundedImageView rivAlbum;

  @NonNull
  public final RelativeLayout rlBig;

  @NonNull
  public final TagFlowLayout tagFlowLayout;

  @NonNull
  public final TextView tvAlbumName;

  @NonNull
  public final TextView tvAlbumNum;

  @NonNull
  public final TextView tvAlbumVideoLikeNum;

  @NonNull
  public final TextView tvAlbumVideoName;

  private FragmentSchoolAlbumBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView ivAlbumVideoLike, @NonNull ImageView ivPlay,
      @NonNull LoadingLayout loading, @NonNull RecyclerView recyclerView,
      @NonNull RoundedImageView rivAlbum, @NonNull RelativeLayout rlBig,
      @NonNull TagFlowLayout tagFlowLayout, @NonNull TextView tvAlbumName,
      @NonNull TextView tvAlbumNum, @NonNull TextView tvAlbumVideoLikeNum,
      @NonNull TextView tvAlbumVideoName) {
    this.rootView = rootView;
    this.ivAlbumVideoLike = ivAlbumVideoLike;
    this.ivPlay = ivPlay;
    this.loading = loading;
    this.recyclerView = recyclerView;
    this.rivAlbum = rivAlbum;
    this.rlBig = rlBig;
    this.tagFlowLayout = tagFlowLayout;
    this.tvAlbumName = tvAlbumName;
    this.tvAlbumNum = tvAlbumNum;
    this.tvAlbumVideoLikeNum = tvAlbumVideoLikeNum;
    this.tvAlbumVideoName = tvAlbumVideoName;
  }

  /**
   * Returns the root typed as NestedScrollView rather than plain View, so callers can use scroll
   * methods without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflater has no container from which to build layout params for
   * the root, and its layout_ attributes are not applied.
   */
  @NonNull
  public static FragmentSchoolAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSchoolAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent while passing false lets it build the root's layout params
    // from the parent type without attaching the root. Attaching happens on the next line, and
    // only when the caller asks for it.
    View root = inflater.inflate(R.layout.fragment_school_album, parent, false);
    // The parent is dereferenced here, so passing true for attachToParent requires a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSchoolAlbumBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block to the error code below, and id still
    // holds the ID that was not found. Lookups run in field order, so if ivPlay and loading are
    // both absent, id stops at ivPlay and the message names ivPlay.
    missingId: {
      // IDs are taken from com.ixlavia.cloud.R, while the layout comes from com.ixlavia.app.R.
      // Lookup matches only the int value, so the inflated views must carry these same ID values.
      id = com.ixlavia.cloud.R.id.ivAlbumVideoLike;
      ImageView ivAlbumVideoLike = ViewBindings.findChildViewById(rootView, id);
      if (ivAlbumVideoLike == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.ivPlay;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.loading;
      LoadingLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.rivAlbum;
      RoundedImageView rivAlbum = ViewBindings.findChildViewById(rootView, id);
      if (rivAlbum == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.rlBig;
      RelativeLayout rlBig = ViewBindings.findChildViewById(rootView, id);
      if (rlBig == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.tagFlowLayout;
      TagFlowLayout tagFlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagFlowLayout == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.tvAlbumName;
      TextView tvAlbumName = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbumName == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.tvAlbumNum;
      TextView tvAlbumNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbumNum == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.tvAlbumVideoLikeNum;
      TextView tvAlbumVideoLikeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbumVideoLikeNum == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.tvAlbumVideoName;
      TextView tvAlbumVideoName = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbumVideoName == null) {
        break missingId;
      }

      // The cast assumes the root is a NestedScrollView. A root of another type fails here with
      // ClassCastException, even though every child lookup succeeded.
      return new FragmentSchoolAlbumBinding((NestedScrollView) rootView, ivAlbumVideoLike, ivPlay,
          loading, recyclerView, rivAlbum, rlBig, tagFlowLayout, tvAlbumName, tvAlbumNum,
          tvAlbumVideoLikeNum, tvAlbumVideoName);
    }
    // getResourceName converts the int ID into its package:type/entry name, so the message names
    // the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Because this runs at bind time, a layout change that drops or renames one of these IDs fails
    // as soon as the binding is created, not later when the field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

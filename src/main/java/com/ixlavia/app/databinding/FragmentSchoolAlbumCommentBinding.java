/*
 * Wraps the fragment_school_album_comment layout, whose root is a RelativeLayout, and exposes
 * eight of its child views through typed fields. The inflate methods inflate the layout and
 * delegate to bind. bind looks up each ID in field order and stops at the first one it cannot
 * find, throwing with that ID's resource name. Most IDs come from com.ixlavia.cloud.R, and two
 * come from com.ixlavia.app.R.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlavia.app.R;
import com.xw.repo.XEditText;

import ezy.ui.layout.LoadingLayout;

/**
 * Every field is final and set once by the private constructor, which only bind calls after all
 * lookups have succeeded.
 */
public final class FragmentSchoolAlbumCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final XEditText etContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDone;

  @NonNull
  public final LoadingLayout loading;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvTitle;

  private FragmentSchoolAlbumCommentBinding(@NonNull RelativeLayout rootView,
      @NonNull XEditText etContent, @NonNull ImageView ivClose, @NonNull ImageView ivDone,
      @NonNull LoadingLayout loading, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlContent, @NonNull RelativeLayout rlTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.ivClose = ivClose;
    this.ivDone = ivDone;
    this.loading = loading;
    this.recyclerView = recyclerView;
    this.rlContent = rlContent;
    this.rlTitle = rlTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSchoolAlbumCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params until some
    // container adds the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSchoolAlbumCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself. It is added on the next line only when
    // attachToParent is true, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_school_album_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSchoolAlbumCommentBinding bind(@NonNull View rootView) {
    int id;
    // A null result from any lookup breaks out of this block with id still set to the ID that
    // failed. For example, if only ivDone is absent, etContent and ivClose resolve, and then
    // control jumps to the message with id equal to ivDone.
    missingId: {
      id = com.ixlavia.cloud.R.id.etContent;
      XEditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.ivDone;
      ImageView ivDone = ViewBindings.findChildViewById(rootView, id);
      if (ivDone == null) {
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

      // rlContent and rlTitle are resolved through com.ixlavia.app.R, while the other IDs come from
      // com.ixlavia.cloud.R. Lookup matches the int value only, so the layout must carry these exact
      // IDs.
      id = R.id.rlContent;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout. Any other root type throws
      // ClassCastException here, after every child has been found.
      return new FragmentSchoolAlbumCommentBinding((RelativeLayout) rootView, etContent, ivClose,
          ivDone, loading, recyclerView, rlContent, rlTitle, tvTitle);
    }
    // The int ID is turned back into its package:type/entry name for the message. Both ID sources
    // resolve the same way because only the int value is used.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the live whiteboard screen's layout to typed fields, covering its two video views, a
 * web-based board view and the controls around them. inflate builds the layout from its resource
 * and passes the root to bind; bind can also be called on its own for a root that is already
 * inflated. bind finds each child by id in a set order and builds the binding only when all of
 * them exist, so every public field is non-null afterwards. Otherwise it throws, naming the first
 * view that could not be found.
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
import com.ixlavia.app.view.CustomWebView;
import com.ixlavia.app.view.InterceptRelativeLayout;
import com.netease.lava.nertc.sdk.video.NERtcVideoView;

/**
 * Immutable holder of a RelativeLayout root and twelve named children; instances are created only
 * through inflate or bind, because the constructor is private.
 */
public final class ActivityLiveWhiteBoardBinding implements ViewBinding {
  /**
   * Private and returned by getRoot as a RelativeLayout rather than a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBoardMsg;

  @NonNull
  public final ImageView ivDrag;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlDrag;

  @NonNull
  public final InterceptRelativeLayout rlView1;

  @NonNull
  public final InterceptRelativeLayout rlView2;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final NERtcVideoView videoView;

  @NonNull
  public final NERtcVideoView videoView2;

  @NonNull
  public final CustomWebView whiteBoardView;

  /**
   * Only bind calls this, and only after every view it passes has been found.
   */
  private ActivityLiveWhiteBoardBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivBoardMsg, @NonNull ImageView ivDrag, @NonNull LinearLayout llRoot,
      @NonNull RelativeLayout rlBack, @NonNull RelativeLayout rlDrag,
      @NonNull InterceptRelativeLayout rlView1, @NonNull InterceptRelativeLayout rlView2,
      @NonNull TextView tvTitle, @NonNull NERtcVideoView videoView,
      @NonNull NERtcVideoView videoView2, @NonNull CustomWebView whiteBoardView) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivBoardMsg = ivBoardMsg;
    this.ivDrag = ivDrag;
    this.llRoot = llRoot;
    this.rlBack = rlBack;
    this.rlDrag = rlDrag;
    this.rlView1 = rlView1;
    this.rlView2 = rlView2;
    this.tvTitle = tvTitle;
    this.videoView = videoView;
    this.videoView2 = videoView2;
    this.whiteBoardView = whiteBoardView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveWhiteBoardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, so the root carries no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveWhiteBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only so it can build matching layout params; attachment is
    // always false here and is handled by the check below.
    View root = inflater.inflate(R.layout.activity_live_white_board, parent, false);
    // A true attachToParent with a null parent fails with a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attachment happens before bind, so a missing child still leaves root added to parent when
    // bind throws.
    return bind(root);
  }

  @NonNull
  public static ActivityLiveWhiteBoardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // The labeled block is left either by the return at its end or by a break, and a break always
    // leaves id set to the id whose lookup just returned null.
    missingId: {
      id = com.ixlavia.cloud.R.id.ivBack;
      // A null result means no view with this id exists under rootView.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.ivBoardMsg;
      ImageView ivBoardMsg = ViewBindings.findChildViewById(rootView, id);
      if (ivBoardMsg == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.ivDrag;
      ImageView ivDrag = ViewBindings.findChildViewById(rootView, id);
      if (ivDrag == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.llRoot;
      LinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.rlBack;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.rlDrag;
      RelativeLayout rlDrag = ViewBindings.findChildViewById(rootView, id);
      if (rlDrag == null) {
        break missingId;
      }

      // rlView1 and rlView2 are looked up as InterceptRelativeLayout; if a view with the id exists
      // but has a different type, the assignment fails with ClassCastException rather than
      // reaching the null check.
      id = com.ixlavia.cloud.R.id.rlView1;
      InterceptRelativeLayout rlView1 = ViewBindings.findChildViewById(rootView, id);
      if (rlView1 == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.rlView2;
      InterceptRelativeLayout rlView2 = ViewBindings.findChildViewById(rootView, id);
      if (rlView2 == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.videoView;
      NERtcVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.videoView2;
      NERtcVideoView videoView2 = ViewBindings.findChildViewById(rootView, id);
      if (videoView2 == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.whiteBoardView;
      CustomWebView whiteBoardView = ViewBindings.findChildViewById(rootView, id);
      if (whiteBoardView == null) {
        break missingId;
      }

      // rootView must itself be a RelativeLayout; any other root type throws ClassCastException at
      // this cast after all twelve lookups have succeeded.
      return new ActivityLiveWhiteBoardBinding((RelativeLayout) rootView, ivBack, ivBoardMsg,
          ivDrag, llRoot, rlBack, rlDrag, rlView1, rlView2, tvTitle, videoView, videoView2,
          whiteBoardView);
    }
    // getResourceName expands the failed numeric id into its package:type/entry name, so the
    // message identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

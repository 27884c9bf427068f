/*
 * Gives typed access to a RelativeLayout-rooted screen that combines a VideoView, a CustomWebView
 * and playback controls such as a seek bar, time labels, a progress bar and several image buttons.
 * Callers inflate it through either inflate overload or pass an existing root to bind. bind
 * resolves all nineteen children in alphabetical order and throws on the first absent one. Only a
 * fully resolved tree reaches the private constructor, which stores every view in a final field,
 * so no field is ever null.
 */
package com.ixlavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlavia.app.R;
import com.ixlavia.app.view.CourseVideoSeekBar;
import com.ixlavia.app.view.CustomWebView;
import com.ixlavia.app.view.InterceptRelativeLayout;

import xyz.doikki.videoplayer.player.VideoView;

/**
 * A view binding class for the layout file <code>activity_vod_white_board.xml</code>.
 */
@SuppressWarnings("ClassName")
public final class ActivityVodWhiteBoardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final ProgressBar bottomProgress;

  @NonNull
  public final FrameLayout controlView;

  @NonNull
  public final TextView currTime;

  @NonNull
  public final ImageView fullScreen;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBoardMsg;

  @NonNull
  public final ImageView ivDrag;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final CourseVideoSeekBar playSeekBar;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlDrag;

  @NonNull
  public final InterceptRelativeLayout rlView1;

  @NonNull
  public final InterceptRelativeLayout rlView2;

  @NonNull
  public final TextView totalTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final VideoView videoView;

  @NonNull
  public final CustomWebView whiteBoardView;

  /**
   * Parameters follow alphabetical order, and several share a type: five ImageViews, three
   * TextViews, two RelativeLayouts, two InterceptRelativeLayouts and two LinearLayouts. A swapped
   * argument of the same type still compiles, so bind's call must keep exactly this order.
   */
  private ActivityVodWhiteBoardBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomContainer, @NonNull ProgressBar bottomProgress,
      @NonNull FrameLayout controlView, @NonNull TextView currTime, @NonNull ImageView fullScreen,
      @NonNull ImageView ivBack, @NonNull ImageView ivBoardMsg, @NonNull ImageView ivDrag,
      @NonNull ImageView ivPlay, @NonNull LinearLayout llRoot,
      @NonNull CourseVideoSeekBar playSeekBar, @NonNull RelativeLayout rlBack,
      @NonNull RelativeLayout rlDrag, @NonNull InterceptRelativeLayout rlView1,
      @NonNull InterceptRelativeLayout rlView2, @NonNull TextView totalTime,
      @NonNull TextView tvTitle, @NonNull VideoView videoView,
      @NonNull CustomWebView whiteBoardView) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.bottomProgress = bottomProgress;
    this.controlView = controlView;
    this.currTime = currTime;
    this.fullScreen = fullScreen;
    this.ivBack = ivBack;
    this.ivBoardMsg = ivBoardMsg;
    this.ivDrag = ivDrag;
    this.ivPlay = ivPlay;
    this.llRoot = llRoot;
    this.playSeekBar = playSeekBar;
    this.rlBack = rlBack;
    this.rlDrag = rlDrag;
    this.rlView1 = rlView1;
    this.rlView2 = rlView2;
    this.totalTime = totalTime;
    this.tvTitle = tvTitle;
    this.videoView = videoView;
    this.whiteBoardView = whiteBoardView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the inflated RelativeLayout root, never the parent, even after inflate attached it.
    return rootView;
  }

  @NonNull
  public static ActivityVodWhiteBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVodWhiteBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; the separate addView needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_vod_white_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVodWhiteBoardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The nineteen lookups run from bottomContainer through whiteBoardView, and the first failure
    // ends the block. If ivDrag is missing, the message names ivDrag even when later views such as
    // videoView are also absent, so fixing one view can reveal the next missing one.
    missingId: {
      id = com.ixlavia.cloud.R.id.bottomContainer;
      LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.bottomProgress;
      ProgressBar bottomProgress = ViewBindings.findChildViewById(rootView, id);
      if (bottomProgress == null) {
        break missingId;
      }

      // controlView and fullScreen take their ids from the app's own R class, while every other
      // lookup here uses com.ixlavia.cloud.R. Moving either view's id between resource packages
      // means changing the class named on that line.
      id = R.id.controlView;
      FrameLayout controlView = ViewBindings.findChildViewById(rootView, id);
      if (controlView == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.currTime;
      TextView currTime = ViewBindings.findChildViewById(rootView, id);
      if (currTime == null) {
        break missingId;
      }

      id = R.id.fullScreen;
      ImageView fullScreen = ViewBindings.findChildViewById(rootView, id);
      if (fullScreen == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.ivBack;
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

      id = com.ixlavia.cloud.R.id.ivPlay;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.llRoot;
      LinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.playSeekBar;
      // CourseVideoSeekBar is assigned from a generic lookup, so the view with this id must be an
      // instance of that class or later use fails with ClassCastException.
      CourseVideoSeekBar playSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (playSeekBar == null) {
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

      id = com.ixlavia.cloud.R.id.totalTime;
      TextView totalTime = ViewBindings.findChildViewById(rootView, id);
      if (totalTime == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.videoView;
      // VideoView here is the player library's class, not android.widget.VideoView, so the layout
      // must declare that type under this id.
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.whiteBoardView;
      CustomWebView whiteBoardView = ViewBindings.findChildViewById(rootView, id);
      if (whiteBoardView == null) {
        break missingId;
      }

      // The argument order matches the constructor's alphabetical parameter list. The cast needs
      // the layout root to be a RelativeLayout, or it throws ClassCastException only after all
      // nineteen lookups succeed.
      return new ActivityVodWhiteBoardBinding((RelativeLayout) rootView, bottomContainer,
          bottomProgress, controlView, currTime, fullScreen, ivBack, ivBoardMsg, ivDrag, ivPlay,
          llRoot, playSeekBar, rlBack, rlDrag, rlView1, rlView2, totalTime, tvTitle, videoView,
          whiteBoardView);
    }
    // getResourceName returns a name of the form package:type/entry for the id left by the failed
    // lookup, so the message identifies the exact view to add to the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

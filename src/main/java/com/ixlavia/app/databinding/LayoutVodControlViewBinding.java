/*
 * Binds the layout_vod_control_view layout, a FrameLayout root holding playback controls: a
 * container, progress and seek bars, time labels, play and fullscreen images, and definition and
 * speed labels. Both inflate overloads finish in bind. bind looks the nine controls up one after
 * another and throws a NullPointerException naming the first ID not found. The seek bar is the
 * app's CourseVideoSeekBar, so the layout's seekBar element must be that class or a subclass;
 * otherwise the assignment in bind fails with ClassCastException.
 */
package com.ixlavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlavia.app.R;
import com.ixlavia.app.view.CourseVideoSeekBar;

public final class LayoutVodControlViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout bottomContainer;

  /**
   * bottomProgress and seekBar are separate views, a plain ProgressBar and a CourseVideoSeekBar,
   * each resolved by its own ID.
   */
  @NonNull
  public final ProgressBar bottomProgress;

  @NonNull
  public final TextView currTime;

  @NonNull
  public final ImageView fullscreen;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final CourseVideoSeekBar seekBar;

  @NonNull
  public final TextView totalTime;

  @NonNull
  public final TextView tvDefinition;

  @NonNull
  public final TextView tvSpeed;

  /**
   * Takes the nine resolved children in the same order bind checks them. It is private, so bind is
   * the only way to get an instance.
   */
  private LayoutVodControlViewBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout bottomContainer, @NonNull ProgressBar bottomProgress,
      @NonNull TextView currTime, @NonNull ImageView fullscreen, @NonNull ImageView ivPlay,
      @NonNull CourseVideoSeekBar seekBar, @NonNull TextView totalTime,
      @NonNull TextView tvDefinition, @NonNull TextView tvSpeed) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.bottomProgress = bottomProgress;
    this.currTime = currTime;
    this.fullscreen = fullscreen;
    this.ivPlay = ivPlay;
    this.seekBar = seekBar;
    this.totalTime = totalTime;
    this.tvDefinition = tvDefinition;
    this.tvSpeed = tvSpeed;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVodControlViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVodControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed here only for layout parameters. With attachToParent true, the parent
    // must be non-null or addView below throws.
    View root = inflater.inflate(R.layout.layout_vod_control_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVodControlViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // With nine lookups, reordering the checks changes which ID is reported when more than one is
    // absent. A layout missing both iv_play and tvSpeed reports iv_play, because it is checked
    // first.
    missingId: {
      id = R.id.bottom_container;
      LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.bottom_progress;
      ProgressBar bottomProgress = ViewBindings.findChildViewById(rootView, id);
      if (bottomProgress == null) {
        break missingId;
      }

      id = R.id.curr_time;
      TextView currTime = ViewBindings.findChildViewById(rootView, id);
      if (currTime == null) {
        break missingId;
      }

      id = R.id.fullscreen;
      ImageView fullscreen = ViewBindings.findChildViewById(rootView, id);
      if (fullscreen == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.seekBar;
      CourseVideoSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.total_time;
      TextView totalTime = ViewBindings.findChildViewById(rootView, id);
      if (totalTime == null) {
        break missingId;
      }

      // tvDefinition and tvSpeed take their IDs from com.ixlavia.cloud.R, unlike the other seven.
      // They must stay defined there for these lookups to match.
      id = com.ixlavia.cloud.R.id.tvDefinition;
      TextView tvDefinition = ViewBindings.findChildViewById(rootView, id);
      if (tvDefinition == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.tvSpeed;
      TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      // Every field is non-null at this point. The root cast requires a FrameLayout at the top of
      // the layout.
      return new LayoutVodControlViewBinding((FrameLayout) rootView, bottomContainer, bottomProgress,
          currTime, fullscreen, ivPlay, seekBar, totalTime, tvDefinition, tvSpeed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

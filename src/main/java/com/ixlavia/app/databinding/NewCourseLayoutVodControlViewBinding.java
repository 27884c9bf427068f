/*
 * Binds the new_course_layout_vod_control_view layout, a FrameLayout root with a play button, two
 * time labels, a bottom container and the app's CourseVideoSeekBar. Each inflate overload ends in
 * bind. bind resolves the five views in order and throws a NullPointerException with the resource
 * name of the first one missing. This binding shares the IDs bottom_container, curr_time and
 * seekBar with LayoutVodControlViewBinding, so renaming one of those IDs in the resources affects
 * both bindings' lookups.
 */
package com.ixlavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlavia.app.R;
import com.ixlavia.app.view.CourseVideoSeekBar;

public final class NewCourseLayoutVodControlViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Looked up by all_time rather than total_time, the ID that LayoutVodControlViewBinding uses for
   * its label.
   */
  @NonNull
  public final TextView allTime;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final TextView currTime;

  @NonNull
  public final ImageView playBtn;

  /**
   * Must be a CourseVideoSeekBar or a subclass in the layout; a plain SeekBar under this ID fails
   * the assignment in bind.
   */
  @NonNull
  public final CourseVideoSeekBar seekBar;

  private NewCourseLayoutVodControlViewBinding(@NonNull FrameLayout rootView,
      @NonNull TextView allTime, @NonNull LinearLayout bottomContainer,
      @NonNull TextView currTime, @NonNull ImageView playBtn,
      @NonNull CourseVideoSeekBar seekBar) {
    this.rootView = rootView;
    this.allTime = allTime;
    this.bottomContainer = bottomContainer;
    this.currTime = currTime;
    this.playBtn = playBtn;
    this.seekBar = seekBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewCourseLayoutVodControlViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewCourseLayoutVodControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.new_course_layout_vod_control_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewCourseLayoutVodControlViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.all_time;
      TextView allTime = ViewBindings.findChildViewById(rootView, id);
      if (allTime == null) {
        break missingId;
      }

      id = R.id.bottom_container;
      LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.curr_time;
      TextView currTime = ViewBindings.findChildViewById(rootView, id);
      if (currTime == null) {
        break missingId;
      }

      id = R.id.play_btn;
      ImageView playBtn = ViewBindings.findChildViewById(rootView, id);
      if (playBtn == null) {
        break missingId;
      }

      id = R.id.seekBar;
      CourseVideoSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      // All five lookups succeeded. A root that is not a FrameLayout throws ClassCastException
      // here.
      return new NewCourseLayoutVodControlViewBinding((FrameLayout) rootView, allTime,
          bottomContainer, currTime, playBtn, seekBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

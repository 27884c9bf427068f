/*
 * Inflates the activity_course_two layout and keeps fifteen of its child views in final fields, so
 * callers can reach them without looking them up again. The inflate overloads build the view tree
 * and pass it to bind. bind can also be called directly on a tree that already exists. bind looks
 * up each view by id in a fixed order and either returns a binding with every field set or throws,
 * so a returned instance never holds a null field. The root comes back through getRoot.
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

import de.hdodenhof.circleimageview.CircleImageView;

import xyz.doikki.videoplayer.player.VideoView;

public final class ActivityCourseTwoBinding implements ViewBinding {
  /**
   * Root of the tree: the same object bind received, cast to LinearLayout, and the value getRoot
   * returns.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civTeacherHead;

  @NonNull
  public final CircleImageView civUserHead;

  @NonNull
  public final ImageView ivVideo;

  /**
   * Typed as a plain View, so any view class that carries this id in the layout passes bind.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llDone;

  @NonNull
  public final LinearLayout llWarn;

  /**
   * Video widget from the xyz.doikki player library; the lookup result is cast to VideoView when
   * it is assigned in bind.
   */
  @NonNull
  public final VideoView player;

  @NonNull
  public final RelativeLayout rlSeek;

  @NonNull
  public final RelativeLayout rlUserInfo;

  @NonNull
  public final TextView tvActiveName;

  @NonNull
  public final TextView tvTeacherName;

  @NonNull
  public final TextView tvUserClass;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvVideoSchedule;

  @NonNull
  public final TextView tvVideoTime;

  /**
   * Private, so instances come only from bind, which reaches this call only after every lookup has
   * returned a non-null view.
   */
  private ActivityCourseTwoBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civTeacherHead, @NonNull CircleImageView civUserHead,
      @NonNull ImageView ivVideo, @NonNull View line, @NonNull LinearLayout llDone,
      @NonNull LinearLayout llWarn, @NonNull VideoView player, @NonNull RelativeLayout rlSeek,
      @NonNull RelativeLayout rlUserInfo, @NonNull TextView tvActiveName,
      @NonNull TextView tvTeacherName, @NonNull TextView tvUserClass,
      @NonNull TextView tvUserName, @NonNull TextView tvVideoSchedule,
      @NonNull TextView tvVideoTime) {
    this.rootView = rootView;
    this.civTeacherHead = civTeacherHead;
    this.civUserHead = civUserHead;
    this.ivVideo = ivVideo;
    this.line = line;
    this.llDone = llDone;
    this.llWarn = llWarn;
    this.player = player;
    this.rlSeek = rlSeek;
    this.rlUserInfo = rlUserInfo;
    this.tvActiveName = tvActiveName;
    this.tvTeacherName = tvTeacherName;
    this.tvUserClass = tvUserClass;
    this.tvUserName = tvUserName;
    this.tvVideoSchedule = tvVideoSchedule;
    this.tvVideoTime = tvVideoTime;
  }

  /**
   * Narrows the return type of ViewBinding.getRoot to LinearLayout, which matches the cast made in
   * bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the tree gets no layout params from a container and is not attached anywhere.
   */
  @NonNull
  public static ActivityCourseTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that parent only supplies layout params during inflation and the call
    // returns the inflated root, not the parent; attaching is done afterwards with addView, so
    // bind still gets the layout's own root.
    View root = inflater.inflate(R.layout.activity_course_two, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseTwoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view so its id can be reported.
    int id;
    // Labelled block: each break leaves id set to the view that was not found, and leaving the
    // block this way skips the return and goes to the throw.
    missingId: {
      id = R.id.civTeacherHead;
      CircleImageView civTeacherHead = ViewBindings.findChildViewById(rootView, id);
      if (civTeacherHead == null) {
        break missingId;
      }

      id = R.id.civUserHead;
      CircleImageView civUserHead = ViewBindings.findChildViewById(rootView, id);
      if (civUserHead == null) {
        break missingId;
      }

      id = R.id.ivVideo;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // From here most ids come from com.ixlavia.cloud.R rather than this module's R; either kind
      // must match a view in this layout.
      id = com.ixlavia.cloud.R.id.llDone;
      LinearLayout llDone = ViewBindings.findChildViewById(rootView, id);
      if (llDone == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.llWarn;
      LinearLayout llWarn = ViewBindings.findChildViewById(rootView, id);
      if (llWarn == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.player;
      VideoView player = ViewBindings.findChildViewById(rootView, id);
      if (player == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.rlSeek;
      RelativeLayout rlSeek = ViewBindings.findChildViewById(rootView, id);
      if (rlSeek == null) {
        break missingId;
      }

      // rlUserInfo goes back to this module's R, unlike the lookups around it.
      id = R.id.rlUserInfo;
      RelativeLayout rlUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlUserInfo == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.tvActiveName;
      TextView tvActiveName = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveName == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.tvTeacherName;
      TextView tvTeacherName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherName == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.tvUserClass;
      TextView tvUserClass = ViewBindings.findChildViewById(rootView, id);
      if (tvUserClass == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.tvVideoSchedule;
      TextView tvVideoSchedule = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoSchedule == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.tvVideoTime;
      TextView tvVideoTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTime == null) {
        break missingId;
      }

      // The cast needs the root itself to be a LinearLayout; any other root type fails here with a
      // ClassCastException, even when every child was found.
      return new ActivityCourseTwoBinding((LinearLayout) rootView, civTeacherHead, civUserHead,
          ivVideo, line, llDone, llWarn, player, rlSeek, rlUserInfo, tvActiveName, tvTeacherName,
          tvUserClass, tvUserName, tvVideoSchedule, tvVideoTime);
    }
    // Example: if the first four lookups succeed but llDone is absent, id still holds
    // com.ixlavia.cloud.R.id.llDone, and the message names that entry in package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

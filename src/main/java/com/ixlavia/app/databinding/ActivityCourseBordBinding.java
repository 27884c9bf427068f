/*
 * Binds the course playback layout, rooted in a RelativeLayout, to typed references for thirteen
 * child views: two lists, three icons, three linear containers, a title bar, three text views and
 * a video view. inflate builds the tree and passes the root to bind. bind looks each id up in turn
 * and constructs the binding only when every lookup succeeds. Otherwise it throws naming the first
 * id it could not find. After construction the fields stay fixed, and getRoot returns the same
 * root bind received.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlavia.app.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import xyz.doikki.videoplayer.player.VideoView;

public final class ActivityCourseBordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView catalogueView;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivNote;

  @NonNull
  public final ImageView ivQa;

  @NonNull
  public final LinearLayout llCourseDetail;

  @NonNull
  public final LinearLayout llLandscapeScreen;

  @NonNull
  public final LinearLayout llOperation;

  @NonNull
  public final RecyclerView noticeView;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvCourseSignInNum;

  @NonNull
  public final TextView tvCourseTime;

  @NonNull
  public final VideoView videoView;

  /**
   * Only bind reaches this constructor, after every lookup has returned non-null, so all thirteen
   * public fields are non-null.
   */
  private ActivityCourseBordBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView catalogueView, @NonNull ImageView ivComment, @NonNull ImageView ivNote,
      @NonNull ImageView ivQa, @NonNull LinearLayout llCourseDetail,
      @NonNull LinearLayout llLandscapeScreen, @NonNull LinearLayout llOperation,
      @NonNull RecyclerView noticeView, @NonNull CommonTitleBar titleBar,
      @NonNull TextView tvCourseName, @NonNull TextView tvCourseSignInNum,
      @NonNull TextView tvCourseTime, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.catalogueView = catalogueView;
    this.ivComment = ivComment;
    this.ivNote = ivNote;
    this.ivQa = ivQa;
    this.llCourseDetail = llCourseDetail;
    this.llLandscapeScreen = llLandscapeScreen;
    this.llOperation = llOperation;
    this.noticeView = noticeView;
    this.titleBar = titleBar;
    this.tvCourseName = tvCourseName;
    this.tvCourseSignInNum = tvCourseSignInNum;
    this.tvCourseTime = tvCourseTime;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout root that bind was given, not any of the inner containers.
    return rootView;
  }

  @NonNull
  public static ActivityCourseBordBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment, so the root has no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseBordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is always this layout's root; a given
    // parent only provides layout params.
    View root = inflater.inflate(R.layout.activity_course_bord, parent, false);
    // If attachToParent is true with a null parent, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseBordBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The label lets any failed lookup jump straight to the exception with id still set to the
    // failing constant.
    missingId: {
      // If catalogueView is absent, the block exits on this first check and the message names
      // catalogueView even when later views are missing too.
      id = R.id.catalogueView;
      RecyclerView catalogueView = ViewBindings.findChildViewById(rootView, id);
      if (catalogueView == null) {
        break missingId;
      }

      id = R.id.ivComment;
      ImageView ivComment = ViewBindings.findChildViewById(rootView, id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.ivNote;
      ImageView ivNote = ViewBindings.findChildViewById(rootView, id);
      if (ivNote == null) {
        break missingId;
      }

      id = R.id.ivQa;
      ImageView ivQa = ViewBindings.findChildViewById(rootView, id);
      if (ivQa == null) {
        break missingId;
      }

      id = R.id.llCourseDetail;
      LinearLayout llCourseDetail = ViewBindings.findChildViewById(rootView, id);
      if (llCourseDetail == null) {
        break missingId;
      }

      id = R.id.llLandscapeScreen;
      LinearLayout llLandscapeScreen = ViewBindings.findChildViewById(rootView, id);
      if (llLandscapeScreen == null) {
        break missingId;
      }

      id = R.id.llOperation;
      LinearLayout llOperation = ViewBindings.findChildViewById(rootView, id);
      if (llOperation == null) {
        break missingId;
      }

      id = R.id.noticeView;
      RecyclerView noticeView = ViewBindings.findChildViewById(rootView, id);
      if (noticeView == null) {
        break missingId;
      }

      // Most ids here come from the app's R. titleBar, tvCourseName and videoView come from
      // com.ixlavia.cloud.R, and the layout must assign those same constants or the lookup misses.
      id = com.ixlavia.cloud.R.id.titleBar;
      CommonTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.tvCourseName;
      TextView tvCourseName = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseName == null) {
        break missingId;
      }

      id = R.id.tvCourseSignInNum;
      TextView tvCourseSignInNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseSignInNum == null) {
        break missingId;
      }

      id = R.id.tvCourseTime;
      TextView tvCourseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseTime == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.videoView;
      // Each lookup's result is cast to the declared type on assignment, so a view with this id
      // that is not a VideoView throws ClassCastException instead of the missing-id message.
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Requires the layout root to be a RelativeLayout; otherwise this cast throws
      // ClassCastException once all thirteen lookups have passed.
      return new ActivityCourseBordBinding((RelativeLayout) rootView, catalogueView, ivComment,
          ivNote, ivQa, llCourseDetail, llLandscapeScreen, llOperation, noticeView, titleBar,
          tvCourseName, tvCourseSignInNum, tvCourseTime, videoView);
    }
    // Only a break reaches here, so id is the first constant whose view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

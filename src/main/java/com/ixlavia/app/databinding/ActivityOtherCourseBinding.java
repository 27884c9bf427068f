/*
 * Binds the other-course screen, a LinearLayout with a LoadingLayout and RecyclerView for the
 * catalogue plus a VideoView player, and no title bar. Each instance comes from bind, which the
 * inflate overloads call after inflating. It resolves the three children by id in order and
 * reports only the first missing one through a NullPointerException.
 */
package com.ixlavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlavia.app.R;

import ezy.ui.layout.LoadingLayout;

import xyz.doikki.videoplayer.player.VideoView;

public final class ActivityOtherCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoadingLayout catalogueLoading;

  @NonNull
  public final RecyclerView catalogueRecyclerView;

  @NonNull
  public final VideoView player;

  private ActivityOtherCourseBinding(@NonNull LinearLayout rootView,
      @NonNull LoadingLayout catalogueLoading, @NonNull RecyclerView catalogueRecyclerView,
      @NonNull VideoView player) {
    this.rootView = rootView;
    this.catalogueLoading = catalogueLoading;
    this.catalogueRecyclerView = catalogueRecyclerView;
    this.player = player;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtherCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtherCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching, then adding the root by hand, keeps attaching under
    // attachToParent alone; a true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_other_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtherCourseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // With the player missing, both catalogue views resolve first, so the exception names player
    // after two successful lookups.
    missingId: {
      id = com.ixlavia.cloud.R.id.catalogueLoading;
      LoadingLayout catalogueLoading = ViewBindings.findChildViewById(rootView, id);
      if (catalogueLoading == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.catalogueRecyclerView;
      RecyclerView catalogueRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (catalogueRecyclerView == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.player;
      VideoView player = ViewBindings.findChildViewById(rootView, id);
      if (player == null) {
        break missingId;
      }

      // The root itself is cast, so a root other than a LinearLayout throws ClassCastException
      // even when all three children are present.
      return new ActivityOtherCourseBinding((LinearLayout) rootView, catalogueLoading,
          catalogueRecyclerView, player);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

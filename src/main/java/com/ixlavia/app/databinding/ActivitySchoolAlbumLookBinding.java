/*
 * Binds the album viewer layout activity_school_album_look: inflate produces the view tree, and
 * bind resolves fifteen child views by id, in a fixed order, into final fields beside the
 * RelativeLayout root. Lookup stops at the first view that cannot be found, and bind throws
 * instead of returning a partial binding, so every public field of an instance is non-null. The
 * layout resource comes from com.ixlavia.app.R, while the ids come from com.ixlavia.cloud.R with
 * llLike as the single exception.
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
import androidx.viewpager2.widget.ViewPager2;

import cn.carbs.android.expandabletextview.library.ExpandableTextView;

import com.ixlavia.app.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public final class ActivitySchoolAlbumLookBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAlbumDownLoad;

  @NonNull
  public final ImageView ivAlbumLike;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlComment;

  @NonNull
  public final RelativeLayout rlLeft;

  @NonNull
  public final RelativeLayout rlRight;

  @NonNull
  public final CommonTitleBar titleBar;

  /**
   * Typed as the library's ExpandableTextView rather than a plain TextView, so the view carrying
   * this id in the layout has to be of that type for bind to succeed.
   */
  @NonNull
  public final ExpandableTextView tvAlbumContent;

  @NonNull
  public final TextView tvAlbumName;

  @NonNull
  public final TextView tvAlbumNum;

  @NonNull
  public final TextView tvAlbumTitle;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The constructor is private, so instances come only from bind, which passes each argument only
   * after its lookup returned non-null.
   */
  private ActivitySchoolAlbumLookBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAlbumDownLoad, @NonNull ImageView ivAlbumLike,
      @NonNull LinearLayout llLike, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlComment, @NonNull RelativeLayout rlLeft,
      @NonNull RelativeLayout rlRight, @NonNull CommonTitleBar titleBar,
      @NonNull ExpandableTextView tvAlbumContent, @NonNull TextView tvAlbumName,
      @NonNull TextView tvAlbumNum, @NonNull TextView tvAlbumTitle, @NonNull TextView tvLikeNum,
      @NonNull TextView tvTitle, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.ivAlbumDownLoad = ivAlbumDownLoad;
    this.ivAlbumLike = ivAlbumLike;
    this.llLike = llLike;
    this.recyclerView = recyclerView;
    this.rlComment = rlComment;
    this.rlLeft = rlLeft;
    this.rlRight = rlRight;
    this.titleBar = titleBar;
    this.tvAlbumContent = tvAlbumContent;
    this.tvAlbumName = tvAlbumName;
    this.tvAlbumNum = tvAlbumNum;
    this.tvAlbumTitle = tvAlbumTitle;
    this.tvLikeNum = tvLikeNum;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySchoolAlbumLookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySchoolAlbumLookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view here, even when attachToParent is true. The parent only
    // informs the root's layout params, and the addView below does the attaching, after which bind
    // runs on the same root either way.
    View root = inflater.inflate(R.layout.activity_school_album_look, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySchoolAlbumLookBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Views are looked up in the constructor's argument order. A layout missing several of them
      // reports only the first in this sequence; for example, with both ivAlbumDownLoad and
      // tvTitle absent, the error names ivAlbumDownLoad.
      id = com.ixlavia.cloud.R.id.ivAlbumDownLoad;
      ImageView ivAlbumDownLoad = ViewBindings.findChildViewById(rootView, id);
      if (ivAlbumDownLoad == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.ivAlbumLike;
      ImageView ivAlbumLike = ViewBindings.findChildViewById(rootView, id);
      if (ivAlbumLike == null) {
        break missingId;
      }

      // Unlike every other lookup, this id comes from com.ixlavia.app.R, not com.ixlavia.cloud.R. The
      // lookup uses whatever value that class holds for llLike.
      id = R.id.llLike;
      LinearLayout llLike = ViewBindings.findChildViewById(rootView, id);
      if (llLike == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.rlComment;
      RelativeLayout rlComment = ViewBindings.findChildViewById(rootView, id);
      if (rlComment == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.rlLeft;
      RelativeLayout rlLeft = ViewBindings.findChildViewById(rootView, id);
      if (rlLeft == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.rlRight;
      RelativeLayout rlRight = ViewBindings.findChildViewById(rootView, id);
      if (rlRight == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.titleBar;
      CommonTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.tvAlbumContent;
      // The generic lookup is assigned to the declared type. A view with this id that is not an
      // ExpandableTextView therefore fails with a ClassCastException rather than the missing-view
      // error below.
      ExpandableTextView tvAlbumContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbumContent == null) {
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

      id = com.ixlavia.cloud.R.id.tvAlbumTitle;
      TextView tvAlbumTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbumTitle == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.tvLikeNum;
      TextView tvLikeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeNum == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Every local is non-null here because each lookup above breaks out on null. The cast still
      // requires the layout's top element to be a RelativeLayout.
      return new ActivitySchoolAlbumLookBinding((RelativeLayout) rootView, ivAlbumDownLoad,
          ivAlbumLike, llLike, recyclerView, rlComment, rlLeft, rlRight, titleBar, tvAlbumContent,
          tvAlbumName, tvAlbumNum, tvAlbumTitle, tvLikeNum, tvTitle, viewPager);
    }
    // id holds the last value assigned before the break. For a missing llLike that is the value
    // from com.ixlavia.app.R, so the reported name is resolved from that value rather than from a
    // cloud id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

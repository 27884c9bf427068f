/*
 * Wraps an inflated layout_player_title tree: four required ImageViews, a TextView and the
 * RelativeLayout root. The root is exposed both through getRoot and as the rlTitle field. inflate
 * always passes through bind. bind searches beneath the root in a fixed order and throws for the
 * first required ID it cannot find, so a binding exists only when the whole layout matched.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlavia.app.R;

public final class LayoutPlayerTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPlayArrow;

  @NonNull
  public final ImageView ivPlayCollect;

  @NonNull
  public final ImageView ivPlayHeart;

  @NonNull
  public final ImageView ivPlayNote;

  /**
   * This is the same object as rootView, because bind takes both from the single root it was
   * given.
   */
  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvCourseName;

  private LayoutPlayerTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivPlayArrow, @NonNull ImageView ivPlayCollect,
      @NonNull ImageView ivPlayHeart, @NonNull ImageView ivPlayNote,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvCourseName) {
    this.rootView = rootView;
    this.ivPlayArrow = ivPlayArrow;
    this.ivPlayCollect = ivPlayCollect;
    this.ivPlayHeart = ivPlayHeart;
    this.ivPlayNote = ivPlayNote;
    this.rlTitle = rlTitle;
    this.tvCourseName = tvCourseName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlayerTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller decides later where the
    // returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlayerTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only as a layout-params source. Adding the view manually keeps root as
    // the inflated top view, which bind requires. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.layout_player_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlayerTitleBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so the value left when a break jumps out of this block
    // always names the view that was missing.
    missingId: {
      id = R.id.ivPlayArrow;
      // ViewBindings.findChildViewById searches the root's children and their descendants, not the
      // root itself, and returns null on no match.
      ImageView ivPlayArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayArrow == null) {
        break missingId;
      }

      id = R.id.ivPlayCollect;
      ImageView ivPlayCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayCollect == null) {
        break missingId;
      }

      id = R.id.ivPlayHeart;
      ImageView ivPlayHeart = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayHeart == null) {
        break missingId;
      }

      id = R.id.ivPlayNote;
      ImageView ivPlayNote = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayNote == null) {
        break missingId;
      }

      // The title bar is the root layout itself.
      RelativeLayout rlTitle = (RelativeLayout) rootView;

      // This ID is taken from com.ixlavia.cloud.R. It is looked up after the root cast, so a root of
      // the wrong type fails with ClassCastException before this view is checked.
      id = com.ixlavia.cloud.R.id.tvCourseName;
      TextView tvCourseName = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseName == null) {
        break missingId;
      }

      // The constructor receives the root twice: once as rootView and once as rlTitle.
      return new LayoutPlayerTitleBinding((RelativeLayout) rootView, ivPlayArrow, ivPlayCollect,
          ivPlayHeart, ivPlayNote, rlTitle, tvCourseName);
    }
    // The ID is turned into its resource name only on failure, so successful binds skip the
    // resource lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

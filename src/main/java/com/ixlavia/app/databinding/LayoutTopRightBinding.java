/*
 * Wraps an inflated layout_top_right tree: a LinearLayout root with two required ImageViews, a
 * required RelativeLayout and a required TextView. Both inflate methods end in bind. bind checks
 * the four IDs in a fixed order and either returns a binding with every field set or throws,
 * naming the first one that is absent.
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

public final class LayoutTopRightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivSearch;

  /**
   * Unlike other bindings that use a redDot ID, this one requires the view to be a RelativeLayout.
   * Another view type under this ID fails the generic lookup with ClassCastException.
   */
  @NonNull
  public final RelativeLayout redDot;

  @NonNull
  public final TextView tvMsgNum;

  private LayoutTopRightBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMessage,
      @NonNull ImageView ivSearch, @NonNull RelativeLayout redDot, @NonNull TextView tvMsgNum) {
    this.rootView = rootView;
    this.ivMessage = ivMessage;
    this.ivSearch = ivSearch;
    this.redDot = redDot;
    this.tvMsgNum = tvMsgNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTopRightBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTopRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps root as the layout's own top view for bind. When attachToParent
    // is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.layout_top_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTopRightBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each ID is stored before its search, so the ID that fails is the one left in id when the
      // block is exited.
      id = R.id.ivMessage;
      ImageView ivMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.redDot;
      RelativeLayout redDot = ViewBindings.findChildViewById(rootView, id);
      if (redDot == null) {
        break missingId;
      }

      id = R.id.tvMsgNum;
      TextView tvMsgNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgNum == null) {
        break missingId;
      }

      // All four lookups succeeded, so only the cast of the root to LinearLayout can still fail.
      return new LayoutTopRightBinding((LinearLayout) rootView, ivMessage, ivSearch, redDot,
          tvMsgNum);
    }
    // Reached only through a break. The resource name is resolved from the root's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps an inflated layout_player_complete view tree and keeps direct references to its root
 * RelativeLayout and five required descendant views. Both inflate methods end in bind, and bind
 * can also be handed a tree that was inflated elsewhere. bind looks up each view in a fixed order
 * and either builds the binding or throws, naming the first ID it could not find. As a result, a
 * binding that exists always has every field set.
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

public final class LayoutPlayerCompleteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPlayArrow2;

  @NonNull
  public final RelativeLayout rlDone;

  @NonNull
  public final LinearLayout rlNext;

  @NonNull
  public final LinearLayout rlRePlay;

  @NonNull
  public final TextView tvCourseName2;

  private LayoutPlayerCompleteBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivPlayArrow2, @NonNull RelativeLayout rlDone,
      @NonNull LinearLayout rlNext, @NonNull LinearLayout rlRePlay,
      @NonNull TextView tvCourseName2) {
    this.rootView = rootView;
    this.ivPlayArrow2 = ivPlayArrow2;
    this.rlDone = rlDone;
    this.rlNext = rlNext;
    this.rlRePlay = rlRePlay;
    this.tvCourseName2 = tvCourseName2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlayerCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent here, so the inflater has no container to resolve the root's XML layout
    // parameters against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlayerCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand keeps root as the layout's own top view. With
    // attachToRoot set to true, LayoutInflater returns the parent instead, and bind would search
    // the wrong tree. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.layout_player_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlayerCompleteBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID before searching. When a lookup returns null, the break therefore
    // leaves id holding exactly the missing view's ID for the message below.
    missingId: {
      id = R.id.ivPlayArrow2;
      ImageView ivPlayArrow2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayArrow2 == null) {
        break missingId;
      }

      id = R.id.rlDone;
      RelativeLayout rlDone = ViewBindings.findChildViewById(rootView, id);
      if (rlDone == null) {
        break missingId;
      }

      // This ID comes from com.ixlavia.cloud.R, not com.ixlavia.app.R.
      id = com.ixlavia.cloud.R.id.rlNext;
      LinearLayout rlNext = ViewBindings.findChildViewById(rootView, id);
      if (rlNext == null) {
        break missingId;
      }

      id = R.id.rlRePlay;
      LinearLayout rlRePlay = ViewBindings.findChildViewById(rootView, id);
      if (rlRePlay == null) {
        break missingId;
      }

      id = R.id.tvCourseName2;
      TextView tvCourseName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseName2 == null) {
        break missingId;
      }

      // The root is cast only after every child has been found. A root that is not a
      // RelativeLayout therefore throws ClassCastException, not the missing-view error.
      return new LayoutPlayerCompleteBinding((RelativeLayout) rootView, ivPlayArrow2, rlDone,
          rlNext, rlRePlay, tvCourseName2);
    }
    // Converts the numeric ID into its full resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

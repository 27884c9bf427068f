/*
 * Binds the layout_web_back layout, whose LinearLayout root carries three images found by ivBack,
 * ivChanging and ivClose. The inflate overloads produce the root and pass it to bind. bind checks
 * the three in that order and throws a NullPointerException with the resource name of the first
 * missing one.
 */
package com.ixlavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlavia.app.R;

public final class LayoutWebBackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivChanging;

  @NonNull
  public final ImageView ivClose;

  private LayoutWebBackBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivChanging, @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivChanging = ivChanging;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWebBackBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attach; the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWebBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_web_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind validates the freshly inflated root exactly as it would a root the caller inflated
    // separately.
    return bind(root);
  }

  @NonNull
  public static LayoutWebBackBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      // ivBack and ivClose use IDs from com.ixlavia.cloud.R, while ivChanging uses the app's R. The
      // layout has to carry IDs from both.
      id = com.ixlavia.cloud.R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivChanging;
      ImageView ivChanging = ViewBindings.findChildViewById(rootView, id);
      if (ivChanging == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // Only reached after all three lookups succeed. A root that is not a LinearLayout throws
      // ClassCastException on this cast.
      return new LayoutWebBackBinding((LinearLayout) rootView, ivBack, ivChanging, ivClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates the activity_future_number layout, or wraps an existing view tree, and exposes a
 * RoundedImageView, a SuperButton, a CommonTitleBar and a TextView beside the RelativeLayout root.
 * The inflate overloads delegate to bind. bind checks the four ids in declaration order and throws
 * on the first one it cannot find, so a returned binding has every field set.
 */
package com.ixlavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.SuperButton;
import com.ixlavia.app.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public final class ActivityFutureNumberBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView ivCode;

  @NonNull
  public final SuperButton sbModifyFuture;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TextView tvFutureNumber;

  /**
   * Private; bind is the only caller, after each view has passed its null check.
   */
  private ActivityFutureNumberBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView ivCode, @NonNull SuperButton sbModifyFuture,
      @NonNull CommonTitleBar titleBar, @NonNull TextView tvFutureNumber) {
    this.rootView = rootView;
    this.ivCode = ivCode;
    this.sbModifyFuture = sbModifyFuture;
    this.titleBar = titleBar;
    this.tvFutureNumber = tvFutureNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFutureNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent-derived LayoutParams; the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFutureNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so bind always receives the inflated layout root itself. Adding to
    // the parent is done separately below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_future_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFutureNumberBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // All four ids here come from com.ixlavia.cloud.R, not the app's R.
      id = com.ixlavia.cloud.R.id.ivCode;
      // The generic lookup casts the result to RoundedImageView, so a view of another type with
      // this id fails with ClassCastException rather than giving null.
      RoundedImageView ivCode = ViewBindings.findChildViewById(rootView, id);
      if (ivCode == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.sbModifyFuture;
      SuperButton sbModifyFuture = ViewBindings.findChildViewById(rootView, id);
      if (sbModifyFuture == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.titleBar;
      CommonTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.tvFutureNumber;
      TextView tvFutureNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvFutureNumber == null) {
        break missingId;
      }

      // Reached only after all four lookups; the root must be a RelativeLayout or the cast throws
      // ClassCastException.
      return new ActivityFutureNumberBinding((RelativeLayout) rootView, ivCode, sbModifyFuture,
          titleBar, tvFutureNumber);
    }
    // Only the first missing id is reported. If ivCode is present but sbModifyFuture is absent, id
    // still equals the sbModifyFuture constant, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

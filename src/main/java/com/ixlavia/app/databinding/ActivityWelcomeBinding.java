/*
 * Binds the views of the activity_welcome layout to typed fields so callers can reach them without
 * repeated lookups. Either inflate overload creates the layout and hands its root to bind. bind
 * finds every required child by id in a fixed order and passes them all to the private
 * constructor. A caller that already has an inflated root can call bind directly. Once built, the
 * binding holds only final references, and getRoot returns the RelativeLayout at the top of the
 * tree.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlavia.app.R;

/**
 * Instances are created only through bind, so every public field is non-null by the time a caller
 * sees it.
 */
public final class ActivityWelcomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout cloudAdContainer;

  @NonNull
  public final TextView cloudEnterpriseDepartmentName;

  @NonNull
  public final TextView cloudEnterpriseName;

  @NonNull
  public final TextView cloudFlashCountBtn;

  @NonNull
  public final ImageView currentEnterpriseLogo;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivFlash;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivLogo2;

  /**
   * This field is bound to the ll_logo id, while llLogo1 below is bound to the llLogo id. Neither
   * name matches its id, so check bind before renaming either one.
   */
  @NonNull
  public final LinearLayout llLogo;

  @NonNull
  public final RelativeLayout llLogo1;

  @NonNull
  public final RelativeLayout rlBanner;

  @NonNull
  public final RelativeLayout rlSkip;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvSkip;

  /**
   * Only bind calls this, after it has checked each argument against null, so the fields are
   * stored as given with no checks of their own.
   */
  private ActivityWelcomeBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout cloudAdContainer,
      @NonNull TextView cloudEnterpriseDepartmentName, @NonNull TextView cloudEnterpriseName,
      @NonNull TextView cloudFlashCountBtn, @NonNull ImageView currentEnterpriseLogo,
      @NonNull ImageView ivBanner, @NonNull ImageView ivFlash, @NonNull ImageView ivLogo,
      @NonNull ImageView ivLogo2, @NonNull LinearLayout llLogo, @NonNull RelativeLayout llLogo1,
      @NonNull RelativeLayout rlBanner, @NonNull RelativeLayout rlSkip, @NonNull TextView tvName2,
      @NonNull TextView tvSkip) {
    this.rootView = rootView;
    this.cloudAdContainer = cloudAdContainer;
    this.cloudEnterpriseDepartmentName = cloudEnterpriseDepartmentName;
    this.cloudEnterpriseName = cloudEnterpriseName;
    this.cloudFlashCountBtn = cloudFlashCountBtn;
    this.currentEnterpriseLogo = currentEnterpriseLogo;
    this.ivBanner = ivBanner;
    this.ivFlash = ivFlash;
    this.ivLogo = ivLogo;
    this.ivLogo2 = ivLogo2;
    this.llLogo = llLogo;
    this.llLogo1 = llLogo1;
    this.rlBanner = rlBanner;
    this.rlSkip = rlSkip;
    this.tvName2 = tvName2;
    this.tvSkip = tvSkip;
  }

  /**
   * This narrows the ViewBinding return type to RelativeLayout, the same view that bind was
   * handed.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a parent and is not attached
    // to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // the parent, which bind could not use. A parent, when given, still supplies the layout
    // params, and the view is added by hand below when asked.
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A break out of this labeled block skips the return and falls through to the throw below,
    // with id still holding the lookup that failed. For example, if ivFlash is absent, the six
    // earlier lookups succeed and the message names ivFlash's id.
    missingId: {
      // Most ids come from the com.ixlavia.cloud resources. Only rlBanner and tvName2 come from this
      // module's R. Each layout that merges into activity_welcome must still supply its views, or
      // bind throws.
      id = com.ixlavia.cloud.R.id.cloudAdContainer;
      ConstraintLayout cloudAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (cloudAdContainer == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.cloudEnterpriseDepartmentName;
      TextView cloudEnterpriseDepartmentName = ViewBindings.findChildViewById(rootView, id);
      if (cloudEnterpriseDepartmentName == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.cloudEnterpriseName;
      TextView cloudEnterpriseName = ViewBindings.findChildViewById(rootView, id);
      if (cloudEnterpriseName == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.cloudFlashCountBtn;
      TextView cloudFlashCountBtn = ViewBindings.findChildViewById(rootView, id);
      if (cloudFlashCountBtn == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.currentEnterpriseLogo;
      ImageView currentEnterpriseLogo = ViewBindings.findChildViewById(rootView, id);
      if (currentEnterpriseLogo == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.ivBanner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.ivFlash;
      ImageView ivFlash = ViewBindings.findChildViewById(rootView, id);
      if (ivFlash == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.ivLogo2;
      ImageView ivLogo2 = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo2 == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.ll_logo;
      LinearLayout llLogo = ViewBindings.findChildViewById(rootView, id);
      if (llLogo == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.llLogo;
      RelativeLayout llLogo1 = ViewBindings.findChildViewById(rootView, id);
      if (llLogo1 == null) {
        break missingId;
      }

      id = R.id.rlBanner;
      RelativeLayout rlBanner = ViewBindings.findChildViewById(rootView, id);
      if (rlBanner == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.rlSkip;
      RelativeLayout rlSkip = ViewBindings.findChildViewById(rootView, id);
      if (rlSkip == null) {
        break missingId;
      }

      id = R.id.tvName2;
      TextView tvName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvName2 == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.tvSkip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout; any other root type ends in a
      // ClassCastException instead of the missing-view error.
      return new ActivityWelcomeBinding((RelativeLayout) rootView, cloudAdContainer,
          cloudEnterpriseDepartmentName, cloudEnterpriseName, cloudFlashCountBtn,
          currentEnterpriseLogo, ivBanner, ivFlash, ivLogo, ivLogo2, llLogo, llLogo1, rlBanner,
          rlSkip, tvName2, tvSkip);
    }
    // getResourceName turns the numeric id into its package, type and entry name, so the message
    // shows a readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_user_data layout to typed fields. The layout is a LinearLayout root with an
 * ImageView, a RelativeLayout, six SuperTextView rows and a CommonTitleBar. inflate creates the
 * views and hands the root to bind, which can also be called on a root inflated elsewhere. bind
 * searches for nine children in field order and builds the binding only when every search
 * succeeds. The first missing child stops the search and produces an exception naming it.
 */
package com.ixlavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.SuperTextView;
import com.ixlavia.app.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public final class ActivityUserDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * ivUserHead and rlHead are looked up separately. Only their presence under the root is checked,
   * not how they are nested.
   */
  @NonNull
  public final ImageView ivUserHead;

  @NonNull
  public final RelativeLayout rlHead;

  /**
   * The six SuperTextView fields each get their own lookup in the order declared here, which also
   * decides which one is reported when several are missing.
   */
  @NonNull
  public final SuperTextView stvPhone;

  @NonNull
  public final SuperTextView stvRealName;

  @NonNull
  public final SuperTextView stvUserEducation;

  @NonNull
  public final SuperTextView stvUserName;

  @NonNull
  public final SuperTextView stvUserNation;

  @NonNull
  public final SuperTextView stvUserSex;

  @NonNull
  public final CommonTitleBar titleBar;

  private ActivityUserDataBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivUserHead,
      @NonNull RelativeLayout rlHead, @NonNull SuperTextView stvPhone,
      @NonNull SuperTextView stvRealName, @NonNull SuperTextView stvUserEducation,
      @NonNull SuperTextView stvUserName, @NonNull SuperTextView stvUserNation,
      @NonNull SuperTextView stvUserSex, @NonNull CommonTitleBar titleBar) {
    this.rootView = rootView;
    this.ivUserHead = ivUserHead;
    this.rlHead = rlHead;
    this.stvPhone = stvPhone;
    this.stvRealName = stvRealName;
    this.stvUserEducation = stvUserEducation;
    this.stvUserName = stvUserName;
    this.stvUserNation = stvUserNation;
    this.stvUserSex = stvUserSex;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against the parent for its layout params but attached only by addView,
    // which fails with a NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_user_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserDataBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found, for the error message.
    int id;
    // For example, if stvUserNation is missing, six lookups succeed from ivUserHead through
    // stvUserName. The seventh breaks with id set to stvUserNation, and stvUserSex and titleBar
    // are never searched.
    missingId: {
      id = com.ixlavia.cloud.R.id.ivUserHead;
      ImageView ivUserHead = ViewBindings.findChildViewById(rootView, id);
      if (ivUserHead == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.rlHead;
      RelativeLayout rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.stvPhone;
      SuperTextView stvPhone = ViewBindings.findChildViewById(rootView, id);
      if (stvPhone == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.stvRealName;
      SuperTextView stvRealName = ViewBindings.findChildViewById(rootView, id);
      if (stvRealName == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.stvUserEducation;
      SuperTextView stvUserEducation = ViewBindings.findChildViewById(rootView, id);
      if (stvUserEducation == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.stvUserName;
      SuperTextView stvUserName = ViewBindings.findChildViewById(rootView, id);
      if (stvUserName == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.stvUserNation;
      SuperTextView stvUserNation = ViewBindings.findChildViewById(rootView, id);
      if (stvUserNation == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.stvUserSex;
      SuperTextView stvUserSex = ViewBindings.findChildViewById(rootView, id);
      if (stvUserSex == null) {
        break missingId;
      }

      // titleBar is searched last. A layout lacking several views reports only the first in this
      // sequence, so adding one missing view can reveal the next on a later run.
      id = com.ixlavia.cloud.R.id.titleBar;
      CommonTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; any other type throws ClassCastException.
      return new ActivityUserDataBinding((LinearLayout) rootView, ivUserHead, rlHead, stvPhone,
          stvRealName, stvUserEducation, stvUserName, stvUserNation, stvUserSex, titleBar);
    }
    // getResourceName converts the failing id into package:id/entry form for the message, so the
    // thrown NullPointerException names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the seven views of the activity_feed_back layout: an AddImageView, an XEditText, a content
 * RelativeLayout, a SuperButton, a CommonTitleBar and two TextViews. Both inflate overloads build
 * the tree and pass its root to bind. bind looks up each view by id in order and either returns a
 * binding whose fields are all non-null or throws, naming the first id it could not find. The root
 * must itself be a RelativeLayout, and getRoot returns it unchanged.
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
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.xw.repo.XEditText;

import me.simple.view.AddImageView;

public final class ActivityFeedBackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AddImageView addImageView;

  @NonNull
  public final XEditText etQuestion;

  @NonNull
  public final RelativeLayout rlFeedbackContent;

  @NonNull
  public final SuperButton sbSubmit;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TextView tvImageNumTip;

  @NonNull
  public final TextView tvNumTip;

  /**
   * Only bind calls this, so every argument has already been checked for null.
   */
  private ActivityFeedBackBinding(@NonNull RelativeLayout rootView,
      @NonNull AddImageView addImageView, @NonNull XEditText etQuestion,
      @NonNull RelativeLayout rlFeedbackContent, @NonNull SuperButton sbSubmit,
      @NonNull CommonTitleBar titleBar, @NonNull TextView tvImageNumTip,
      @NonNull TextView tvNumTip) {
    this.rootView = rootView;
    this.addImageView = addImageView;
    this.etQuestion = etQuestion;
    this.rlFeedbackContent = rlFeedbackContent;
    this.sbSubmit = sbSubmit;
    this.titleBar = titleBar;
    this.tvImageNumTip = tvImageNumTip;
    this.tvNumTip = tvNumTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false and parent only shapes the root's LayoutParams; the next step does
    // the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_feed_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedBackBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Any null lookup jumps past the return to the throw below, leaving id set to the view that
    // failed.
    missingId: {
      id = com.ixlavia.cloud.R.id.addImageView;
      AddImageView addImageView = ViewBindings.findChildViewById(rootView, id);
      if (addImageView == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.etQuestion;
      XEditText etQuestion = ViewBindings.findChildViewById(rootView, id);
      if (etQuestion == null) {
        break missingId;
      }

      // This id comes from the app's R while its neighbours come from com.ixlavia.cloud.R. Both
      // kinds must resolve in this layout.
      id = R.id.rlFeedbackContent;
      RelativeLayout rlFeedbackContent = ViewBindings.findChildViewById(rootView, id);
      if (rlFeedbackContent == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.sbSubmit;
      SuperButton sbSubmit = ViewBindings.findChildViewById(rootView, id);
      if (sbSubmit == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.titleBar;
      CommonTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.tvImageNumTip;
      TextView tvImageNumTip = ViewBindings.findChildViewById(rootView, id);
      if (tvImageNumTip == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.tvNumTip;
      TextView tvNumTip = ViewBindings.findChildViewById(rootView, id);
      if (tvNumTip == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout, even when all seven views
      // are present.
      return new ActivityFeedBackBinding((RelativeLayout) rootView, addImageView, etQuestion,
          rlFeedbackContent, sbSubmit, titleBar, tvImageNumTip, tvNumTip);
    }
    // For example, if etQuestion is missing, addImageView is found first, id is left at
    // com.ixlavia.cloud.R.id.etQuestion, and the message ends with that resource's
    // package:id/etQuestion name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

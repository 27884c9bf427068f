/*
 * Binds the dialog_trial_done layout, a LinearLayout holding an image and a button. inflate
 * inflates the layout, optionally attaches it, and calls bind. bind looks up both children by id
 * and throws naming the first one missing.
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

import com.allen.library.SuperButton;
import com.ixlavia.app.R;

/**
 * Constructed only via bind, so both public fields are non-null.
 */
public final class DialogTrialDoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTopLogo;

  @NonNull
  public final SuperButton sbDone;

  private DialogTrialDoneBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTopLogo,
      @NonNull SuperButton sbDone) {
    this.rootView = rootView;
    this.ivTopLogo = ivTopLogo;
    this.sbDone = sbDone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTrialDoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTrialDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent contributes layout params only. Attaching is a separate step that needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_trial_done, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout with both ids among its descendants.
   */
  @NonNull
  public static DialogTrialDoneBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // This id comes from R, while sbDone's comes from com.ixlavia.cloud.R. Each must equal the
      // id in the layout.
      id = R.id.ivTopLogo;
      ImageView ivTopLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivTopLogo == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.sbDone;
      SuperButton sbDone = ViewBindings.findChildViewById(rootView, id);
      if (sbDone == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded.
      return new DialogTrialDoneBinding((LinearLayout) rootView, ivTopLogo, sbDone);
    }
    // id names whichever lookup failed first. If both views are missing, ivTopLogo is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

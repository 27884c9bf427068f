/*
 * Inflates the activity_in_cloud_school layout and exposes ten of its child views beside the
 * LinearLayout root: four ImageViews, four RelativeLayouts, a CommonTitleBar and a CSSTextView.
 * Both inflate overloads end in bind. bind looks the ten ids up in declaration order, stops at the
 * first one it cannot find and throws naming it. A binding is therefore built only when all ten
 * views exist, and the private constructor sets its final fields once.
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

import com.ixlavia.app.R;
import com.sflin.csstextview.CSSTextView;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public final class ActivityInCloudSchoolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final ImageView ivSchool;

  @NonNull
  public final ImageView ivSchool2;

  @NonNull
  public final RelativeLayout rlCode;

  @NonNull
  public final RelativeLayout rlScan;

  @NonNull
  public final RelativeLayout rlSchool;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final CSSTextView tvRecords;

  /**
   * Takes the views in the same order bind finds them. It is private, so no caller can pass null
   * views past bind's checks.
   */
  private ActivityInCloudSchoolBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCode,
      @NonNull ImageView ivScan, @NonNull ImageView ivSchool, @NonNull ImageView ivSchool2,
      @NonNull RelativeLayout rlCode, @NonNull RelativeLayout rlScan,
      @NonNull RelativeLayout rlSchool, @NonNull RelativeLayout rlSearch,
      @NonNull CommonTitleBar titleBar, @NonNull CSSTextView tvRecords) {
    this.rootView = rootView;
    this.ivCode = ivCode;
    this.ivScan = ivScan;
    this.ivSchool = ivSchool;
    this.ivSchool2 = ivSchool2;
    this.rlCode = rlCode;
    this.rlScan = rlScan;
    this.rlSchool = rlSchool;
    this.rlSearch = rlSearch;
    this.titleBar = titleBar;
    this.tvRecords = tvRecords;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInCloudSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns the inflated root unattached; the caller must add it to a window or parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInCloudSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the value handed to bind is always the layout's own root
    // view, not the parent.
    View root = inflater.inflate(R.layout.activity_in_cloud_school, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInCloudSchoolBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // ivSchool, ivSchool2 and rlSchool use the app's R, and the other seven ids use
      // com.ixlavia.cloud.R. Each must equal the id set in the layout.
      id = com.ixlavia.cloud.R.id.ivCode;
      // The generic lookup casts to ImageView, so a view of another type under this id throws
      // ClassCastException rather than reaching the null check.
      ImageView ivCode = ViewBindings.findChildViewById(rootView, id);
      if (ivCode == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.ivScan;
      ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.ivSchool;
      ImageView ivSchool = ViewBindings.findChildViewById(rootView, id);
      if (ivSchool == null) {
        break missingId;
      }

      id = R.id.ivSchool2;
      ImageView ivSchool2 = ViewBindings.findChildViewById(rootView, id);
      if (ivSchool2 == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.rlCode;
      RelativeLayout rlCode = ViewBindings.findChildViewById(rootView, id);
      if (rlCode == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.rlScan;
      RelativeLayout rlScan = ViewBindings.findChildViewById(rootView, id);
      if (rlScan == null) {
        break missingId;
      }

      id = R.id.rlSchool;
      RelativeLayout rlSchool = ViewBindings.findChildViewById(rootView, id);
      if (rlSchool == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.rlSearch;
      RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.titleBar;
      CommonTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.tvRecords;
      // The found view must be a CSSTextView or a subclass for the implicit cast to succeed.
      CSSTextView tvRecords = ViewBindings.findChildViewById(rootView, id);
      if (tvRecords == null) {
        break missingId;
      }

      // Reached only after all ten checks pass; the cast requires a LinearLayout root.
      return new ActivityInCloudSchoolBinding((LinearLayout) rootView, ivCode, ivScan, ivSchool,
          ivSchool2, rlCode, rlScan, rlSchool, rlSearch, titleBar, tvRecords);
    }
    // Example: if the first six views are found but rlSchool is not, id equals R.id.rlSchool from
    // the app's R, and its resource name is what the message shows. rlSearch, titleBar and
    // tvRecords are never looked up in that case.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the fragment_school_apply layout, whose root is a ShadowLayout, and exposes six child
 * views: three XEditText inputs for department, name and reason, a close icon, a title bar and a
 * submit button. The inflate methods inflate the layout and pass the root to bind. bind looks up
 * every ID in field order and returns a binding only when all six are present. Otherwise it throws
 * with the resource name of the first missing ID.
 */
package com.ixlavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.SuperButton;
import com.ixlavia.app.R;
import com.lihang.ShadowLayout;
import com.xw.repo.XEditText;

/**
 * All fields are final and non-null. They are assigned once in the private constructor, which only
 * bind calls after every lookup succeeds.
 */
public final class FragmentSchoolApplyBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final XEditText etDepartment;

  @NonNull
  public final XEditText etName;

  @NonNull
  public final XEditText etReason;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final SuperButton sbSubmit;

  private FragmentSchoolApplyBinding(@NonNull ShadowLayout rootView,
      @NonNull XEditText etDepartment, @NonNull XEditText etName, @NonNull XEditText etReason,
      @NonNull ImageView ivClose, @NonNull RelativeLayout rlTitle,
      @NonNull SuperButton sbSubmit) {
    this.rootView = rootView;
    this.etDepartment = etDepartment;
    this.etName = etName;
    this.etReason = etReason;
    this.ivClose = ivClose;
    this.rlTitle = rlTitle;
    this.sbSubmit = sbSubmit;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSchoolApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from its XML attributes until it is added
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSchoolApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root stays detached after inflation, and the next line adds it only when attachToParent
    // is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_school_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSchoolApplyBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup jumps past the return with id still holding the failing ID. For example,
    // with etName and sbSubmit both absent, etDepartment resolves, etName fails, and the message
    // names etName; sbSubmit is never checked.
    missingId: {
      id = com.ixlavia.cloud.R.id.etDepartment;
      XEditText etDepartment = ViewBindings.findChildViewById(rootView, id);
      if (etDepartment == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.etName;
      XEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.etReason;
      XEditText etReason = ViewBindings.findChildViewById(rootView, id);
      if (etReason == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // rlTitle is resolved through com.ixlavia.app.R, while the other IDs come from
      // com.ixlavia.cloud.R. Only the int value is matched.
      id = R.id.rlTitle;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.sbSubmit;
      SuperButton sbSubmit = ViewBindings.findChildViewById(rootView, id);
      if (sbSubmit == null) {
        break missingId;
      }

      // The cast assumes a ShadowLayout root, so a layout with another root type fails here with
      // ClassCastException once all six children are found.
      return new FragmentSchoolApplyBinding((ShadowLayout) rootView, etDepartment, etName, etReason,
          ivClose, rlTitle, sbSubmit);
    }
    // The failing int ID is converted into its package:type/entry resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

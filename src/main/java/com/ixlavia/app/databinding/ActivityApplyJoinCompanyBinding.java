/*
 * Gives typed access to the views of the activity_apply_join_company layout, which has a
 * RelativeLayout root. inflate inflates that layout and passes the root to bind. bind looks up the
 * fifteen required children in a fixed order and either returns a holder with all of them or
 * throws a NullPointerException naming the first id it could not find.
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

import com.allen.library.SuperButton;
import com.ixlavia.app.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.xw.repo.XEditText;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances hold references fixed at bind time; they do not follow later changes to the hierarchy,
 * such as views removed at runtime.
 */
public final class ActivityApplyJoinCompanyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final CircleImageView civCompany;

  /**
   * Typed as TextView, unlike the XEditText fields; bind only requires that the view with this id
   * is a TextView or a subclass of it.
   */
  @NonNull
  public final TextView etDepartmentName;

  @NonNull
  public final XEditText etName;

  @NonNull
  public final XEditText etOrgName;

  @NonNull
  public final XEditText etReason;

  @NonNull
  public final ConstraintLayout llDepartment;

  @NonNull
  public final ConstraintLayout llName;

  @NonNull
  public final LinearLayout llOrgName;

  @NonNull
  public final TextView nameTitle;

  @NonNull
  public final TextView orgDepartment;

  @NonNull
  public final RelativeLayout rlCompanyInfo;

  @NonNull
  public final SuperButton sbApply;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TextView tvCompanyName;

  /**
   * Arguments come in the same order bind passes them. Several share a type (three XEditText, two
   * ConstraintLayout, four TextView), so swapping two would still compile but bind fields to the
   * wrong views.
   */
  private ActivityApplyJoinCompanyBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrow,
      @NonNull CircleImageView civCompany, @NonNull TextView etDepartmentName,
      @NonNull XEditText etName, @NonNull XEditText etOrgName, @NonNull XEditText etReason,
      @NonNull ConstraintLayout llDepartment, @NonNull ConstraintLayout llName,
      @NonNull LinearLayout llOrgName, @NonNull TextView nameTitle,
      @NonNull TextView orgDepartment, @NonNull RelativeLayout rlCompanyInfo,
      @NonNull SuperButton sbApply, @NonNull CommonTitleBar titleBar,
      @NonNull TextView tvCompanyName) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.civCompany = civCompany;
    this.etDepartmentName = etDepartmentName;
    this.etName = etName;
    this.etOrgName = etOrgName;
    this.etReason = etReason;
    this.llDepartment = llDepartment;
    this.llName = llName;
    this.llOrgName = llOrgName;
    this.nameTitle = nameTitle;
    this.orgDepartment = orgDepartment;
    this.rlCompanyInfo = rlCompanyInfo;
    this.sbApply = sbApply;
    this.titleBar = titleBar;
    this.tvCompanyName = tvCompanyName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyJoinCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the caller must attach the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyJoinCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, which bind needs in order to
    // cast it to RelativeLayout.
    View root = inflater.inflate(R.layout.activity_apply_join_company, parent, false);
    // Needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyJoinCompanyBinding bind(@NonNull View rootView) {
    // After a break, id holds the id of the view whose lookup failed.
    int id;
    missingId: {
      // Lookups run in field order; the first null result breaks out of the labeled block, so
      // later ids are never checked.
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.civCompany;
      CircleImageView civCompany = ViewBindings.findChildViewById(rootView, id);
      if (civCompany == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.etDepartmentName;
      TextView etDepartmentName = ViewBindings.findChildViewById(rootView, id);
      if (etDepartmentName == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.etName;
      XEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.etOrgName;
      XEditText etOrgName = ViewBindings.findChildViewById(rootView, id);
      if (etOrgName == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.etReason;
      XEditText etReason = ViewBindings.findChildViewById(rootView, id);
      if (etReason == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.llDepartment;
      ConstraintLayout llDepartment = ViewBindings.findChildViewById(rootView, id);
      if (llDepartment == null) {
        break missingId;
      }

      // llName takes its id from the app's R, while its neighbours use com.ixlavia.cloud.R; either
      // way, the id must match the one in the inflated layout.
      id = R.id.llName;
      ConstraintLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.llOrgName;
      LinearLayout llOrgName = ViewBindings.findChildViewById(rootView, id);
      if (llOrgName == null) {
        break missingId;
      }

      id = R.id.nameTitle;
      TextView nameTitle = ViewBindings.findChildViewById(rootView, id);
      if (nameTitle == null) {
        break missingId;
      }

      id = R.id.orgDepartment;
      TextView orgDepartment = ViewBindings.findChildViewById(rootView, id);
      if (orgDepartment == null) {
        break missingId;
      }

      id = R.id.rlCompanyInfo;
      RelativeLayout rlCompanyInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlCompanyInfo == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.sbApply;
      SuperButton sbApply = ViewBindings.findChildViewById(rootView, id);
      if (sbApply == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.titleBar;
      CommonTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.tvCompanyName;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned views. The unchecked cast throws
      // ClassCastException if the root is not a RelativeLayout.
      return new ActivityApplyJoinCompanyBinding((RelativeLayout) rootView, arrow, civCompany,
          etDepartmentName, etName, etOrgName, etReason, llDepartment, llName, llOrgName, nameTitle,
          orgDepartment, rlCompanyInfo, sbApply, titleBar, tvCompanyName);
    }
    // Resolves the failing id to its resource name for the message; for example, a layout without
    // sbApply gives a message ending in that id's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates or wraps the item_audit_records2 layout and keeps typed references to its
 * RelativeLayout root and nine child views. Both inflate overloads end in bind, which looks up
 * each child by id in a fixed order. It builds the object only when every child is present.
 * Otherwise the first absent id is turned into its resource name and thrown as a
 * NullPointerException. All references are final and set once, so an instance mirrors the one view
 * tree it was bound to.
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

import com.ixlavia.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemAuditRecords2Binding implements ViewBinding {
  /**
   * Kept private and typed as RelativeLayout because bind casts the passed view to that class;
   * getRoot is the only way to reach it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView civSchool;

  @NonNull
  public final RelativeLayout rlReason;

  @NonNull
  public final RelativeLayout rlState;

  @NonNull
  public final TextView tvApplyTime;

  @NonNull
  public final TextView tvExamineTime;

  @NonNull
  public final TextView tvProjectName;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvSchoolName;

  @NonNull
  public final TextView tvState;

  private ItemAuditRecords2Binding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView civSchool, @NonNull RelativeLayout rlReason,
      @NonNull RelativeLayout rlState, @NonNull TextView tvApplyTime,
      @NonNull TextView tvExamineTime, @NonNull TextView tvProjectName,
      @NonNull TextView tvReason, @NonNull TextView tvSchoolName, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.civSchool = civSchool;
    this.rlReason = rlReason;
    this.rlState = rlState;
    this.tvApplyTime = tvApplyTime;
    this.tvExamineTime = tvExamineTime;
    this.tvProjectName = tvProjectName;
    this.tvReason = tvReason;
    this.tvSchoolName = tvSchoolName;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAuditRecords2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_ attributes are not turned into layout params,
    // and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAuditRecords2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can build layout params; attaching is done by
    // the explicit addView below, which throws a NullPointerException when attachToParent is true
    // but parent is null.
    View root = inflater.inflate(R.layout.item_audit_records2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAuditRecords2Binding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id to report it.
    int id;
    // The lookups run in this order and stop at the first null. If both tvReason and tvState are
    // absent, only tvReason is reported, because id still holds R.id.tvReason when the break
    // leaves the block.
    missingId: {
      id = R.id.civSchool;
      CircleImageView civSchool = ViewBindings.findChildViewById(rootView, id);
      if (civSchool == null) {
        break missingId;
      }

      id = R.id.rlReason;
      RelativeLayout rlReason = ViewBindings.findChildViewById(rootView, id);
      if (rlReason == null) {
        break missingId;
      }

      id = R.id.rlState;
      RelativeLayout rlState = ViewBindings.findChildViewById(rootView, id);
      if (rlState == null) {
        break missingId;
      }

      id = R.id.tvApplyTime;
      TextView tvApplyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyTime == null) {
        break missingId;
      }

      id = R.id.tvExamineTime;
      TextView tvExamineTime = ViewBindings.findChildViewById(rootView, id);
      if (tvExamineTime == null) {
        break missingId;
      }

      // This id comes from the com.ixlavia.cloud R rather than this app's R, so the layout must
      // declare that id.
      id = com.ixlavia.cloud.R.id.tvProjectName;
      TextView tvProjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectName == null) {
        break missingId;
      }

      id = R.id.tvReason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tvSchoolName;
      TextView tvSchoolName = ViewBindings.findChildViewById(rootView, id);
      if (tvSchoolName == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type fails here with
      // a ClassCastException rather than the missing-view error.
      return new ItemAuditRecords2Binding((RelativeLayout) rootView, civSchool, rlReason, rlState,
          tvApplyTime, tvExamineTime, tvProjectName, tvReason, tvSchoolName, tvState);
    }
    // Reached only through a break; getResourceName turns the last id tried into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

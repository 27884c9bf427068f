/*
 * Binds the item_audit_records layout to a RelativeLayout root plus eight typed child views, one
 * of them a RecyclerView. inflate creates the view tree and hands it to bind, and bind can also
 * wrap a tree built elsewhere. Each child is fetched by id in declaration order, and an instance
 * exists only after all of them are found. Otherwise the first missing id becomes the text of a
 * thrown NullPointerException.
 */
package com.ixlavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlavia.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemAuditRecordsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView civSchool;

  /**
   * Only located and stored here; nothing in this class sets its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView flowLayout;

  @NonNull
  public final RelativeLayout rlReason;

  @NonNull
  public final RelativeLayout rlState;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvSchoolInfo;

  @NonNull
  public final TextView tvSchoolName;

  @NonNull
  public final TextView tvState;

  private ItemAuditRecordsBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView civSchool, @NonNull RecyclerView flowLayout,
      @NonNull RelativeLayout rlReason, @NonNull RelativeLayout rlState,
      @NonNull TextView tvReason, @NonNull TextView tvSchoolInfo, @NonNull TextView tvSchoolName,
      @NonNull TextView tvState) {
    this.rootView = rootView;
    this.civSchool = civSchool;
    this.flowLayout = flowLayout;
    this.rlReason = rlReason;
    this.rlState = rlState;
    this.tvReason = tvReason;
    this.tvSchoolInfo = tvSchoolInfo;
    this.tvSchoolName = tvSchoolName;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAuditRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the root is created without parent-derived layout
    // params and is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAuditRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because addView runs before bind, a missing child throws after the row has already been
    // added to parent. A true flag with a null parent throws on addView.
    View root = inflater.inflate(R.layout.item_audit_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAuditRecordsBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id to report it.
    int id;
    // For example, if tvSchoolInfo is absent, the steps for civSchool through tvReason succeed. id
    // is left at R.id.tvSchoolInfo, and the break sends that value to the error path below.
    missingId: {
      id = R.id.civSchool;
      CircleImageView civSchool = ViewBindings.findChildViewById(rootView, id);
      if (civSchool == null) {
        break missingId;
      }

      // flowLayout is a RecyclerView found by a com.ixlavia.cloud id, so the layout must carry that
      // id.
      id = com.ixlavia.cloud.R.id.flowLayout;
      RecyclerView flowLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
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

      id = R.id.tvReason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tvSchoolInfo;
      TextView tvSchoolInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSchoolInfo == null) {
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

      // The root must be a RelativeLayout; the cast enforces that, not the lookups.
      return new ItemAuditRecordsBinding((RelativeLayout) rootView, civSchool, flowLayout, rlReason,
          rlState, tvReason, tvSchoolInfo, tvSchoolName, tvState);
    }
    // Runs only when some lookup returned null; the message carries the resource name of that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

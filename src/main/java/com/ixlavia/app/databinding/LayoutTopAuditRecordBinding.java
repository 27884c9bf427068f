/*
 * Wraps an inflated layout_top_audit_record tree: a LinearLayout root, a required view stored as a
 * plain View, and a required TextView. inflate always ends in bind. bind checks redDot and then
 * tvAuditRecords, and throws for the first one that is absent.
 */
package com.ixlavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlavia.app.R;

public final class LayoutTopAuditRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is typed as plain View, so any kind of view carrying this ID satisfies bind without a
   * cast failure.
   */
  @NonNull
  public final View redDot;

  @NonNull
  public final TextView tvAuditRecords;

  private LayoutTopAuditRecordBinding(@NonNull LinearLayout rootView, @NonNull View redDot,
      @NonNull TextView tvAuditRecords) {
    this.rootView = rootView;
    this.redDot = redDot;
    this.tvAuditRecords = tvAuditRecords;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTopAuditRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent set to false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTopAuditRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout's own root because attachment is deferred. When attaching is
    // requested, parent must be non-null.
    View root = inflater.inflate(R.layout.layout_top_audit_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTopAuditRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.redDot;
      View redDot = ViewBindings.findChildViewById(rootView, id);
      if (redDot == null) {
        break missingId;
      }

      id = R.id.tvAuditRecords;
      TextView tvAuditRecords = ViewBindings.findChildViewById(rootView, id);
      if (tvAuditRecords == null) {
        break missingId;
      }

      // This is reached only after both lookups returned non-null views. The LinearLayout cast of
      // the root is the final check.
      return new LayoutTopAuditRecordBinding((LinearLayout) rootView, redDot, tvAuditRecords);
    }
    // The id here is whichever of the two IDs was assigned last before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

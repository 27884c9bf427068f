/*
 * Holds typed references to the views of the dialog_commit_company_info layout: a title, a close
 * icon, five XEditText fields, two dividers, a RecyclerView and cancel and commit SuperButtons,
 * all under a ConstraintLayout root. Either inflate overload builds the view tree and passes it to
 * bind, and bind can also be called alone on a tree inflated elsewhere. bind finds each child by
 * id, and the private constructor then stores them in final fields. A missing child makes bind
 * throw a NullPointerException naming that id, so a returned binding has every field set.
 */
package com.ixlavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.SuperButton;
import com.ixlavia.app.R;
import com.xw.repo.XEditText;

public final class DialogCommitCompanyInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same view object that was passed to
   * bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SuperButton btnCancel;

  @NonNull
  public final SuperButton btnCommit;

  @NonNull
  public final XEditText companyEv;

  @NonNull
  public final View currentDivider1;

  @NonNull
  public final XEditText departmentEv;

  @NonNull
  public final View divider2;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final XEditText jobEv;

  @NonNull
  public final XEditText nameEv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  @NonNull
  public final XEditText workYearEv;

  /**
   * Private, so instances come only from bind, after every view has been checked for null.
   */
  private DialogCommitCompanyInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull SuperButton btnCancel, @NonNull SuperButton btnCommit, @NonNull XEditText companyEv,
      @NonNull View currentDivider1, @NonNull XEditText departmentEv, @NonNull View divider2,
      @NonNull ImageView ivClose, @NonNull XEditText jobEv, @NonNull XEditText nameEv,
      @NonNull RecyclerView recyclerView, @NonNull TextView title, @NonNull XEditText workYearEv) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnCommit = btnCommit;
    this.companyEv = companyEv;
    this.currentDivider1 = currentDivider1;
    this.departmentEv = departmentEv;
    this.divider2 = divider2;
    this.ivClose = ivClose;
    this.jobEv = jobEv;
    this.nameEv = nameEv;
    this.recyclerView = recyclerView;
    this.title = title;
    this.workYearEv = workYearEv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating without a parent, so the root gets no layout params from a container
   * and is not attached to one.
   */
  @NonNull
  public static DialogCommitCompanyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommitCompanyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, while a
    // non-null parent still supplies layout params; attaching is done by hand below.
    View root = inflater.inflate(R.layout.dialog_commit_company_info, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be the ConstraintLayout root of this layout, because it is cast at the
   * end; a different root type makes that cast throw ClassCastException.
   */
  @NonNull
  public static DialogCommitCompanyInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order, and the first null breaks out of the block. For example, if
    // btnCommit is absent, id still holds R.id.btnCommit, so the error names it and all later
    // lookups are skipped.
    missingId: {
      id = R.id.btnCancel;
      SuperButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnCommit;
      SuperButton btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.companyEv;
      XEditText companyEv = ViewBindings.findChildViewById(rootView, id);
      if (companyEv == null) {
        break missingId;
      }

      id = R.id.current_divider1;
      View currentDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (currentDivider1 == null) {
        break missingId;
      }

      id = R.id.departmentEv;
      XEditText departmentEv = ViewBindings.findChildViewById(rootView, id);
      if (departmentEv == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      // This id and recyclerView's come from com.ixlavia.cloud.R, so the layout must use the ids
      // declared there.
      id = com.ixlavia.cloud.R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.jobEv;
      XEditText jobEv = ViewBindings.findChildViewById(rootView, id);
      if (jobEv == null) {
        break missingId;
      }

      id = R.id.nameEv;
      XEditText nameEv = ViewBindings.findChildViewById(rootView, id);
      if (nameEv == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.workYearEv;
      XEditText workYearEv = ViewBindings.findChildViewById(rootView, id);
      if (workYearEv == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null views.
      return new DialogCommitCompanyInfoBinding((ConstraintLayout) rootView, btnCancel, btnCommit,
          companyEv, currentDivider1, departmentEv, divider2, ivClose, jobEv, nameEv, recyclerView,
          title, workYearEv);
    }
    // Only reached through a break, so id is the first id that was not found; getResourceName
    // turns it into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

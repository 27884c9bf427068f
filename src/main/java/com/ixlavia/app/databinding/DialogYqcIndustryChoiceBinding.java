/*
 * Binds the industry-choice dialog layout, rooted at a ConstraintLayout, to a close icon, an
 * industry list, two text views and a divider. inflate builds the tree without attaching it, adds
 * it to the parent if asked, then calls bind. bind checks the five children one at a time and
 * builds the holder only once all of them are found. Callers reach the root through getRoot and
 * the children through the public final fields, which stay fixed after construction.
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

import com.ixlavia.app.R;

public final class DialogYqcIndustryChoiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvIndustry;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvIndustry;

  /**
   * viewDivider is bound as a plain View, so only base View methods are available on it without a
   * cast.
   */
  @NonNull
  public final View viewDivider;

  private DialogYqcIndustryChoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull RecyclerView rvIndustry, @NonNull TextView tvConfirm,
      @NonNull TextView tvIndustry, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvIndustry = rvIndustry;
    this.tvConfirm = tvConfirm;
    this.tvIndustry = tvIndustry;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogYqcIndustryChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogYqcIndustryChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached and added to parent only below, so attachToParent set to true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_yqc_industry_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogYqcIndustryChoiceBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_industry;
      RecyclerView rvIndustry = ViewBindings.findChildViewById(rootView, id);
      if (rvIndustry == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_industry;
      TextView tvIndustry = ViewBindings.findChildViewById(rootView, id);
      if (tvIndustry == null) {
        break missingId;
      }

      // This is the final check. A missing divider alone still aborts the whole bind, because
      // every child is required.
      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The root must really be a ConstraintLayout to match getRoot's return type, otherwise this
      // cast throws.
      return new DialogYqcIndustryChoiceBinding((ConstraintLayout) rootView, ivClose, rvIndustry,
          tvConfirm, tvIndustry, viewDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the dialog_switch_personal_compony layout, whose root is a ConstraintLayout.
 * inflate inflates and optionally attaches the layout, then calls bind. bind looks up five child
 * views by id in order and constructs the binding only when all five exist, otherwise it throws
 * naming the first missing id.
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

/**
 * Instances come only from bind, and every public field is non-null on a constructed instance.
 */
public final class DialogSwitchPersonalComponyBinding implements ViewBinding {
  /**
   * The outer ConstraintLayout. clContent is a separate ConstraintLayout found inside it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvSelect;

  @NonNull
  public final TextView tvJoinCompany;

  @NonNull
  public final TextView tvLogin;

  /**
   * Stores the root and the five found views without further checks.
   */
  private DialogSwitchPersonalComponyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView ivClose,
      @NonNull RecyclerView rvSelect, @NonNull TextView tvJoinCompany, @NonNull TextView tvLogin) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivClose = ivClose;
    this.rvSelect = rvSelect;
    this.tvJoinCompany = tvJoinCompany;
    this.tvLogin = tvLogin;
  }

  /**
   * Returns the ConstraintLayout passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSwitchPersonalComponyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSwitchPersonalComponyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params while attachToRoot stays false; attaching happens below only
    // when asked.
    View root = inflater.inflate(R.layout.dialog_switch_personal_compony, parent, false);
    // parent must be non-null when attachToParent is true, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, or the cast at the return throws after all lookups
   * succeed.
   */
  @NonNull
  public static DialogSwitchPersonalComponyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // clContent's id is read from R, while the other ids in this method come from
      // com.ixlavia.cloud.R. Each must equal the id in the layout.
      id = R.id.clContent;
      // Lookups search below rootView, so an id on the root itself would not be found.
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.rvSelect;
      RecyclerView rvSelect = ViewBindings.findChildViewById(rootView, id);
      if (rvSelect == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.tvJoinCompany;
      TextView tvJoinCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinCompany == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.tvLogin;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      // Reached only when none of the five lookups broke out of the block.
      return new DialogSwitchPersonalComponyBinding((ConstraintLayout) rootView, clContent, ivClose,
          rvSelect, tvJoinCompany, tvLogin);
    }
    // id still holds the first missing id in lookup order, which getResourceName turns into a
    // readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

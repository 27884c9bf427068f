/*
 * Binds the dialog_break_out_company_tips layout, rooted at a ConstraintLayout, to one
 * ConstraintLayout child and two TextViews. inflate creates the tree and hands its root to bind.
 * bind resolves clContent, tvJoinCompany and tvLogin in that order and returns a binding only when
 * all three exist. The first id that cannot be found is named in a thrown NullPointerException.
 */
package com.ixlavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlavia.app.R;

public final class DialogBreakOutCompanyTipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * clContent and the root are both ConstraintLayouts but are held separately: getRoot returns the
   * view bind received, and clContent is the view found under R.id.clContent.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final TextView tvJoinCompany;

  @NonNull
  public final TextView tvLogin;

  private DialogBreakOutCompanyTipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull TextView tvJoinCompany,
      @NonNull TextView tvLogin) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.tvJoinCompany = tvJoinCompany;
    this.tvLogin = tvLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBreakOutCompanyTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBreakOutCompanyTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for its LayoutParams type during inflation; the view is added to
    // parent afterwards, and only if attachToParent is true, which then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_break_out_company_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBreakOutCompanyTipsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // clContent comes from this package's R, while the two text ids below come from
      // com.ixlavia.cloud.R.
      id = R.id.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.tvJoinCompany;
      TextView tvJoinCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinCompany == null) {
        break missingId;
      }

      // Reached only after clContent and tvJoinCompany matched; if tvLogin is missing, id holds
      // its cloud R value and the exception names it.
      id = com.ixlavia.cloud.R.id.tvLogin;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout root is a ConstraintLayout.
      return new DialogBreakOutCompanyTipsBinding((ConstraintLayout) rootView, clContent,
          tvJoinCompany, tvLogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates the dialog_login_agree layout, or binds one already inflated, and holds its SuperButton
 * and three text views under a LinearLayout root. Each inflate overload ends in bind, which checks
 * the four views in declaration order and is the only path to the private constructor, so no field
 * of an instance is null.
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

import com.allen.library.SuperButton;
import com.ixlavia.app.R;

/**
 * @Description:隐私弹窗
 */
public final class DialogLoginAgreeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperButton sbAgree;

  @NonNull
  public final TextView tvClause;

  @NonNull
  public final TextView tvNuAgree;

  @NonNull
  public final TextView tvUserClause;

  private DialogLoginAgreeBinding(@NonNull LinearLayout rootView, @NonNull SuperButton sbAgree,
      @NonNull TextView tvClause, @NonNull TextView tvNuAgree, @NonNull TextView tvUserClause) {
    this.rootView = rootView;
    this.sbAgree = sbAgree;
    this.tvClause = tvClause;
    this.tvNuAgree = tvNuAgree;
    this.tvUserClause = tvUserClause;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginAgreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginAgreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added by hand so the returned view is the layout root,
    // not parent; a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.dialog_login_agree, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginAgreeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups stop at the first view not found, leaving id on it; if sbAgree and tvClause resolve
    // but tvNuAgree does not, the exception names tvNuAgree and tvUserClause is never searched.
    missingId: {
      id = R.id.sbAgree;
      SuperButton sbAgree = ViewBindings.findChildViewById(rootView, id);
      if (sbAgree == null) {
        break missingId;
      }

      // This ID comes from com.ixlavia.cloud.R, as does tvUserClause. Renaming it there changes this
      // lookup.
      id = com.ixlavia.cloud.R.id.tvClause;
      TextView tvClause = ViewBindings.findChildViewById(rootView, id);
      if (tvClause == null) {
        break missingId;
      }

      id = R.id.tvNuAgree;
      TextView tvNuAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvNuAgree == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.tvUserClause;
      TextView tvUserClause = ViewBindings.findChildViewById(rootView, id);
      if (tvUserClause == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new DialogLoginAgreeBinding((LinearLayout) rootView, sbAgree, tvClause, tvNuAgree,
          tvUserClause);
    }
    // getResourceName turns the numeric id back into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

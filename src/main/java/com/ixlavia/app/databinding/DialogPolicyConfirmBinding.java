/*
 * Inflates the dialog_policy_confirm layout, or binds one already inflated, and holds a nested
 * LinearLayout and two SuperButtons under a LinearLayout root. Each inflate overload ends in bind,
 * which alone calls the private constructor once all three views are found.
 */
package com.ixlavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.SuperButton;
import com.ixlavia.app.R;

public final class DialogPolicyConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDo;

  @NonNull
  public final SuperButton tvAgree;

  @NonNull
  public final SuperButton tvDisagree;

  private DialogPolicyConfirmBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llDo,
      @NonNull SuperButton tvAgree, @NonNull SuperButton tvDisagree) {
    this.rootView = rootView;
    this.llDo = llDo;
    this.tvAgree = tvAgree;
    this.tvDisagree = tvDisagree;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPolicyConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPolicyConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then calling addView keeps the return value the layout root rather than
    // parent; with attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_policy_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPolicyConfirmBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always names the lookup in progress, so a break reports the first absent view; if llDo
    // resolves but tvAgree does not, the message names tvAgree and tvDisagree is skipped.
    missingId: {
      id = R.id.llDo;
      LinearLayout llDo = ViewBindings.findChildViewById(rootView, id);
      if (llDo == null) {
        break missingId;
      }

      id = R.id.tvAgree;
      // The found view is assigned to SuperButton, so a different view class under this ID throws
      // ClassCastException here.
      SuperButton tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tvDisagree;
      SuperButton tvDisagree = ViewBindings.findChildViewById(rootView, id);
      if (tvDisagree == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout for this cast to succeed.
      return new DialogPolicyConfirmBinding((LinearLayout) rootView, llDo, tvAgree, tvDisagree);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates the dialog_out_black_list layout, or binds one already inflated, and holds two
 * SuperButtons and a text view under a RelativeLayout root. Each inflate overload ends in bind,
 * which alone calls the private constructor after finding all three views, so no field is null.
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

import com.allen.library.SuperButton;
import com.ixlavia.app.R;

public final class DialogOutBlackListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SuperButton sbCancel;

  @NonNull
  public final SuperButton sbSure;

  @NonNull
  public final TextView tvTip;

  private DialogOutBlackListBinding(@NonNull RelativeLayout rootView,
      @NonNull SuperButton sbCancel, @NonNull SuperButton sbSure, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.sbCancel = sbCancel;
    this.sbSure = sbSure;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOutBlackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOutBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and then added, so bind receives the layout root instead of
    // parent; a null parent with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_out_black_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOutBlackListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is reassigned before each lookup, so the first view not found is the one reported: if
    // sbCancel resolves but sbSure does not, the message names sbSure.
    missingId: {
      // sbCancel's ID is taken from com.ixlavia.cloud.R, while sbSure and tvTip use com.ixlavia.app.R.
      id = com.ixlavia.cloud.R.id.sbCancel;
      SuperButton sbCancel = ViewBindings.findChildViewById(rootView, id);
      if (sbCancel == null) {
        break missingId;
      }

      id = R.id.sbSure;
      SuperButton sbSure = ViewBindings.findChildViewById(rootView, id);
      if (sbSure == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a layout with another root type throws
      // ClassCastException here.
      return new DialogOutBlackListBinding((RelativeLayout) rootView, sbCancel, sbSure, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

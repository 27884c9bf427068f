/*
 * Binds the dialog_delete_contact layout, whose RelativeLayout root holds a tip TextView and
 * cancel and confirm SuperButtons. The inflate overloads create the tree and hand it to bind,
 * which looks up each child by id and only then calls the private constructor. A returned binding
 * therefore has all three views set, and a missing one raises a NullPointerException naming its
 * id.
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

public final class DialogDeleteContactBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SuperButton sbCancel;

  @NonNull
  public final SuperButton sbSure;

  @NonNull
  public final TextView tvTip;

  private DialogDeleteContactBinding(@NonNull RelativeLayout rootView, @NonNull SuperButton sbCancel,
      @NonNull SuperButton sbSure, @NonNull TextView tvTip) {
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
  public static DialogDeleteContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToParent false so the layout root, not parent, is returned;
    // if attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.dialog_delete_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteContactBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups go sbCancel, sbSure, tvTip. If sbSure is absent, id is left at R.id.sbSure, the
    // block is exited and tvTip is never searched.
    missingId: {
      // This id comes from com.ixlavia.cloud.R, while sbSure and tvTip come from this module's R.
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

      // The cast requires rootView to be a RelativeLayout; another root type throws
      // ClassCastException.
      return new DialogDeleteContactBinding((RelativeLayout) rootView, sbCancel, sbSure, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

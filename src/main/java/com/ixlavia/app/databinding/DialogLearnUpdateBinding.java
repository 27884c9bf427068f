/*
 * Wraps the dialog_learn_update layout, a LinearLayout root with a content TextView and cancel and
 * confirm SuperButtons. inflate creates the tree and calls bind, which resolves the three children
 * by id. It either returns a binding with all of them set or throws a NullPointerException naming
 * the first missing id.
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

public final class DialogLearnUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperButton sbCancel;

  @NonNull
  public final SuperButton sbSure;

  @NonNull
  public final TextView tvContent;

  /**
   * Private, so a binding is built only by bind once all three views are found.
   */
  private DialogLearnUpdateBinding(@NonNull LinearLayout rootView, @NonNull SuperButton sbCancel,
      @NonNull SuperButton sbSure, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.sbCancel = sbCancel;
    this.sbSure = sbSure;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLearnUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLearnUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate from attaching and makes it return the layout root; a non-null parent
    // only lends layout params here.
    View root = inflater.inflate(R.layout.dialog_learn_update, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLearnUpdateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookup order is sbCancel, sbSure, tvContent; if sbCancel is missing, the block exits
    // immediately and the message names sbCancel.
    missingId: {
      // sbCancel and tvContent use com.ixlavia.cloud.R ids, while sbSure uses this module's R.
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

      id = com.ixlavia.cloud.R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new DialogLearnUpdateBinding((LinearLayout) rootView, sbCancel, sbSure, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

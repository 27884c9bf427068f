/*
 * Binds layout_nim_msg_popup, whose LinearLayout root has no child fields, so bind only checks the
 * root and wraps it. inflate builds the tree and passes it to bind.
 */
package com.ixlavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixlavia.app.R;

public final class LayoutNimMsgPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutNimMsgPopupBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNimMsgPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNimMsgPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflation; a true attachToParent adds the root afterwards and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_nim_msg_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNimMsgPopupBinding bind(@NonNull View rootView) {
    // No child lookup would otherwise dereference rootView, and casting null succeeds, so this
    // check is what stops a binding with a null root from being returned.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the layout's root to be a LinearLayout.
    return new LayoutNimMsgPopupBinding((LinearLayout) rootView);
  }
}

/*
 * Binds layout_initiate_group, whose RelativeLayout root has no child fields, so bind only checks
 * the root and wraps it. inflate builds the tree and passes it to bind.
 */
package com.ixlavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixlavia.app.R;

public final class LayoutInitiateGroupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private LayoutInitiateGroupBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInitiateGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInitiateGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflation; a true attachToParent adds the root afterwards and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_initiate_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInitiateGroupBinding bind(@NonNull View rootView) {
    // With no child lookups, nothing else would dereference rootView, and casting null succeeds,
    // so without this check a binding with a null root would be returned.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the layout's root to be a RelativeLayout.
    return new LayoutInitiateGroupBinding((RelativeLayout) rootView);
  }
}

/*
 * Wraps the view_item_fold_down layout, whose FrameLayout root has no child views bound, so the
 * binding only exposes that root; inflate builds it and hands it to bind.
 */
package com.ixlavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixlavia.app.R;

public final class ViewItemFoldDownBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ViewItemFoldDownBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemFoldDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemFoldDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_item_fold_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemFoldDownBinding bind(@NonNull View rootView) {
    // @NonNull is not checked at run time, so a null root is rejected here by name; a root that is
    // not a FrameLayout fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewItemFoldDownBinding((FrameLayout) rootView);
  }
}

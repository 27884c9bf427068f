/*
 * Wraps the item_class_file layout, whose only bound view is its RelativeLayout root. With no
 * children to look up, bind cannot raise the missing-view error.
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

import java.util.Objects;

public final class ItemClassFileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ItemClassFileBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_class_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassFileBinding bind(@NonNull View rootView) {
    // With no lookups, this null check is the only validation before the cast; a root that is not
    // a RelativeLayout fails with ClassCastException.
    Objects.requireNonNull(rootView, "rootView");

    return new ItemClassFileBinding((RelativeLayout) rootView);
  }
}

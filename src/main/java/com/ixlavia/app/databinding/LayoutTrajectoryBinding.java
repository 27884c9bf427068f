/*
 * Binds the layout_trajectory layout, which exposes no child views, so the binding only wraps its
 * LinearLayout root.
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

public final class LayoutTrajectoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutTrajectoryBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTrajectoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTrajectoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, because the root is added to it directly
    // below.
    View root = inflater.inflate(R.layout.layout_trajectory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTrajectoryBinding bind(@NonNull View rootView) {
    // With no children to look up, this explicit check is the only validation: @NonNull alone does
    // not stop a null argument at runtime. The cast below throws if the root is not a
    // LinearLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutTrajectoryBinding((LinearLayout) rootView);
  }
}

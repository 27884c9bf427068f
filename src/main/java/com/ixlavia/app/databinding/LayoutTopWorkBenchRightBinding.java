/*
 * Binds the layout_top_work_bench_right layout, a LinearLayout root with two images found by the
 * IDs ivMore and ivSearch. The inflate overloads inflate the layout and hand the root to bind.
 * bind looks both children up in order and throws a NullPointerException naming the first one it
 * cannot find. A successful call returns a binding whose fields are all non-null.
 */
package com.ixlavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlavia.app.R;

public final class LayoutTopWorkBenchRightBinding implements ViewBinding {
  /**
   * Held privately and exposed as a LinearLayout through getRoot, so callers can add it to a view
   * hierarchy.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivSearch;

  private LayoutTopWorkBenchRightBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivMore, @NonNull ImageView ivSearch) {
    this.rootView = rootView;
    this.ivMore = ivMore;
    this.ivSearch = ivSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTopWorkBenchRightBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container supplies layout parameters for the root and it
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTopWorkBenchRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_top_work_bench_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTopWorkBenchRightBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      // This ID is read from com.ixlavia.cloud.R rather than the app's R. Renaming or removing it
      // there breaks this lookup.
      id = com.ixlavia.cloud.R.id.ivMore;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded. The cast fails with ClassCastException if the
      // root is not a LinearLayout.
      return new LayoutTopWorkBenchRightBinding((LinearLayout) rootView, ivMore, ivSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

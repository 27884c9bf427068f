/*
 * Gives typed access to the two child views of the fragment_group_all layout, a LoadingLayout and
 * a RecyclerView, under a LinearLayout root. The inflate overloads build the view tree and hand
 * its root to bind, and bind can also take a view inflated elsewhere. bind finds each child by an
 * id read from com.ixlavia.cloud.R and builds the holder only when both views are present.
 */
package com.ixlavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlavia.app.R;

import ezy.ui.layout.LoadingLayout;

public final class FragmentGroupAllBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoadingLayout loading;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentGroupAllBinding(@NonNull LinearLayout rootView, @NonNull LoadingLayout loading,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.loading = loading;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGroupAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGroupAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced off here, so parent only supplies layout parameters and addView below does
    // the attaching; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_group_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGroupAllBinding bind(@NonNull View rootView) {
    int id;
    // After a break, id still holds the lookup that failed, so a missing recyclerView gives a
    // message ending in id/recyclerView.
    missingId: {
      id = com.ixlavia.cloud.R.id.loading;
      LoadingLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentGroupAllBinding((LinearLayout) rootView, loading, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

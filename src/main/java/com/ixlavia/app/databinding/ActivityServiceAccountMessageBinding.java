/*
 * Binds the activity_service_account_message layout, a LinearLayout root with a loading wrapper, a
 * list and a title bar. It uses the same three ids from com.ixlavia.cloud.R as the service account
 * binding, against a different layout. inflate passes the inflated root to bind, which either
 * fills all three fields or throws with the name of the first missing id.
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
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import ezy.ui.layout.LoadingLayout;

/**
 * Fields are public, final and checked in bind, so callers use them without null checks, and a
 * binding never switches to other views.
 */
public final class ActivityServiceAccountMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoadingLayout loading;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CommonTitleBar titleBar;

  private ActivityServiceAccountMessageBinding(@NonNull LinearLayout rootView,
      @NonNull LoadingLayout loading, @NonNull RecyclerView recyclerView,
      @NonNull CommonTitleBar titleBar) {
    this.rootView = rootView;
    this.loading = loading;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceAccountMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceAccountMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that addView below controls attaching. If attachToParent is true
    // with a null parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_service_account_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // When attachToParent is true, bind runs after the root is added, so a missing child throws
    // with the root already in parent.
    return bind(root);
  }

  @NonNull
  public static ActivityServiceAccountMessageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // break leaves the block with id set to the failed lookup. Because the order is fixed, a
    // layout missing both loading and titleBar reports loading.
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

      id = com.ixlavia.cloud.R.id.titleBar;
      CommonTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The LinearLayout cast fails with
      // ClassCastException if the root has another type.
      return new ActivityServiceAccountMessageBinding((LinearLayout) rootView, loading,
          recyclerView, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the LoadingLayout, RecyclerView and CommonTitleBar of the activity_temporary_access layout
 * to final fields, with the LinearLayout root returned by getRoot. inflate creates the layout,
 * adds it to a parent only when asked, and passes the root to bind, which returns a binding only
 * when all three ids are found beneath it.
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

public final class ActivityTemporaryAccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoadingLayout loading;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CommonTitleBar titleBar;

  private ActivityTemporaryAccessBinding(@NonNull LinearLayout rootView,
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
  public static ActivityTemporaryAccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used for layout params during inflation; when attachToParent is true it must be
   * non-null, or addView throws NullPointerException.
   */
  @NonNull
  public static ActivityTemporaryAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_temporary_access, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTemporaryAccessBinding bind(@NonNull View rootView) {
    int id;
    // All three ids come from com.ixlavia.cloud.R and are tried in the order loading,
    // recyclerView, titleBar; the first null breaks out with id still set to that lookup's value.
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

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ActivityTemporaryAccessBinding((LinearLayout) rootView, loading, recyclerView,
          titleBar);
    }
    // Names the id left by the break, for example recyclerView's resource when loading was found
    // but recyclerView was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

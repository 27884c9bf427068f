/*
 * Binds fragment_select_city, a LinearLayout root carrying an ImageView, a LoadingLayout and two
 * RecyclerViews, recyclerView and selectView, into one object with a final field for each.
 * Inflation, optional attachment and lookup follow the same path as the other bindings here:
 * inflate delegates to bind, and bind either returns a binding with all four views or throws for
 * the first one absent.
 */
package com.ixlavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlavia.app.R;

import ezy.ui.layout.LoadingLayout;

public final class FragmentSelectCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LoadingLayout loading;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A second RecyclerView distinct from recyclerView; both share the type, so only the id used in
   * bind tells them apart.
   */
  @NonNull
  public final RecyclerView selectView;

  private FragmentSelectCityBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull LoadingLayout loading, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView selectView) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.loading = loading;
    this.recyclerView = recyclerView;
    this.selectView = selectView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; addView below attaches only when requested, and a true flag with a null
    // parent fails at that call.
    View root = inflater.inflate(R.layout.fragment_select_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectCityBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so that the first missing view can be reported.
    int id;
    // Order is ivClose, loading, recyclerView, selectView; if, say, ivClose and loading are found
    // but recyclerView is not, selectView is never searched and the exception names recyclerView.
    missingId: {
      id = com.ixlavia.cloud.R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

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

      id = com.ixlavia.cloud.R.id.selectView;
      RecyclerView selectView = ViewBindings.findChildViewById(rootView, id);
      if (selectView == null) {
        break missingId;
      }

      return new FragmentSelectCityBinding((LinearLayout) rootView, ivClose, loading, recyclerView,
          selectView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

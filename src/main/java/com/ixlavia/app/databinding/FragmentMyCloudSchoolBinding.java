/*
 * Binds the fragment_my_cloud_school layout, whose LinearLayout root holds a loading layout, a
 * HorizontalRecyclerview and a RecyclerView. Its child ids and types match the recommend-school
 * binding, but it inflates its own layout resource. Both inflate overloads end in bind, which
 * finds the three children in order and throws on the first one absent, so a returned binding
 * never holds a null view.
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
import com.ixlavia.app.view.HorizontalRecyclerview;

import ezy.ui.layout.LoadingLayout;

public final class FragmentMyCloudSchoolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoadingLayout loading;

  @NonNull
  public final HorizontalRecyclerview recyclerView1;

  @NonNull
  public final RecyclerView recyclerView2;

  private FragmentMyCloudSchoolBinding(@NonNull LinearLayout rootView,
      @NonNull LoadingLayout loading, @NonNull HorizontalRecyclerview recyclerView1,
      @NonNull RecyclerView recyclerView2) {
    this.rootView = rootView;
    this.loading = loading;
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyCloudSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyCloudSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_my_cloud_school, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyCloudSchoolBinding bind(@NonNull View rootView) {
    int id;
    // Found views are kept only in locals until all three checks pass, so nothing is built from a
    // partial set.
    missingId: {
      id = com.ixlavia.cloud.R.id.loading;
      LoadingLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.recyclerView1;
      HorizontalRecyclerview recyclerView1 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView1 == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.recyclerView2;
      RecyclerView recyclerView2 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView2 == null) {
        break missingId;
      }

      // The cast throws if the root is not a LinearLayout.
      return new FragmentMyCloudSchoolBinding((LinearLayout) rootView, loading, recyclerView1,
          recyclerView2);
    }
    // For example, a missing recyclerView2 gives the prefix followed by its
    // package:id/recyclerView2 name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

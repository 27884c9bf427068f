/*
 * Gives typed access to the fragment_my_cloud_recommend_school layout: a loading layout, a
 * HorizontalRecyclerview and a plain RecyclerView inside a LinearLayout root. inflate produces the
 * tree and forwards it to bind. bind can also be used on an already inflated view. In both paths
 * it either returns a binding with every field non-null or throws for the first missing child.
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

public final class FragmentMyCloudRecommendSchoolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoadingLayout loading;

  /**
   * Declared as HorizontalRecyclerview, so the view with this id must be of that class.
   * findChildViewById's result is cast to the assigned type, and any other view type gives a
   * ClassCastException.
   */
  @NonNull
  public final HorizontalRecyclerview recyclerView1;

  @NonNull
  public final RecyclerView recyclerView2;

  private FragmentMyCloudRecommendSchoolBinding(@NonNull LinearLayout rootView,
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
  public static FragmentMyCloudRecommendSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyCloudRecommendSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching happens afterwards when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_my_cloud_recommend_school, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyCloudRecommendSchoolBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so after a break it is the id of the view that came
    // back null.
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

      // The root must be a LinearLayout for this cast to succeed.
      return new FragmentMyCloudRecommendSchoolBinding((LinearLayout) rootView, loading,
          recyclerView1, recyclerView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_my_school layout: a LinearLayout root with a search row (a text view, an
 * image and their RelativeLayout container), a loading layout and a RecyclerView. inflate builds
 * the tree, and bind checks the five children in a fixed order. bind leaves the block at the first
 * missing child and throws with its resource name. Otherwise all five are passed to the private
 * constructor together, so no field is ever null.
 */
package com.ixlavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlavia.app.R;

import ezy.ui.layout.LoadingLayout;

public final class FragmentMySchoolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView, so the view with this id may be any TextView subclass; the cast checks only
   * that type.
   */
  @NonNull
  public final TextView etSearch;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LoadingLayout loading;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlSearch;

  private FragmentMySchoolBinding(@NonNull LinearLayout rootView, @NonNull TextView etSearch,
      @NonNull ImageView ivSearch, @NonNull LoadingLayout loading,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlSearch) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivSearch = ivSearch;
    this.loading = loading;
    this.recyclerView = recyclerView;
    this.rlSearch = rlSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMySchoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMySchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done by addView below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_my_school, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMySchoolBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being searched, so a break reports that view. For example, if only
    // rlSearch is absent, the first four checks pass and the message names rlSearch.
    missingId: {
      id = com.ixlavia.cloud.R.id.etSearch;
      TextView etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      // Unlike the other ids here, this one is resolved from com.ixlavia.app.R. It must still match
      // the id used on the ImageView in the inflated layout.
      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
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

      id = com.ixlavia.cloud.R.id.rlSearch;
      RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      // The root view must be a LinearLayout or this cast throws.
      return new FragmentMySchoolBinding((LinearLayout) rootView, etSearch, ivSearch, loading,
          recyclerView, rlSearch);
    }
    // Only reached by a break, so id here is the failing lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

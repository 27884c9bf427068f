/*
 * Binds the activity_select_site layout, a LinearLayout root, to typed fields: two containers, two
 * loading wrappers, two lists, a title bar and three text views. Every id is taken from
 * com.ixlavia.cloud.R. The inflate overloads inflate the layout and hand the root to bind. bind
 * fills every field or throws before any instance exists, so the fields are never null.
 */
package com.ixlavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlavia.app.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import ezy.ui.layout.LoadingLayout;

/**
 * Holds references only; the views' state lives in the views themselves, so each binding reflects
 * whatever the tree currently shows.
 */
public final class ActivitySelectSiteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCity;

  @NonNull
  public final LinearLayout llSelectSite;

  @NonNull
  public final LoadingLayout loading;

  @NonNull
  public final LoadingLayout loading2;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvReLocation;

  @NonNull
  public final TextView tvSelectSite;

  private ActivitySelectSiteBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llCity,
      @NonNull LinearLayout llSelectSite, @NonNull LoadingLayout loading,
      @NonNull LoadingLayout loading2, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerView2, @NonNull CommonTitleBar titleBar,
      @NonNull TextView tvLocation, @NonNull TextView tvReLocation, @NonNull TextView tvSelectSite) {
    this.rootView = rootView;
    this.llCity = llCity;
    this.llSelectSite = llSelectSite;
    this.loading = loading;
    this.loading2 = loading2;
    this.recyclerView = recyclerView;
    this.recyclerView2 = recyclerView2;
    this.titleBar = titleBar;
    this.tvLocation = tvLocation;
    this.tvReLocation = tvReLocation;
    this.tvSelectSite = tvSelectSite;
  }

  /**
   * Returns the root that bind received, typed as LinearLayout to match the cast done in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectSiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params even when attachToParent is false. When it is true, parent
    // must be non-null or the addView call below throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_select_site, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectSiteBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // A failed lookup breaks out of this labeled block with id still set, so only the first
    // missing view, in the order of the fields, is reported.
    missingId: {
      id = com.ixlavia.cloud.R.id.llCity;
      LinearLayout llCity = ViewBindings.findChildViewById(rootView, id);
      if (llCity == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.llSelectSite;
      LinearLayout llSelectSite = ViewBindings.findChildViewById(rootView, id);
      if (llSelectSite == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.loading;
      LoadingLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // loading and loading2 have the same type, so only their ids decide which LoadingLayout goes
      // into which field. Swapping the two ids in the layout raises no error and silently
      // exchanges the views.
      id = com.ixlavia.cloud.R.id.loading2;
      LoadingLayout loading2 = ViewBindings.findChildViewById(rootView, id);
      if (loading2 == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The same holds for recyclerView and recyclerView2, and below for the three TextViews: a
      // type match alone never reveals a swapped id.
      id = com.ixlavia.cloud.R.id.recyclerView2;
      RecyclerView recyclerView2 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView2 == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.titleBar;
      CommonTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.tvReLocation;
      TextView tvReLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvReLocation == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.tvSelectSite;
      TextView tvSelectSite = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectSite == null) {
        break missingId;
      }

      // This line is reached only when all ten lookups succeeded. A root that is not a
      // LinearLayout then fails on the cast with ClassCastException.
      return new ActivitySelectSiteBinding((LinearLayout) rootView, llCity, llSelectSite, loading,
          loading2, recyclerView, recyclerView2, titleBar, tvLocation, tvReLocation, tvSelectSite);
    }
    // For example, if tvReLocation is the first absent view, the message ends with a resource name
    // ending in id/tvReLocation.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

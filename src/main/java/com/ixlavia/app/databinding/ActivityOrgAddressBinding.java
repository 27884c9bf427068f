/*
 * Binds the org address screen, a LinearLayout with three RecyclerViews, a LoadingLayout and a
 * title bar. Inflating goes through bind, which resolves all five children by id in the order the
 * fields are declared and only then calls the private constructor, so a built instance holds every
 * view. If any lookup fails, the resource name of that id becomes the message of a
 * NullPointerException, so no field is ever left null.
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

public final class ActivityOrgAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView classRecycler;

  @NonNull
  public final LoadingLayout loading;

  @NonNull
  public final RecyclerView orgRecycler;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final RecyclerView userRecycler;

  private ActivityOrgAddressBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView classRecycler, @NonNull LoadingLayout loading,
      @NonNull RecyclerView orgRecycler, @NonNull CommonTitleBar titleBar,
      @NonNull RecyclerView userRecycler) {
    this.rootView = rootView;
    this.classRecycler = classRecycler;
    this.loading = loading;
    this.orgRecycler = orgRecycler;
    this.titleBar = titleBar;
    this.userRecycler = userRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrgAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrgAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater give the root the parent's layout
    // params; the explicit addView then attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_org_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrgAddressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // With classRecycler present and loading missing, the block is left after the second lookup,
    // id holds loading's id, and the remaining three views are never searched.
    missingId: {
      id = com.ixlavia.cloud.R.id.classRecycler;
      RecyclerView classRecycler = ViewBindings.findChildViewById(rootView, id);
      if (classRecycler == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.loading;
      LoadingLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.orgRecycler;
      RecyclerView orgRecycler = ViewBindings.findChildViewById(rootView, id);
      if (orgRecycler == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.titleBar;
      CommonTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.userRecycler;
      RecyclerView userRecycler = ViewBindings.findChildViewById(rootView, id);
      if (userRecycler == null) {
        break missingId;
      }

      // The three RecyclerView arguments share a type, so swapping their order here would compile
      // yet bind the wrong lists to the fields.
      return new ActivityOrgAddressBinding((LinearLayout) rootView, classRecycler, loading,
          orgRecycler, titleBar, userRecycler);
    }
    // Converts the numeric id to its package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

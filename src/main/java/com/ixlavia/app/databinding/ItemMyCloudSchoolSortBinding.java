/*
 * Binds a layout whose root is a RelativeLayout and exposes its two required children, rlSort and
 * tvSortName, as fields. Both inflate overloads inflate item_my_cloud_school_sort and hand the
 * root to bind. bind checks both children before building the instance and throws if either is
 * missing.
 */
package com.ixlavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlavia.app.R;

public final class ItemMyCloudSchoolSortBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlSort;

  @NonNull
  public final TextView tvSortName;

  private ItemMyCloudSchoolSortBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlSort, @NonNull TextView tvSortName) {
    this.rootView = rootView;
    this.rlSort = rlSort;
    this.tvSortName = tvSortName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyCloudSchoolSortBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means nothing is attached, and parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyCloudSchoolSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned root is the item view. Attaching is done by
    // hand only when asked, and it then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_my_cloud_school_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyCloudSchoolSortBinding bind(@NonNull View rootView) {
    int id;
    // rlSort is looked up before tvSortName, so when both are absent the message names rlSort,
    // since id still holds its value at the break.
    missingId: {
      id = R.id.rlSort;
      RelativeLayout rlSort = ViewBindings.findChildViewById(rootView, id);
      if (rlSort == null) {
        break missingId;
      }

      id = R.id.tvSortName;
      TextView tvSortName = ViewBindings.findChildViewById(rootView, id);
      if (tvSortName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new ItemMyCloudSchoolSortBinding((RelativeLayout) rootView, rlSort, tvSortName);
    }
    // Converts the failing ID into its resource name so the exception names which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

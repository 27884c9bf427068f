/*
 * Binds the item_enterprise_secondary_directory layout: a RelativeLayout root with an arrow
 * ImageView and a name TextView. Callers reach bind either through an inflate overload or by
 * passing in an existing root. bind checks ivArrow first and tvName second, and throws on the
 * first missing one.
 */
package com.ixlavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlavia.app.R;

public final class ItemEnterpriseSecondaryDirectoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvName;

  private ItemEnterpriseSecondaryDirectoryBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivArrow, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEnterpriseSecondaryDirectoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to provide layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEnterpriseSecondaryDirectoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so attaching is done by addView below. That step needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_enterprise_secondary_directory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEnterpriseSecondaryDirectoryBinding bind(@NonNull View rootView) {
    int id;
    // The block exits early on the first missing child. id is left holding that child's ID, for
    // example ivArrow's ID if the arrow is absent.
    missingId: {
      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, R.id.ivArrow);
      if (ivArrow == null) {
        break missingId;
      }

      // tvName is resolved through com.ixlavia.cloud.R, unlike ivArrow, which uses the app's R.
      id = com.ixlavia.cloud.R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, com.ixlavia.cloud.R.id.tvName);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, which throws if the layout's root has a different
      // type.
      return new ItemEnterpriseSecondaryDirectoryBinding((RelativeLayout) rootView, ivArrow, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

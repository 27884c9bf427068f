/*
 * Binds the item_bind_company layout, whose root is a ShadowLayout, to typed references for that
 * root, a RelativeLayout and a TextView. inflate builds the tree and calls bind. bind fetches the
 * two children by id and stops with a NullPointerException naming the first id it cannot find.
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
import com.lihang.ShadowLayout;

public final class ItemBindCompanyBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final RelativeLayout rlCompany;

  /**
   * Refers to the same object as the private rootView, since bind sets both from the root view.
   */
  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final TextView tvCompanyName;

  private ItemBindCompanyBinding(@NonNull ShadowLayout rootView,
      @NonNull RelativeLayout rlCompany, @NonNull ShadowLayout shadowLayout,
      @NonNull TextView tvCompanyName) {
    this.rootView = rootView;
    this.rlCompany = rlCompany;
    this.shadowLayout = shadowLayout;
    this.tvCompanyName = tvCompanyName;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBindCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBindCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bind_company, parent, false);
    if (attachToParent) {
      // Adding happens before bind, so a missing child still leaves the row inside parent when the
      // exception is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBindCompanyBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.rlCompany;
      RelativeLayout rlCompany = ViewBindings.findChildViewById(rootView, id);
      if (rlCompany == null) {
        break missingId;
      }

      // Cast rather than looked up, because ViewBindings.findChildViewById searches only below the
      // given view and would never return the root. A root that is not a ShadowLayout throws
      // ClassCastException here, before tvCompanyName is checked.
      ShadowLayout shadowLayout = (ShadowLayout) rootView;

      // Found by a com.ixlavia.cloud id rather than this app's R.
      id = com.ixlavia.cloud.R.id.tvCompanyName;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      return new ItemBindCompanyBinding((ShadowLayout) rootView, rlCompany, shadowLayout,
          tvCompanyName);
    }
    // id holds rlCompany's or tvCompanyName's id, whichever lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

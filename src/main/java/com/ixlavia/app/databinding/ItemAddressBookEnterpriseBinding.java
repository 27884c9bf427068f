/*
 * Binds the item_address_book_enterprise layout, giving field access to a RoundedImageView and two
 * TextViews below a RelativeLayout root. Both inflate overloads produce the view tree and then
 * call bind. bind either finds every child and returns the holder, or stops at the first missing
 * child and throws with that child's resource name.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemAddressBookEnterpriseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView rivEnterpriseHead;

  @NonNull
  public final TextView tvEnterpriseName;

  @NonNull
  public final TextView tvEnterpriseNum;

  /**
   * Private and called only by bind once all three lookups have succeeded, so no field holds null.
   */
  private ItemAddressBookEnterpriseBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView rivEnterpriseHead, @NonNull TextView tvEnterpriseName,
      @NonNull TextView tvEnterpriseNum) {
    this.rootView = rootView;
    this.rivEnterpriseHead = rivEnterpriseHead;
    this.tvEnterpriseName = tvEnterpriseName;
    this.tvEnterpriseNum = tvEnterpriseNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressBookEnterpriseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes have no container from which to build
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressBookEnterpriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is named through the app's R even though bind uses cloud ids; the flag false
    // keeps the returned view the row itself.
    View root = inflater.inflate(R.layout.item_address_book_enterprise, parent, false);
    // A true flag requires a non-null parent, because the new row is added to it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressBookEnterpriseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // These IDs belong to com.ixlavia.cloud.R; a layout using different IDs fails here at runtime.
      id = com.ixlavia.cloud.R.id.rivEnterpriseHead;
      // A null result breaks out with id still set, skipping the later lookups.
      RoundedImageView rivEnterpriseHead = ViewBindings.findChildViewById(rootView, id);
      if (rivEnterpriseHead == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.tvEnterpriseName;
      TextView tvEnterpriseName = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterpriseName == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.tvEnterpriseNum;
      TextView tvEnterpriseNum = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterpriseNum == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; otherwise this cast throws ClassCastException.
      return new ItemAddressBookEnterpriseBinding((RelativeLayout) rootView, rivEnterpriseHead,
          tvEnterpriseName, tvEnterpriseNum);
    }
    // Example: a missing tvEnterpriseNum yields a message ending in a name such as
    // package:id/tvEnterpriseNum.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

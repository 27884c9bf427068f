/*
 * Wraps an inflated list-item layout and exposes its avatar image and two text views as typed
 * fields, so callers skip repeated view lookups. Both inflate overloads lead into bind. bind
 * resolves each child by ID in a fixed order and either returns a fully populated binding or
 * throws. The constructor is private, so every instance comes from bind and every public field is
 * non-null once it returns.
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

public final class ItemEnterpriseSecondaryUserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView rivUserHead;

  @NonNull
  public final TextView tvUserJob;

  @NonNull
  public final TextView tvUserName;

  private ItemEnterpriseSecondaryUserBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView rivUserHead, @NonNull TextView tvUserJob,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.rivUserHead = rivUserHead;
    this.tvUserJob = tvUserJob;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEnterpriseSecondaryUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEnterpriseSecondaryUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters but the inflater does not attach the view, so the call
    // returns the item's own root and not the parent. bind always receives that root.
    View root = inflater.inflate(R.layout.item_enterprise_secondary_user, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEnterpriseSecondaryUserBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The avatar and name IDs come from com.ixlavia.cloud.R, while the job ID comes from the
      // app's own R class. A null lookup result jumps past the constructor.
      id = com.ixlavia.cloud.R.id.rivUserHead;
      RoundedImageView rivUserHead = ViewBindings.findChildViewById(rootView, id);
      if (rivUserHead == null) {
        break missingId;
      }

      id = R.id.tvUserJob;
      TextView tvUserJob = ViewBindings.findChildViewById(rootView, id);
      if (tvUserJob == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      return new ItemEnterpriseSecondaryUserBinding((RelativeLayout) rootView, rivUserHead,
          tvUserJob, tvUserName);
    }
    // id still holds the last ID tried, so the message names the first missing view. For example,
    // if tvUserJob is absent, its full resource name is reported and tvUserName is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

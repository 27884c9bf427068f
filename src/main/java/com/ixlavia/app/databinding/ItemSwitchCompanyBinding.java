/*
 * Binds a company row layout: a RelativeLayout root holding a logo, a switch container, a
 * right-hand block and three text views. inflate builds the view from its layout and hands it to
 * bind, which resolves all six children in a fixed order and stops at the first one it cannot
 * find. Callers get either a binding whose public fields are all non-null or a
 * NullPointerException naming the missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlavia.app.R;

public final class ItemSwitchCompanyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCompanyLogo;

  @NonNull
  public final LinearLayout llSwitch;

  @NonNull
  public final RelativeLayout rlRight;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvCompanyType;

  @NonNull
  public final TextView tvStatus;

  private ItemSwitchCompanyBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCompanyLogo, @NonNull LinearLayout llSwitch,
      @NonNull RelativeLayout rlRight, @NonNull TextView tvCompanyName,
      @NonNull TextView tvCompanyType, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.ivCompanyLogo = ivCompanyLogo;
    this.llSwitch = llSwitch;
    this.rlRight = rlRight;
    this.tvCompanyName = tvCompanyName;
    this.tvCompanyType = tvCompanyType;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSwitchCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater cannot build layout params for the root, so the root's
    // layout_ attributes from the XML are dropped until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSwitchCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_switch_company, parent, false);
    if (attachToParent) {
      // Attaching happens only after inflation, so bind runs on the item root whether or not it
      // ends up attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSwitchCompanyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup overwrites id before searching, so when a break leaves the block, id holds the
    // id that failed; the return inside the block means the code after it runs only on failure.
    missingId: {
      // Four ids here come from com.ixlavia.cloud.R and two from this module's R. Each must equal
      // the id the layout really uses, or bind fails with the missing-view exception.
      id = com.ixlavia.cloud.R.id.ivCompanyLogo;
      ImageView ivCompanyLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivCompanyLogo == null) {
        break missingId;
      }

      id = R.id.llSwitch;
      LinearLayout llSwitch = ViewBindings.findChildViewById(rootView, id);
      if (llSwitch == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.rlRight;
      RelativeLayout rlRight = ViewBindings.findChildViewById(rootView, id);
      if (rlRight == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.tvCompanyName;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.tvCompanyType;
      TextView tvCompanyType = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyType == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view; a root that is not a RelativeLayout throws
      // ClassCastException at this cast.
      return new ItemSwitchCompanyBinding((RelativeLayout) rootView, ivCompanyLogo, llSwitch,
          rlRight, tvCompanyName, tvCompanyType, tvStatus);
    }
    // For example, if ivCompanyLogo and llSwitch resolve but rlRight does not, id still holds the
    // rlRight id and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

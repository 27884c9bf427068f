/*
 * Wraps an inflated layout_top_location tree, with a LinearLayout root that is also exposed as
 * llLocation, one required ImageView and two required TextViews. Each inflate overload ends in
 * bind. bind finds ivArrow, takes the root as llLocation, and then finds the two text views. It
 * either returns a complete binding or throws, naming the first ID not found.
 */
package com.ixlavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlavia.app.R;

public final class LayoutTopLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  /**
   * This is the same object as rootView, assigned from the root in bind.
   */
  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvLocationName;

  private LayoutTopLocationBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArrow,
      @NonNull LinearLayout llLocation, @NonNull TextView tvCompanyName,
      @NonNull TextView tvLocationName) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.llLocation = llLocation;
    this.tvCompanyName = tvCompanyName;
    this.tvLocationName = tvLocationName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTopLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload supplies a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTopLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout's root, which is the view bind
    // expects. Attachment is done manually afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_top_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTopLocationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ivArrow is checked before the root cast. A missing ivArrow is therefore reported even when
      // the root is not a LinearLayout.
      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      // The location bar is the root layout itself.
      LinearLayout llLocation = (LinearLayout) rootView;

      // This ID and tvLocationName's both come from com.ixlavia.cloud.R. tvCompanyName is checked
      // first, so it is the one reported when both are absent.
      id = com.ixlavia.cloud.R.id.tvCompanyName;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.tvLocationName;
      TextView tvLocationName = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationName == null) {
        break missingId;
      }

      // By this point the root cast has already succeeded once, so this cast cannot fail.
      return new LayoutTopLocationBinding((LinearLayout) rootView, ivArrow, llLocation,
          tvCompanyName, tvLocationName);
    }
    // id holds the ID of the lookup that returned null, whether ivArrow, tvCompanyName or
    // tvLocationName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

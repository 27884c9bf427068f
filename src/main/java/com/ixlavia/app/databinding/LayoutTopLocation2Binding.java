/*
 * Wraps an inflated layout_top_location2 tree, with a LinearLayout root that is exposed both
 * through getRoot and as llLocation, plus a required ImageView and a required TextView. inflate
 * ends in bind. bind finds ivArrow, casts the root, then finds tvCompanyName, and throws for the
 * first ID that is absent.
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

public final class LayoutTopLocation2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  /**
   * This holds the same object as rootView. bind fills both from the one root.
   */
  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final TextView tvCompanyName;

  private LayoutTopLocation2Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivArrow,
      @NonNull LinearLayout llLocation, @NonNull TextView tvCompanyName) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.llLocation = llLocation;
    this.tvCompanyName = tvCompanyName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTopLocation2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container's layout parameters apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTopLocation2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout root, which bind
    // needs. The addView that follows requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_top_location2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTopLocation2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If ivArrow is absent, the method breaks out before the root cast, so a non-LinearLayout
      // root in that case reports the missing ID instead.
      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      // The location bar is the root layout itself.
      LinearLayout llLocation = (LinearLayout) rootView;

      // This ID comes from com.ixlavia.cloud.R, not com.ixlavia.app.R.
      id = com.ixlavia.cloud.R.id.tvCompanyName;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      // rootView and llLocation are passed as the same object. The repeated cast is already known
      // to succeed.
      return new LayoutTopLocation2Binding((LinearLayout) rootView, ivArrow, llLocation,
          tvCompanyName);
    }
    // Reached only by a break, with id naming the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

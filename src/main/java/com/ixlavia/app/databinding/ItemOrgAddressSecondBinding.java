/*
 * Holds the views of item_org_address_second: a RelativeLayout row with a plain dot View, expand
 * and line images, a nested RelativeLayout icon container and a child name text. bind resolves the
 * five children by id in a fixed order and builds the holder only when all are found. The inflate
 * overloads create the row and route it through bind.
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

public final class ItemOrgAddressSecondBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed only as View, so callers can set visibility or background but get no subclass methods.
   */
  @NonNull
  public final View dot;

  @NonNull
  public final ImageView ivExpanded;

  @NonNull
  public final ImageView ivLine;

  /**
   * A RelativeLayout inside the root; its own children are not bound here and need their own
   * lookups.
   */
  @NonNull
  public final RelativeLayout rlIcon;

  @NonNull
  public final TextView tvOrgChildName;

  private ItemOrgAddressSecondBinding(@NonNull RelativeLayout rootView, @NonNull View dot,
      @NonNull ImageView ivExpanded, @NonNull ImageView ivLine, @NonNull RelativeLayout rlIcon,
      @NonNull TextView tvOrgChildName) {
    this.rootView = rootView;
    this.dot = dot;
    this.ivExpanded = ivExpanded;
    this.ivLine = ivLine;
    this.rlIcon = rlIcon;
    this.tvOrgChildName = tvOrgChildName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrgAddressSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrgAddressSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent contributes layout params only; the optional addView below is the only way the row
    // gets attached here.
    View root = inflater.inflate(R.layout.item_org_address_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrgAddressSecondBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Five lookups, each breaking out on null; with dot present but ivExpanded missing, id is left
    // at ivExpanded and that is what the message names.
    missingId: {
      id = R.id.dot;
      View dot = ViewBindings.findChildViewById(rootView, id);
      if (dot == null) {
        break missingId;
      }

      id = R.id.ivExpanded;
      ImageView ivExpanded = ViewBindings.findChildViewById(rootView, id);
      if (ivExpanded == null) {
        break missingId;
      }

      id = R.id.ivLine;
      ImageView ivLine = ViewBindings.findChildViewById(rootView, id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.rlIcon;
      RelativeLayout rlIcon = ViewBindings.findChildViewById(rootView, id);
      if (rlIcon == null) {
        break missingId;
      }

      id = R.id.tvOrgChildName;
      TextView tvOrgChildName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrgChildName == null) {
        break missingId;
      }

      // findChildViewById returns the declared types through an unchecked generic cast, so a child
      // of the wrong class fails at its assignment, while a root of the wrong class fails at this
      // cast.
      return new ItemOrgAddressSecondBinding((RelativeLayout) rootView, dot, ivExpanded, ivLine,
          rlIcon, tvOrgChildName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the item_im_goods layout to typed fields, so callers avoid repeated id
 * lookups. Either inflate overload builds the view tree and hands it to bind. bind finds each
 * required child and stops at the first absent one with a NullPointerException naming its id. A
 * caller may also call bind directly on a tree it inflated itself. The root RelativeLayout doubles
 * as rlGoods, so only four of the five views need a search.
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

/**
 * Instances exist only through bind, so every field refers to a view found in one tree.
 */
public final class ItemImGoodsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivGoodsIcon;

  /**
   * Same object as the root returned by getRoot, not a separate child.
   */
  @NonNull
  public final RelativeLayout rlGoods;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvGoodsSchoolName;

  @NonNull
  public final TextView tvGoodsTitle;

  private ItemImGoodsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivGoodsIcon,
      @NonNull RelativeLayout rlGoods, @NonNull TextView tvGoodsPrice,
      @NonNull TextView tvGoodsSchoolName, @NonNull TextView tvGoodsTitle) {
    this.rootView = rootView;
    this.ivGoodsIcon = ivGoodsIcon;
    this.rlGoods = rlGoods;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsSchoolName = tvGoodsSchoolName;
    this.tvGoodsTitle = tvGoodsTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater derive layout params from it and
    // leaves the add to the step below. An attachToParent of true therefore needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_im_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImGoodsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.ivGoodsIcon;
      ImageView ivGoodsIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsIcon == null) {
        break missingId;
      }

      // Casts the root itself, so a root that is not a RelativeLayout fails here with
      // ClassCastException rather than with the missing-view error.
      RelativeLayout rlGoods = (RelativeLayout) rootView;

      id = R.id.tvGoodsPrice;
      TextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tvGoodsSchoolName;
      TextView tvGoodsSchoolName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsSchoolName == null) {
        break missingId;
      }

      id = R.id.tvGoodsTitle;
      TextView tvGoodsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsTitle == null) {
        break missingId;
      }

      return new ItemImGoodsBinding((RelativeLayout) rootView, ivGoodsIcon, rlGoods, tvGoodsPrice,
          tvGoodsSchoolName, tvGoodsTitle);
    }
    // id still holds the failed lookup. If both tvGoodsPrice and tvGoodsTitle are absent, the
    // message names tvGoodsPrice, the earlier one in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

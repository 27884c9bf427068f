/*
 * Binds the item_im_service layout to eight typed child fields under a LinearLayout root. inflate
 * builds the tree and passes it to bind, which looks up all eight children in order. If any is
 * missing, bind throws and names the first absent id. Every child, rlService included, is found by
 * search; only the root is taken as given.
 */
package com.ixlavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlavia.app.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Only bind can create one, and it does so only after all eight lookups have returned non-null
 * views.
 */
public final class ItemImServiceBinding implements ViewBinding {
  /**
   * Declared as a LinearLayout, so bind's final cast needs the layout's top element to be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView rivServiceHead;

  @NonNull
  public final RelativeLayout rlService;

  /**
   * The view at rlServiceText's id must be a LinearLayout, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout rlServiceText;

  @NonNull
  public final TextView tvServiceContent;

  @NonNull
  public final TextView tvServiceContentText;

  @NonNull
  public final TextView tvServiceTitle;

  @NonNull
  public final TextView tvServiceTitleText;

  @NonNull
  public final TextView tvTime;

  private ItemImServiceBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView rivServiceHead, @NonNull RelativeLayout rlService,
      @NonNull LinearLayout rlServiceText, @NonNull TextView tvServiceContent,
      @NonNull TextView tvServiceContentText, @NonNull TextView tvServiceTitle,
      @NonNull TextView tvServiceTitleText, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.rivServiceHead = rivServiceHead;
    this.rlService = rlService;
    this.rlServiceText = rlServiceText;
    this.tvServiceContent = tvServiceContent;
    this.tvServiceContentText = tvServiceContentText;
    this.tvServiceTitle = tvServiceTitle;
    this.tvServiceTitleText = tvServiceTitleText;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from inflation; the three-argument form
    // supplies one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attaching happens separately, so bind receives the
    // inflated root itself rather than the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.item_im_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImServiceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.rivServiceHead;
      RoundedImageView rivServiceHead = ViewBindings.findChildViewById(rootView, id);
      if (rivServiceHead == null) {
        break missingId;
      }

      id = R.id.rlService;
      // Searched like any other child. findChildViewById looks only below the root, so a layout
      // whose root carried this id would still fail.
      RelativeLayout rlService = ViewBindings.findChildViewById(rootView, id);
      if (rlService == null) {
        break missingId;
      }

      id = R.id.rlServiceText;
      LinearLayout rlServiceText = ViewBindings.findChildViewById(rootView, id);
      if (rlServiceText == null) {
        break missingId;
      }

      id = R.id.tvServiceContent;
      TextView tvServiceContent = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceContent == null) {
        break missingId;
      }

      id = R.id.tvServiceContentText;
      TextView tvServiceContentText = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceContentText == null) {
        break missingId;
      }

      id = R.id.tvServiceTitle;
      TextView tvServiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceTitle == null) {
        break missingId;
      }

      id = R.id.tvServiceTitleText;
      TextView tvServiceTitleText = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceTitleText == null) {
        break missingId;
      }

      // tvTime's id comes from com.ixlavia.cloud.R, unlike the other seven lookups in this method.
      id = com.ixlavia.cloud.R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast succeeds only for a LinearLayout root; any other root type passes every lookup
      // and then throws ClassCastException here.
      return new ItemImServiceBinding((LinearLayout) rootView, rivServiceHead, rlService,
          rlServiceText, tvServiceContent, tvServiceContentText, tvServiceTitle, tvServiceTitleText,
          tvTime);
    }
    // If four children are missing, only the first in lookup order appears in the message, so
    // fixing that one may reveal the next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

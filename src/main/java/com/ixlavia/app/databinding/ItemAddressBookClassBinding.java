/*
 * Binds the item_address_book_class layout, exposing a RoundedImageView and three TextViews that
 * sit under a RelativeLayout root. inflate creates the view tree and delegates to bind. bind finds
 * each child in a fixed order and either returns a fully populated holder or throws, naming the
 * first child it could not find.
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

public final class ItemAddressBookClassBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView rivClassHead;

  @NonNull
  public final TextView tvClassInfo;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvClassNum;

  /**
   * Only bind calls this, after all four lookups have succeeded.
   */
  private ItemAddressBookClassBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView rivClassHead, @NonNull TextView tvClassInfo,
      @NonNull TextView tvClassName, @NonNull TextView tvClassNum) {
    this.rootView = rootView;
    this.rivClassHead = rivClassHead;
    this.tvClassInfo = tvClassInfo;
    this.tvClassName = tvClassName;
    this.tvClassNum = tvClassNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressBookClassBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the row without a parent, so any layout_ attributes on its root are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressBookClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by hand below, so the inflater returns the row root and not
    // parent.
    View root = inflater.inflate(R.layout.item_address_book_class, parent, false);
    // parent must be non-null whenever this flag is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressBookClassBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // All four IDs are looked up in com.ixlavia.cloud.R, not the app's own R.
      id = com.ixlavia.cloud.R.id.rivClassHead;
      // id is reassigned before each lookup, so after a break it holds the id that came back null.
      RoundedImageView rivClassHead = ViewBindings.findChildViewById(rootView, id);
      if (rivClassHead == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.tvClassInfo;
      TextView tvClassInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvClassInfo == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.tvClassName;
      TextView tvClassName = ViewBindings.findChildViewById(rootView, id);
      if (tvClassName == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.tvClassNum;
      TextView tvClassNum = ViewBindings.findChildViewById(rootView, id);
      if (tvClassNum == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a RelativeLayout and throws
      // ClassCastException otherwise.
      return new ItemAddressBookClassBinding((RelativeLayout) rootView, rivClassHead, tvClassInfo,
          tvClassName, tvClassNum);
    }
    // If the id itself is not a known resource, getResourceName throws Resources.NotFoundException
    // instead of this NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

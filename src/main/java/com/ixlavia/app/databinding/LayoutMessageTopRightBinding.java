/*
 * Binds layout_message_top_right, a LinearLayout root holding three ImageViews, to typed fields.
 * inflate builds the tree and passes it to bind, which resolves ivAdd, ivAddress and ivSearch in
 * that order. ivAddress's id is taken from a different R class than the other two. The first view
 * not found ends binding with a NullPointerException naming its id.
 */
package com.ixlavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlavia.app.R;

public final class LayoutMessageTopRightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivAddress;

  @NonNull
  public final ImageView ivSearch;

  /**
   * Private; bind supplies all three views only after each lookup succeeds.
   */
  private LayoutMessageTopRightBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAdd,
      @NonNull ImageView ivAddress, @NonNull ImageView ivSearch) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivAddress = ivAddress;
    this.ivSearch = ivSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMessageTopRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMessageTopRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflation; with attachToParent true the root is added afterwards,
    // so parent must not be null.
    View root = inflater.inflate(R.layout.layout_message_top_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMessageTopRightBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.ivAdd;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      // ivAddress's id comes from com.ixlavia.cloud.R, while ivAdd and ivSearch come from
      // com.ixlavia.app.R. The layout must use these exact ids.
      id = com.ixlavia.cloud.R.id.ivAddress;
      ImageView ivAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivAddress == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, or ClassCastException is thrown.
      return new LayoutMessageTopRightBinding((LinearLayout) rootView, ivAdd, ivAddress, ivSearch);
    }
    // id holds the failing lookup; for example, if ivAdd and ivAddress are found but ivSearch is
    // not, id is R.id.ivSearch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_video_tiktok layout, whose FrameLayout root is also exposed as container. It has
 * one required child, found under R.id.tiktok_View. inflate builds the layout and calls bind,
 * which either returns the binding or throws a NullPointerException naming that id.
 */
package com.ixlavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlavia.app.R;
import com.ixlavia.app.view.TikTokView;

public final class ItemVideoTiktokBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as the root; bind assigns it by casting and does no lookup.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TikTokView tiktokView;

  private ItemVideoTiktokBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
      @NonNull TikTokView tiktokView) {
    this.rootView = rootView;
    this.container = container;
    this.tiktokView = tiktokView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoTiktokBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without layout params from its XML attributes, and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoTiktokBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated without attaching; if attachToParent is true, parent must be non-null, or
    // addView throws.
    View root = inflater.inflate(R.layout.item_video_tiktok, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoTiktokBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a FrameLayout throws
      // ClassCastException even if the child exists.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.tiktok_View;
      TikTokView tiktokView = ViewBindings.findChildViewById(rootView, id);
      if (tiktokView == null) {
        break missingId;
      }

      return new ItemVideoTiktokBinding((FrameLayout) rootView, container, tiktokView);
    }
    // Only the single lookup can break out of the block, so id here always equals
    // R.id.tiktok_View.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

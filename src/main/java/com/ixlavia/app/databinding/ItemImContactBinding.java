/*
 * Binds the contact row, exposing the project icon, the author and name text views, and the root
 * layout. bind looks up the icon, takes the root itself as the contact layout, then looks up the
 * two texts. Any missing child aborts with an exception. Because the contact layout is the root,
 * rlContact and getRoot return the same RelativeLayout.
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

public final class ItemImContactBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView rivProjectIcon;

  /**
   * Not a separate child: bind fills it with the root view.
   */
  @NonNull
  public final RelativeLayout rlContact;

  @NonNull
  public final TextView tvProjectAuthor;

  @NonNull
  public final TextView tvProjectName;

  private ItemImContactBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView rivProjectIcon, @NonNull RelativeLayout rlContact,
      @NonNull TextView tvProjectAuthor, @NonNull TextView tvProjectName) {
    this.rootView = rootView;
    this.rivProjectIcon = rivProjectIcon;
    this.rlContact = rlContact;
    this.tvProjectAuthor = tvProjectAuthor;
    this.tvProjectName = tvProjectName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, so the returned view is the row itself. Attaching to the parent
    // happens afterwards only on request.
    View root = inflater.inflate(R.layout.item_im_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImContactBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The icon, author and name IDs all come from com.ixlavia.cloud.R.
      id = com.ixlavia.cloud.R.id.rivProjectIcon;
      RoundedImageView rivProjectIcon = ViewBindings.findChildViewById(rootView, id);
      if (rivProjectIcon == null) {
        break missingId;
      }

      // Taken from the root instead of looked up, so it can never be missing. The cast throws
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout rlContact = (RelativeLayout) rootView;

      id = com.ixlavia.cloud.R.id.tvProjectAuthor;
      TextView tvProjectAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectAuthor == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.tvProjectName;
      TextView tvProjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectName == null) {
        break missingId;
      }

      return new ItemImContactBinding((RelativeLayout) rootView, rivProjectIcon, rlContact,
          tvProjectAuthor, tvProjectName);
    }
    // If tvProjectAuthor is missing, id was last set to its ID after the icon lookup passed, so
    // tvProjectAuthor is the one named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

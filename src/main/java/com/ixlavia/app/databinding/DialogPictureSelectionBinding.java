/*
 * Inflates the dialog_picture_selection layout, or binds one already inflated, and holds four text
 * views under a LinearLayout root. Each inflate overload ends in bind, which checks the views in
 * field order and is the only caller of the private constructor, so an instance never has a null
 * field.
 */
package com.ixlavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlavia.app.R;

public final class DialogPictureSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAlbumPicture;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSavePicture;

  @NonNull
  public final TextView tvTakePicture;

  /**
   * Private so that only bind, after all four lookups succeed, can build an instance.
   */
  private DialogPictureSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAlbumPicture, @NonNull TextView tvCancel,
      @NonNull TextView tvSavePicture, @NonNull TextView tvTakePicture) {
    this.rootView = rootView;
    this.tvAlbumPicture = tvAlbumPicture;
    this.tvCancel = tvCancel;
    this.tvSavePicture = tvSavePicture;
    this.tvTakePicture = tvTakePicture;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPictureSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPictureSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false and added afterwards, so the returned view
    // is the layout root and not parent; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_picture_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPictureSelectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is overwritten before each lookup, so a break leaves it on the first absent view; if
    // tvAlbumPicture and tvCancel are found but tvSavePicture is not, the exception names
    // tvSavePicture and tvTakePicture is never looked up.
    missingId: {
      id = R.id.tvAlbumPicture;
      TextView tvAlbumPicture = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbumPicture == null) {
        break missingId;
      }

      // Only tvCancel is looked up through com.ixlavia.cloud.R; the other IDs come from
      // com.ixlavia.app.R.
      id = com.ixlavia.cloud.R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvSavePicture;
      TextView tvSavePicture = ViewBindings.findChildViewById(rootView, id);
      if (tvSavePicture == null) {
        break missingId;
      }

      id = R.id.tvTakePicture;
      TextView tvTakePicture = ViewBindings.findChildViewById(rootView, id);
      if (tvTakePicture == null) {
        break missingId;
      }

      // Throws ClassCastException when the layout root is not a LinearLayout.
      return new DialogPictureSelectionBinding((LinearLayout) rootView, tvAlbumPicture, tvCancel,
          tvSavePicture, tvTakePicture);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

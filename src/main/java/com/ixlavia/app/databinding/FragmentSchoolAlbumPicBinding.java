/*
 * Wraps the fragment_school_album_pic layout, a LinearLayout root holding one PhotoView. The
 * inflate methods inflate the layout and hand the root to bind, which looks up the PhotoView by
 * ID. bind throws with the ID's resource name if the PhotoView is absent.
 */
package com.ixlavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlavia.app.R;
import com.github.chrisbanes.photoview.PhotoView;

public final class FragmentSchoolAlbumPicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PhotoView photoView;

  private FragmentSchoolAlbumPicBinding(@NonNull LinearLayout rootView,
      @NonNull PhotoView photoView) {
    this.rootView = rootView;
    this.photoView = photoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSchoolAlbumPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSchoolAlbumPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_school_album_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSchoolAlbumPicBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only required child. If it is missing, the labeled block is left at once and the error
      // path below runs.
      id = com.ixlavia.cloud.R.id.photoView;
      PhotoView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so a layout whose root has another type fails here with
      // ClassCastException.
      return new FragmentSchoolAlbumPicBinding((LinearLayout) rootView, photoView);
    }
    // Reports the missing ID by its package:type/entry resource name, not by its int value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

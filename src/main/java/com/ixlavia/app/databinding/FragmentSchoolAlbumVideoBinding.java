/*
 * Wraps the fragment_school_album_video layout, a LinearLayout root holding a single VideoView
 * exposed as player. The inflate methods inflate the layout and delegate to bind, which finds the
 * player by ID. bind throws with that ID's resource name when the player is not in the tree.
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

import xyz.doikki.videoplayer.player.VideoView;

public final class FragmentSchoolAlbumVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final VideoView player;

  private FragmentSchoolAlbumVideoBinding(@NonNull LinearLayout rootView,
      @NonNull VideoView player) {
    this.rootView = rootView;
    this.player = player;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSchoolAlbumVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSchoolAlbumVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root. It is added to the parent on the next line only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_school_album_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSchoolAlbumVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ID is read from com.ixlavia.cloud.R, while the layout comes from com.ixlavia.app.R.
      // Lookup matches only the int value.
      id = com.ixlavia.cloud.R.id.player;
      VideoView player = ViewBindings.findChildViewById(rootView, id);
      if (player == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. The player lookup has already succeeded by this
      // point, so a wrong root type surfaces as ClassCastException rather than as the missing-view
      // error.
      return new FragmentSchoolAlbumVideoBinding((LinearLayout) rootView, player);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the new_layout_player_title layout to typed fields. Either inflate builds the view tree
 * and passes its root to bind, which looks up the arrow image and the course-name text by ID and
 * throws if one is absent; the title container field simply reuses the root.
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

public final class NewLayoutPlayerTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPlayArrow;

  /**
   * Same RelativeLayout as rootView: bind assigns the cast root here instead of searching for a
   * child, so this field can never be a missing view.
   */
  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvCourseName;

  private NewLayoutPlayerTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivPlayArrow, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvCourseName) {
    this.rootView = rootView;
    this.ivPlayArrow = ivPlayArrow;
    this.rlTitle = rlTitle;
    this.tvCourseName = tvCourseName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewLayoutPlayerTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewLayoutPlayerTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params; attaching happens on the next
    // lines, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.new_layout_player_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewLayoutPlayerTitleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the ID that was not
      // found.
      id = R.id.ivPlayArrow;
      ImageView ivPlayArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayArrow == null) {
        break missingId;
      }

      RelativeLayout rlTitle = (RelativeLayout) rootView;

      id = com.ixlavia.cloud.R.id.tvCourseName;
      TextView tvCourseName = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseName == null) {
        break missingId;
      }

      return new NewLayoutPlayerTitleBinding((RelativeLayout) rootView, ivPlayArrow, rlTitle,
          tvCourseName);
    }
    // getResourceName turns that numeric ID into its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps one inflated item_create_group_team_colleague layout with a RelativeLayout root, exposing
 * an ImageView, a RoundedImageView and a TextView as final fields. bind looks them up in order,
 * throws on the first missing one, and otherwise constructs the binding that getRoot and the
 * public fields expose.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemCreateGroupTeamColleagueBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCheckBox;

  /**
   * Typed as the makeramen RoundedImageView; a view of another class under this id makes bind
   * throw ClassCastException.
   */
  @NonNull
  public final RoundedImageView rivFriendHead;

  @NonNull
  public final TextView tvFriendName;

  private ItemCreateGroupTeamColleagueBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCheckBox, @NonNull RoundedImageView rivFriendHead,
      @NonNull TextView tvFriendName) {
    this.rootView = rootView;
    this.ivCheckBox = ivCheckBox;
    this.rivFriendHead = rivFriendHead;
    this.tvFriendName = tvFriendName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, so the caller must add getRoot to a view
   * hierarchy.
   */
  @NonNull
  public static ItemCreateGroupTeamColleagueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done with addView after inflating, so a null parent with attachToParent true
   * fails at that call.
   */
  @NonNull
  public static ItemCreateGroupTeamColleagueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_create_group_team_colleague, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreateGroupTeamColleagueBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ivCheckBox;
      ImageView ivCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckBox == null) {
        break missingId;
      }

      // rivFriendHead and tvFriendName take their ids from com.ixlavia.cloud.R, while ivCheckBox
      // uses the app's R.
      id = com.ixlavia.cloud.R.id.rivFriendHead;
      RoundedImageView rivFriendHead = ViewBindings.findChildViewById(rootView, id);
      if (rivFriendHead == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.tvFriendName;
      TextView tvFriendName = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendName == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the cast needs a RelativeLayout root.
      return new ItemCreateGroupTeamColleagueBinding((RelativeLayout) rootView, ivCheckBox,
          rivFriendHead, tvFriendName);
    }
    // Names only the first missing id, for example ivCheckBox if it is absent, whatever else is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

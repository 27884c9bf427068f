/*
 * Binds item_my_group_team_detail_teacher, a RelativeLayout-rooted item with an image, a label
 * container with its text, and a name text view. Both inflate overloads inflate without attaching,
 * optionally attach to the parent, and then call bind. bind checks each of the four children in
 * order and either builds the binding with all of them or throws, naming the first absent one.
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

public final class ItemMyGroupTeamDetailTeacherBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView rivTeacherHead;

  @NonNull
  public final RelativeLayout rlLabel;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvTeacherName;

  private ItemMyGroupTeamDetailTeacherBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView rivTeacherHead, @NonNull RelativeLayout rlLabel,
      @NonNull TextView tvLabel, @NonNull TextView tvTeacherName) {
    this.rootView = rootView;
    this.rivTeacherHead = rivTeacherHead;
    this.rlLabel = rlLabel;
    this.tvLabel = tvLabel;
    this.tvTeacherName = tvTeacherName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyGroupTeamDetailTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so neither attachment nor parent layout params
    // apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyGroupTeamDetailTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the item root. A non-null parent still supplies
    // layout params for it.
    View root = inflater.inflate(R.layout.item_my_group_team_detail_teacher, parent, false);
    // With true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyGroupTeamDetailTeacherBinding bind(@NonNull View rootView) {
    // Holds whichever ID is being looked up, so a break leaves the failing ID here for the error
    // message.
    int id;
    missingId: {
      id = R.id.rivTeacherHead;
      // Returns null, not an exception, when no child of rootView has this ID; rootView itself is
      // not matched.
      RoundedImageView rivTeacherHead = ViewBindings.findChildViewById(rootView, id);
      if (rivTeacherHead == null) {
        break missingId;
      }

      id = R.id.rlLabel;
      RelativeLayout rlLabel = ViewBindings.findChildViewById(rootView, id);
      if (rlLabel == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      // Only tvTeacherName takes its ID from com.ixlavia.cloud.R. The other three use this module's
      // R.
      id = com.ixlavia.cloud.R.id.tvTeacherName;
      TextView tvTeacherName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherName == null) {
        break missingId;
      }

      // Reached only when all four children were found. The root must be a RelativeLayout, or this
      // cast throws ClassCastException.
      return new ItemMyGroupTeamDetailTeacherBinding((RelativeLayout) rootView, rivTeacherHead,
          rlLabel, tvLabel, tvTeacherName);
    }
    // For example, if rlLabel is absent, rivTeacherHead passes, the break happens with id holding
    // R.id.rlLabel, and its resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_im_project layout's root and eight views to typed fields. inflate builds the tree
 * and passes it to bind. bind searches seven children in a fixed order, reuses the root as
 * rlProject, and throws naming the first absent id. Ids are drawn from two R classes, so the
 * layout must carry views whose ids match the values from both.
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

/**
 * Constructed only by bind after every lookup succeeds, so each final field is fixed to one view
 * tree.
 */
public final class ItemImProjectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A RoundedImageView from the makeramen library: the view at this id must be one, or the typed
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RoundedImageView rivProjectIcon;

  /**
   * Refers to the same object as getRoot.
   */
  @NonNull
  public final RelativeLayout rlProject;

  @NonNull
  public final RelativeLayout rlProjectLabel;

  @NonNull
  public final TextView tvProjectLabel;

  @NonNull
  public final TextView tvProjectName;

  @NonNull
  public final TextView tvProjectPrice;

  @NonNull
  public final TextView tvProjectSpeciality;

  @NonNull
  public final TextView tvProjectTitle;

  private ItemImProjectBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView rivProjectIcon, @NonNull RelativeLayout rlProject,
      @NonNull RelativeLayout rlProjectLabel, @NonNull TextView tvProjectLabel,
      @NonNull TextView tvProjectName, @NonNull TextView tvProjectPrice,
      @NonNull TextView tvProjectSpeciality, @NonNull TextView tvProjectTitle) {
    this.rootView = rootView;
    this.rivProjectIcon = rivProjectIcon;
    this.rlProject = rlProject;
    this.rlProjectLabel = rlProjectLabel;
    this.tvProjectLabel = tvProjectLabel;
    this.tvProjectName = tvProjectName;
    this.tvProjectPrice = tvProjectPrice;
    this.tvProjectSpeciality = tvProjectSpeciality;
    this.tvProjectTitle = tvProjectTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImProjectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has none to build layout params from, so the root's layout_
    // attributes are dropped until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root by hand only when asked, so the same bind path
    // runs either way.
    View root = inflater.inflate(R.layout.item_im_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImProjectBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    missingId: {
      // Most ids here come from com.ixlavia.cloud.R. Only rlProjectLabel uses the app's own R. A
      // lookup succeeds only if the inflated layout holds a view with exactly that id value.
      id = com.ixlavia.cloud.R.id.rivProjectIcon;
      RoundedImageView rivProjectIcon = ViewBindings.findChildViewById(rootView, id);
      if (rivProjectIcon == null) {
        break missingId;
      }

      // rlProject needs no lookup because it is the root cast, so a non-RelativeLayout root throws
      // ClassCastException here instead of the missing-view error.
      RelativeLayout rlProject = (RelativeLayout) rootView;

      // Order matters for the error: if rlProjectLabel and tvProjectTitle are both absent, the
      // break here leaves id set to rlProjectLabel's value, and only that name is reported.
      id = R.id.rlProjectLabel;
      RelativeLayout rlProjectLabel = ViewBindings.findChildViewById(rootView, id);
      if (rlProjectLabel == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.tvProjectLabel;
      TextView tvProjectLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectLabel == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.tvProjectName;
      TextView tvProjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectName == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.tvProjectPrice;
      TextView tvProjectPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectPrice == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.tvProjectSpeciality;
      TextView tvProjectSpeciality = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectSpeciality == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.tvProjectTitle;
      TextView tvProjectTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectTitle == null) {
        break missingId;
      }

      return new ItemImProjectBinding((RelativeLayout) rootView, rivProjectIcon, rlProject,
          rlProjectLabel, tvProjectLabel, tvProjectName, tvProjectPrice, tvProjectSpeciality,
          tvProjectTitle);
    }
    // getResourceName turns the numeric id back into its package:id/name form, so the message
    // shows the name from whichever R the id came from.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

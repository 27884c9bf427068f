/*
 * Holds the ten required views of the activity_switch_personal_company layout as final fields,
 * plus its ConstraintLayout root. inflate creates that layout, optionally adds it to a parent, and
 * passes the root to bind, which searches beneath it for each id in a fixed order. The instance is
 * built only when every search finds a view; the first miss ends the search with a
 * NullPointerException that names the missing id. Nothing is changed after construction.
 */
package com.ixlavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlavia.app.R;

public final class ActivitySwitchPersonalCompanyBinding implements ViewBinding {
  /**
   * Same object as the view passed to bind, cast to ConstraintLayout there; it is never searched
   * for by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView emptyIcon;

  @NonNull
  public final ImageView iconQrCode;

  @NonNull
  public final ImageView iconSearch;

  /**
   * listEmpty, rlQrCode and rlSearch share the root's ConstraintLayout type but are separate
   * children, each found by its own id.
   */
  @NonNull
  public final ConstraintLayout listEmpty;

  @NonNull
  public final ConstraintLayout rlQrCode;

  @NonNull
  public final ConstraintLayout rlSearch;

  @NonNull
  public final RecyclerView rvSelect;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvHi;

  @NonNull
  public final TextView tvSelectLabel;

  /**
   * Private and without checks: bind passes it only views that were found.
   */
  private ActivitySwitchPersonalCompanyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView emptyIcon, @NonNull ImageView iconQrCode, @NonNull ImageView iconSearch,
      @NonNull ConstraintLayout listEmpty, @NonNull ConstraintLayout rlQrCode,
      @NonNull ConstraintLayout rlSearch, @NonNull RecyclerView rvSelect,
      @NonNull TextView tvConfirm, @NonNull TextView tvHi, @NonNull TextView tvSelectLabel) {
    this.rootView = rootView;
    this.emptyIcon = emptyIcon;
    this.iconQrCode = iconQrCode;
    this.iconSearch = iconSearch;
    this.listEmpty = listEmpty;
    this.rlQrCode = rlQrCode;
    this.rlSearch = rlSearch;
    this.rvSelect = rvSelect;
    this.tvConfirm = tvConfirm;
    this.tvHi = tvHi;
    this.tvSelectLabel = tvSelectLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attach, so the root keeps no layout
   * params from a parent.
   */
  @NonNull
  public static ActivitySwitchPersonalCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated unattached and added afterwards so that bind always gets the layout root,
   * not the parent; attaching with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static ActivitySwitchPersonalCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_switch_personal_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySwitchPersonalCompanyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null; id keeps the id last tried for the
      // message. Ids are mixed between com.ixlavia.app.R and com.ixlavia.cloud.R, and each must exist
      // inside this layout.
      id = R.id.empty_icon;
      // empty_icon is the only underscored id here; it maps to the emptyIcon field.
      ImageView emptyIcon = ViewBindings.findChildViewById(rootView, id);
      if (emptyIcon == null) {
        break missingId;
      }

      id = R.id.iconQrCode;
      ImageView iconQrCode = ViewBindings.findChildViewById(rootView, id);
      if (iconQrCode == null) {
        break missingId;
      }

      id = R.id.iconSearch;
      ImageView iconSearch = ViewBindings.findChildViewById(rootView, id);
      if (iconSearch == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.listEmpty;
      ConstraintLayout listEmpty = ViewBindings.findChildViewById(rootView, id);
      if (listEmpty == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.rlQrCode;
      ConstraintLayout rlQrCode = ViewBindings.findChildViewById(rootView, id);
      if (rlQrCode == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.rlSearch;
      ConstraintLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.rvSelect;
      RecyclerView rvSelect = ViewBindings.findChildViewById(rootView, id);
      if (rvSelect == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvHi;
      TextView tvHi = ViewBindings.findChildViewById(rootView, id);
      if (tvHi == null) {
        break missingId;
      }

      id = R.id.tvSelectLabel;
      TextView tvSelectLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectLabel == null) {
        break missingId;
      }

      // Example: if rvSelect is absent, six lookups succeed, the seventh breaks with id set to
      // com.ixlavia.cloud.R.id.rvSelect, this return is skipped, and the message names rvSelect's
      // resource. The cast throws ClassCastException for a root that is not a ConstraintLayout.
      return new ActivitySwitchPersonalCompanyBinding((ConstraintLayout) rootView, emptyIcon,
          iconQrCode, iconSearch, listEmpty, rlQrCode, rlSearch, rvSelect, tvConfirm, tvHi,
          tvSelectLabel);
    }
    // Builds the message from the id left by the break; the thrown type is NullPointerException,
    // not a resource error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the QR card screen's layout to seven typed views under a RelativeLayout root. Either
 * inflate overload produces the view tree and passes it to bind, which resolves each view by an id
 * from com.ixlavia.cloud.R in field order. Only a complete set yields a binding; a missing view
 * ends the lookups, and bind throws a NullPointerException whose message holds that view's
 * resource name.
 */
package com.ixlavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.SuperTextView;
import com.ixlavia.app.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public final class ActivityQrCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RoundedImageView ivCode;

  @NonNull
  public final SuperTextView sbSaveQr;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  /**
   * Private, and every argument has already been checked non-null by bind, so the annotated fields
   * hold real views.
   */
  private ActivityQrCardBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView avatar, @NonNull ConstraintLayout container,
      @NonNull RoundedImageView ivCode, @NonNull SuperTextView sbSaveQr,
      @NonNull CommonTitleBar titleBar, @NonNull TextView tvName, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.container = container;
    this.ivCode = ivCode;
    this.sbSaveQr = sbSaveQr;
    this.titleBar = titleBar;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflation by addView rather than by the inflater, so a null
    // parent with true fails there.
    View root = inflater.inflate(R.layout.activity_qr_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrCardBinding bind(@NonNull View rootView) {
    // Records the current id so the code after the labeled block can report it.
    int id;
    missingId: {
      // Lookups run top to bottom and break on the first null; with avatar present but container
      // missing, id holds container's id when the block is left.
      id = com.ixlavia.cloud.R.id.avatar;
      RoundedImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.ivCode;
      RoundedImageView ivCode = ViewBindings.findChildViewById(rootView, id);
      if (ivCode == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.sbSaveQr;
      SuperTextView sbSaveQr = ViewBindings.findChildViewById(rootView, id);
      if (sbSaveQr == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.titleBar;
      CommonTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // All seven views were found; the cast throws ClassCastException if the layout's root is
      // some other type than RelativeLayout.
      return new ActivityQrCardBinding((RelativeLayout) rootView, avatar, container, ivCode,
          sbSaveQr, titleBar, tvName, tvNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

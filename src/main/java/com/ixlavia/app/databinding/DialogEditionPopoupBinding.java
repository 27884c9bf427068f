/*
 * Wraps the dialog_edition_popoup layout, a LinearLayout root holding a close ImageView and two
 * SuperButtons named btnCompany and btnPersonal. Inflating goes through bind, which resolves the
 * three children by id in order and fails fast with a NullPointerException naming the first one
 * absent. Only a fully resolved set reaches the private constructor.
 */
package com.ixlavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.SuperButton;
import com.ixlavia.app.R;

public final class DialogEditionPopoupBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout; it is the same view that bind received.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperButton btnCompany;

  @NonNull
  public final SuperButton btnPersonal;

  @NonNull
  public final ImageView ivClose;

  private DialogEditionPopoupBinding(@NonNull LinearLayout rootView,
      @NonNull SuperButton btnCompany, @NonNull SuperButton btnPersonal,
      @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.btnCompany = btnCompany;
    this.btnPersonal = btnPersonal;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditionPopoupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditionPopoupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take parent's layout params while
    // inflate still returns the root itself; addView then attaches it only on request.
    View root = inflater.inflate(R.layout.dialog_edition_popoup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditionPopoupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // If btnPersonal is missing, the break leaves id at R.id.btnPersonal, which the error message
    // then names, and ivClose is not searched.
    missingId: {
      id = R.id.btnCompany;
      SuperButton btnCompany = ViewBindings.findChildViewById(rootView, id);
      if (btnCompany == null) {
        break missingId;
      }

      id = R.id.btnPersonal;
      SuperButton btnPersonal = ViewBindings.findChildViewById(rootView, id);
      if (btnPersonal == null) {
        break missingId;
      }

      // ivClose's id comes from com.ixlavia.cloud.R, not this module's R.
      id = com.ixlavia.cloud.R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      return new DialogEditionPopoupBinding((LinearLayout) rootView, btnCompany, btnPersonal,
          ivClose);
    }
    // getResourceName resolves the failing id through the root's Resources into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

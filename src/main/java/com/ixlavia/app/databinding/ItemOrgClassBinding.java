/*
 * Wraps item_org_class, a RelativeLayout row showing a class logo image and a class name. Either
 * inflate overload creates the row and passes it to bind, which checks that both children exist
 * before building the holder through the private constructor.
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

public final class ItemOrgClassBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivOrgClassLogo;

  @NonNull
  public final TextView tvOrgClassName;

  /**
   * Only reachable through bind, after both lookups succeeded.
   */
  private ItemOrgClassBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivOrgClassLogo,
      @NonNull TextView tvOrgClassName) {
    this.rootView = rootView;
    this.ivOrgClassLogo = ivOrgClassLogo;
    this.tvOrgClassName = tvOrgClassName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrgClassBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrgClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true and parent null, addView below throws NullPointerException, so
    // callers that attach must pass a parent.
    View root = inflater.inflate(R.layout.item_org_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrgClassBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Two lookups in field order; the logo is checked first and is the one reported if both are
    // missing.
    missingId: {
      id = R.id.ivOrgClassLogo;
      ImageView ivOrgClassLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivOrgClassLogo == null) {
        break missingId;
      }

      id = R.id.tvOrgClassName;
      TextView tvOrgClassName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrgClassName == null) {
        break missingId;
      }

      return new ItemOrgClassBinding((RelativeLayout) rootView, ivOrgClassLogo, tvOrgClassName);
    }
    // Resolves the failing id to its resource name, so the message ends in id/ivOrgClassLogo or
    // id/tvOrgClassName rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

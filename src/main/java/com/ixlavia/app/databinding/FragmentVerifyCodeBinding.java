/*
 * Binds the fragment_verify_code layout, whose RelativeLayout root must contain a RoundedImageView
 * and a VerificationView. inflate creates the views from that layout and hands the root to bind;
 * bind looks both children up and throws a NullPointerException naming the first ID it cannot
 * find.
 */
package com.ixlavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlavia.app.R;
import com.makeramen.roundedimageview.RoundedImageView;

import me.leefeng.libverify.VerificationView;

public final class FragmentVerifyCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView rivCode;

  @NonNull
  public final VerificationView verificationView;

  /**
   * Private; bind creates an instance only after both lookups succeed.
   */
  private FragmentVerifyCodeBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView rivCode, @NonNull VerificationView verificationView) {
    this.rootView = rootView;
    this.rivCode = rivCode;
    this.verificationView = verificationView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerifyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attaching happens only through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_verify_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerifyCodeBinding bind(@NonNull View rootView) {
    // Looks up each required child view and stops at the first one that is missing.
    int id;
    // If rivCode is missing, the block exits with id still set to rivCode's ID and
    // verificationView is never looked up.
    missingId: {
      id = com.ixlavia.cloud.R.id.rivCode;
      RoundedImageView rivCode = ViewBindings.findChildViewById(rootView, id);
      if (rivCode == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.verificationView;
      VerificationView verificationView = ViewBindings.findChildViewById(rootView, id);
      if (verificationView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new FragmentVerifyCodeBinding((RelativeLayout) rootView, rivCode, verificationView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

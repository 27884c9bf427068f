/*
 * Binds the fragment_verify_face layout: a RelativeLayout root with one ImageView and one TextView
 * under it. Both inflate overloads end in bind, which finds the two children by ID and throws a
 * NullPointerException naming whichever one is missing first.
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

public final class FragmentVerifyFaceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView rivCode;

  @NonNull
  public final TextView tvVerifyFace;

  /**
   * Private; only bind constructs this, with both children already found.
   */
  private FragmentVerifyFaceBinding(@NonNull RelativeLayout rootView, @NonNull ImageView rivCode,
      @NonNull TextView tvVerifyFace) {
    this.rootView = rootView;
    this.rivCode = rivCode;
    this.tvVerifyFace = tvVerifyFace;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerifyFaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerifyFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for its layout params but not attached; addView below does that only
    // when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.fragment_verify_face, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerifyFaceBinding bind(@NonNull View rootView) {
    // Looks up each required child view and stops at the first one that is missing.
    int id;
    // A break jumps past the constructor call with id naming the failed lookup, for example
    // tvVerifyFace's ID when rivCode was found but tvVerifyFace was not.
    missingId: {
      id = com.ixlavia.cloud.R.id.rivCode;
      ImageView rivCode = ViewBindings.findChildViewById(rootView, id);
      if (rivCode == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.tvVerifyFace;
      TextView tvVerifyFace = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyFace == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new FragmentVerifyFaceBinding((RelativeLayout) rootView, rivCode, tvVerifyFace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

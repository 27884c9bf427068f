/*
 * Binds the fragment_ce_tip layout, rooted at a LinearLayout, to nine typed view fields. The
 * inflate overloads inflate the layout and hand the root to bind. bind finds the views by id one
 * after another and, at the first id with no matching view, throws a NullPointerException that
 * names it, so a returned binding always holds all nine views.
 */
package com.ixlavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlavia.app.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

/**
 * Obtainable only through bind or the inflate overloads that call it, since the constructor is
 * private.
 */
public final class FragmentCeTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final ImageView ivSchool;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final RelativeLayout rlCode;

  @NonNull
  public final RelativeLayout rlScan;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final CommonTitleBar titleBar;

  /**
   * Assigns views that bind has already found; the constructor itself never checks for null.
   */
  private FragmentCeTipBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivCode, @NonNull ImageView ivScan, @NonNull ImageView ivSchool,
      @NonNull ImageView ivTip, @NonNull RelativeLayout rlCode, @NonNull RelativeLayout rlScan,
      @NonNull RelativeLayout rlSearch, @NonNull CommonTitleBar titleBar) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivCode = ivCode;
    this.ivScan = ivScan;
    this.ivSchool = ivSchool;
    this.ivTip = ivTip;
    this.rlCode = rlCode;
    this.rlScan = rlScan;
    this.rlSearch = rlSearch;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCeTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root comes back unattached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCeTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; the inflater is told not to attach, leaving that
    // to addView below.
    View root = inflater.inflate(R.layout.fragment_ce_tip, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCeTipBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Leaving this block by break skips the return and keeps id at the failed lookup. Example: if
    // ivBg, ivCode and ivScan resolve but ivSchool does not, id holds the ivSchool id from this
    // app's R and the message names it.
    missingId: {
      id = com.ixlavia.cloud.R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.ivCode;
      ImageView ivCode = ViewBindings.findChildViewById(rootView, id);
      if (ivCode == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.ivScan;
      ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      // ivSchool and ivTip are looked up through this app's R, unlike the other ids, which come
      // from com.ixlavia.cloud.R. A mismatched id makes the lookup return null.
      id = R.id.ivSchool;
      ImageView ivSchool = ViewBindings.findChildViewById(rootView, id);
      if (ivSchool == null) {
        break missingId;
      }

      id = R.id.ivTip;
      ImageView ivTip = ViewBindings.findChildViewById(rootView, id);
      if (ivTip == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.rlCode;
      RelativeLayout rlCode = ViewBindings.findChildViewById(rootView, id);
      if (rlCode == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.rlScan;
      RelativeLayout rlScan = ViewBindings.findChildViewById(rootView, id);
      if (rlScan == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.rlSearch;
      RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.titleBar;
      CommonTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when all nine lookups have succeeded; the cast requires the root to be a
      // LinearLayout.
      return new FragmentCeTipBinding((LinearLayout) rootView, ivBg, ivCode, ivScan, ivSchool,
          ivTip, rlCode, rlScan, rlSearch, titleBar);
    }
    // getResourceName gives the id's full package, type and entry name, which is what the
    // exception text reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

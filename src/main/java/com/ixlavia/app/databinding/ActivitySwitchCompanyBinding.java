/*
 * Binds the seven required child views of the activity_switch_company layout to final fields of
 * one object that is not changed after it is built. inflate creates that layout, attaching it to a
 * parent only when asked, and hands the new root to bind. bind finds each view by id beneath the
 * root in field order and either builds the instance, with the root cast to LinearLayout, or
 * throws a NullPointerException naming the first id it could not find.
 */
package com.ixlavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlavia.app.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public final class ActivitySwitchCompanyBinding implements ViewBinding {
  /**
   * Same object as the view passed to bind, cast to LinearLayout there; it is the only view not
   * located by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCompanyLogo;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvCompanyType;

  @NonNull
  public final TextView tvCurrent;

  /**
   * Only bind calls this, after all seven lookups succeeded, so the arguments are stored without
   * checks.
   */
  private ActivitySwitchCompanyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCompanyLogo, @NonNull LinearLayout llAdd,
      @NonNull RecyclerView recyclerView, @NonNull CommonTitleBar titleBar,
      @NonNull TextView tvCompanyName, @NonNull TextView tvCompanyType,
      @NonNull TextView tvCurrent) {
    this.rootView = rootView;
    this.ivCompanyLogo = ivCompanyLogo;
    this.llAdd = llAdd;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.tvCompanyName = tvCompanyName;
    this.tvCompanyType = tvCompanyType;
    this.tvCurrent = tvCurrent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySwitchCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached and then adds the root itself so bind gets the layout root; parent must be
   * non-null when attachToParent is true, or addView throws NullPointerException.
   */
  @NonNull
  public static ActivitySwitchCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_switch_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySwitchCompanyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order; id keeps the last one tried so the exception can name it. Six
      // ids come from com.ixlavia.cloud.R, and tvCurrent comes from com.ixlavia.app.R.
      id = com.ixlavia.cloud.R.id.ivCompanyLogo;
      ImageView ivCompanyLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivCompanyLogo == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.llAdd;
      LinearLayout llAdd = ViewBindings.findChildViewById(rootView, id);
      if (llAdd == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.titleBar;
      CommonTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.tvCompanyName;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.tvCompanyType;
      TextView tvCompanyType = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyType == null) {
        break missingId;
      }

      // If this last lookup fails, the six views already found are dropped and the message names
      // tvCurrent's resource.
      id = R.id.tvCurrent;
      TextView tvCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ActivitySwitchCompanyBinding((LinearLayout) rootView, ivCompanyLogo, llAdd,
          recyclerView, titleBar, tvCompanyName, tvCompanyType, tvCurrent);
    }
    // id still holds the failed lookup's value because the break leaves it unchanged.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

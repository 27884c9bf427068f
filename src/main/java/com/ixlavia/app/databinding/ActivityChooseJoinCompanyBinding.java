/*
 * Binds the activity_choose_join_company layout: inflate builds the tree from the app's layout
 * resource, then bind finds the QR-code row, the search row and the title bar under the
 * LinearLayout root and keeps them in final fields. Lookups run in field order, and the first one
 * that fails stops the rest and turns into an exception.
 */
package com.ixlavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlavia.app.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

/**
 * Binding for activity_choose_join_company. Its view IDs are resolved through com.ixlavia.cloud.R,
 * not the app's own R.
 */
public final class ActivityChooseJoinCompanyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlQrCode;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final CommonTitleBar titleBar;

  private ActivityChooseJoinCompanyBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlQrCode, @NonNull RelativeLayout rlSearch,
      @NonNull CommonTitleBar titleBar) {
    this.rootView = rootView;
    this.rlQrCode = rlQrCode;
    this.rlSearch = rlSearch;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseJoinCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseJoinCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root rather than parent; a
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_choose_join_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseJoinCompanyBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is the error path: each failed lookup records its ID and breaks out,
    // skipping the constructor call and falling through to the exception below.
    missingId: {
      RelativeLayout rlQrCode = ViewBindings.findChildViewById(rootView, com.ixlavia.cloud.R.id.rlQrCode);
      if (rlQrCode == null) {
        id = com.ixlavia.cloud.R.id.rlQrCode;
        break missingId;
      }

      RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, com.ixlavia.cloud.R.id.rlSearch);
      if (rlSearch == null) {
        id = com.ixlavia.cloud.R.id.rlSearch;
        break missingId;
      }

      CommonTitleBar titleBar = ViewBindings.findChildViewById(rootView, com.ixlavia.cloud.R.id.titleBar);
      if (titleBar == null) {
        id = com.ixlavia.cloud.R.id.titleBar;
        break missingId;
      }

      return new ActivityChooseJoinCompanyBinding((LinearLayout) rootView, rlQrCode, rlSearch,
          titleBar);
    }
    // Turns the ID into its resource name, in the form package:id/rlSearch, so the message names
    // the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the future-number edit screen's layout to typed fields: an input, a save button and a
 * title bar. inflate builds the layout from its resource and passes the root to bind, which can
 * also be called directly on an inflated root. bind looks up the three children in a fixed order
 * and constructs the binding only when all three are found, so each public field is non-null. If
 * one is missing, bind throws an exception naming the first missing view's resource.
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

import com.allen.library.SuperButton;
import com.ixlavia.app.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.xw.repo.XEditText;

/**
 * Immutable holder of a RelativeLayout root and three named children, created only through the
 * static methods because the constructor is private.
 */
public final class ActivityModifyFutureNumberBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final XEditText etFutureNumber;

  @NonNull
  public final SuperButton sbSave;

  @NonNull
  public final CommonTitleBar titleBar;

  /**
   * Called only by bind after all three lookups have succeeded.
   */
  private ActivityModifyFutureNumberBinding(@NonNull RelativeLayout rootView,
      @NonNull XEditText etFutureNumber, @NonNull SuperButton sbSave,
      @NonNull CommonTitleBar titleBar) {
    this.rootView = rootView;
    this.etFutureNumber = etFutureNumber;
    this.sbSave = sbSave;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyFutureNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyFutureNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build fitting layout params; attachment is always
    // deferred to the check below.
    View root = inflater.inflate(R.layout.activity_modify_future_number, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException;
    // attaching also happens before bind, so the root stays attached even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyFutureNumberBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this block with id still set to the id that failed.
    missingId: {
      id = com.ixlavia.cloud.R.id.etFutureNumber;
      XEditText etFutureNumber = ViewBindings.findChildViewById(rootView, id);
      if (etFutureNumber == null) {
        break missingId;
      }

      // Checks run in field order, so when both sbSave and titleBar are missing only sbSave is
      // named in the message.
      id = com.ixlavia.cloud.R.id.sbSave;
      SuperButton sbSave = ViewBindings.findChildViewById(rootView, id);
      if (sbSave == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.titleBar;
      CommonTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, otherwise this cast throws ClassCastException.
      return new ActivityModifyFutureNumberBinding((RelativeLayout) rootView, etFutureNumber,
          sbSave, titleBar);
    }
    // getResourceName turns the failed id into its full package:type/entry name, so the message
    // names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

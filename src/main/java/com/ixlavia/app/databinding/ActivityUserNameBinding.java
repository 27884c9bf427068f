/*
 * Gives typed access to the views of a layout whose root is a LinearLayout holding an XEditText
 * and a CommonTitleBar. Both inflate methods end in bind, which looks up each child by id and
 * stops at the first one absent. When all are found, bind builds the instance through the private
 * constructor, and the fields then hold fixed references with no later lookups.
 */
package com.ixlavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlavia.app.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.xw.repo.XEditText;

/**
 * A view binding class for the layout file <code>activity_user_name.xml</code>.
 */
@SuppressWarnings("ClassName")
public final class ActivityUserNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XEditText etName;

  @NonNull
  public final CommonTitleBar titleBar;

  private ActivityUserNameBinding(@NonNull LinearLayout rootView, @NonNull XEditText etName,
      @NonNull CommonTitleBar titleBar) {
    this.rootView = rootView;
    this.etName = etName;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the inflated layout root itself, never the parent, even when inflate attached it.
    return rootView;
  }

  @NonNull
  public static ActivityUserNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it, and attaching
    // happens in the next step; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_user_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserNameBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // If etName is found but titleBar is not, the break skips the return with id still holding
    // titleBar's id, so the message names titleBar.
    missingId: {
      id = com.ixlavia.cloud.R.id.etName;
      XEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.titleBar;
      CommonTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivityUserNameBinding((LinearLayout) rootView, etName, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

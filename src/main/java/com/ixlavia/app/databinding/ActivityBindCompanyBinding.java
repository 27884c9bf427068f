/*
 * Holds typed references to the views of the activity_bind_company layout. Both inflate overloads
 * build the view tree and pass it to bind, which finds the two XEditText fields, the SuperButton
 * and the title bar below the root and stores them in final fields. A caller can also skip
 * inflation and call bind on a tree it already has. Either path returns one object whose getRoot
 * gives the RelativeLayout to display.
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

public final class ActivityBindCompanyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final XEditText etCompanyName;

  @NonNull
  public final XEditText etName;

  @NonNull
  public final SuperButton sbDone;

  @NonNull
  public final CommonTitleBar titleBar;

  private ActivityBindCompanyBinding(@NonNull RelativeLayout rootView,
      @NonNull XEditText etCompanyName, @NonNull XEditText etName, @NonNull SuperButton sbDone,
      @NonNull CommonTitleBar titleBar) {
    this.rootView = rootView;
    this.etCompanyName = etCompanyName;
    this.etName = etName;
    this.sbDone = sbDone;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a tree with no parent and does not attach it, so the caller must place getRoot
    // itself, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even when not attaching, so the inflater can create layout params that
    // suit that parent; attaching is left to the next step so it happens only when asked.
    View root = inflater.inflate(R.layout.activity_bind_company, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and that case needs a non-null parent or this call
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindCompanyBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = com.ixlavia.cloud.R.id.etCompanyName;
      XEditText etCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyName == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.etName;
      XEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.sbDone;
      SuperButton sbDone = ViewBindings.findChildViewById(rootView, id);
      if (sbDone == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.titleBar;
      CommonTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast requires the given root to be a RelativeLayout; any other root type fails here
      // with ClassCastException rather than the missing-view error.
      return new ActivityBindCompanyBinding((RelativeLayout) rootView, etCompanyName, etName,
          sbDone, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

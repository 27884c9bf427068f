/*
 * Gives typed access to a LinearLayout-rooted layout that holds an XEditText, a CommonTitleBar and
 * a TextView. Each inflate method funnels into bind, which resolves the three children in a fixed
 * order and throws on the first missing one. Otherwise it builds the immutable holder through the
 * private constructor, so callers never repeat the lookups.
 */
package com.ixlavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlavia.app.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.xw.repo.XEditText;

/**
 * A view binding class for the layout file <code>activity_user_real_name.xml</code>.
 */
@SuppressWarnings("ClassName")
public final class ActivityUserRealNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XEditText etName;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TextView tvtips;

  private ActivityUserRealNameBinding(@NonNull LinearLayout rootView, @NonNull XEditText etName,
      @NonNull CommonTitleBar titleBar, @NonNull TextView tvtips) {
    this.rootView = rootView;
    this.etName = etName;
    this.titleBar = titleBar;
    this.tvtips = tvtips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root view that bind received, which is the inflated layout rather than any
    // parent it was attached to.
    return rootView;
  }

  @NonNull
  public static ActivityUserRealNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserRealNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent supply layout params without adding the
    // view twice; the explicit addView then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_user_real_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserRealNameBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in the order etName, titleBar, tvtips, and all ids come from
    // com.ixlavia.cloud.R. If etName and titleBar resolve but tvtips does not, control breaks here
    // with id set to tvtips' id.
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

      id = com.ixlavia.cloud.R.id.tvtips;
      TextView tvtips = ViewBindings.findChildViewById(rootView, id);
      if (tvtips == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type raises
      // ClassCastException here, after all three lookups have succeeded.
      return new ActivityUserRealNameBinding((LinearLayout) rootView, etName, titleBar, tvtips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

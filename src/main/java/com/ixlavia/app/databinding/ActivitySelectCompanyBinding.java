/*
 * Binds three required views of the activity_select_company layout, a RecyclerView, a
 * CommonTitleBar and a TextView, to final fields under a RelativeLayout root. inflate builds the
 * tree and passes its root to bind. bind checks recyclerView, then titleBar, then tvJoinOther, and
 * returns a binding only when all three exist. Otherwise it throws naming the first absent id.
 */
package com.ixlavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlavia.app.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public final class ActivitySelectCompanyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TextView tvJoinOther;

  /**
   * Private, so every instance comes from bind and holds three views already checked to be
   * non-null.
   */
  private ActivitySelectCompanyBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull CommonTitleBar titleBar,
      @NonNull TextView tvJoinOther) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.tvJoinOther = tvJoinOther;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, and attaching, when asked
    // for, is done by addView below.
    View root = inflater.inflate(R.layout.activity_select_company, parent, false);
    // attachToParent true needs a non-null parent, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectCompanyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The first failed lookup breaks out with id holding that view's constant. If recyclerView is
    // missing, titleBar and tvJoinOther are never searched.
    missingId: {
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

      id = com.ixlavia.cloud.R.id.tvJoinOther;
      TextView tvJoinOther = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinOther == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout, otherwise ClassCastException is
      // thrown here.
      return new ActivitySelectCompanyBinding((RelativeLayout) rootView, recyclerView, titleBar,
          tvJoinOther);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as NullPointerException whose message ends with the resource name of
    // the first absent id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

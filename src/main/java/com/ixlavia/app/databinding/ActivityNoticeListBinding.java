/*
 * Binds the activity_notice_list layout, a LinearLayout root holding a LoadingLayout, a
 * RecyclerView and a CommonTitleBar. Both inflate overloads end in bind, and bind can also wrap a
 * tree inflated elsewhere. The three children are found by id in order, and the first absent one
 * aborts with a NullPointerException naming its resource. Each field of a returned instance is
 * therefore non-null and final.
 */
package com.ixlavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlavia.app.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import ezy.ui.layout.LoadingLayout;

public final class ActivityNoticeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoadingLayout loading;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CommonTitleBar titleBar;

  private ActivityNoticeListBinding(@NonNull LinearLayout rootView,
      @NonNull LoadingLayout loading, @NonNull RecyclerView recyclerView,
      @NonNull CommonTitleBar titleBar) {
    this.rootView = rootView;
    this.loading = loading;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoticeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoticeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching. With attachToParent true, the following addView
    // attaches instead, and it throws when parent is null.
    View root = inflater.inflate(R.layout.activity_notice_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoticeListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Breaking out keeps id at the failed lookup. For example, if loading is found but
    // recyclerView is not, titleBar is skipped and the message names recyclerView.
    missingId: {
      id = com.ixlavia.cloud.R.id.loading;
      LoadingLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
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

      // Needs the root to be a LinearLayout, or the cast throws ClassCastException after all
      // lookups have passed.
      return new ActivityNoticeListBinding((LinearLayout) rootView, loading, recyclerView, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds fragment_course_qa, a RelativeLayout root holding a tab row, a loading layout, a list
 * inside a refresh layout, two text tabs and an ask control. inflate creates and optionally
 * attaches the tree, then passes the root to bind. bind looks up seven children in a fixed order,
 * taking llTab's id from a different R class than the others. bind either returns the populated
 * holder or throws, naming the first missing view.
 */
package com.ixlavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.SuperTextView;
import com.ixlavia.app.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

public final class FragmentCourseQaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final LoadingLayout loading;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView sbAll;

  /**
   * A SuperTextView, while its neighbours sbAll and sbMine are plain TextViews; bind expects
   * exactly these types at those ids.
   */
  @NonNull
  public final SuperTextView sbAsk;

  @NonNull
  public final TextView sbMine;

  /**
   * Private; bind builds each instance only after all seven lookups return non-null.
   */
  private FragmentCourseQaBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llTab,
      @NonNull LoadingLayout loading, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView sbAll,
      @NonNull SuperTextView sbAsk, @NonNull TextView sbMine) {
    this.rootView = rootView;
    this.llTab = llTab;
    this.loading = loading;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.sbAll = sbAll;
    this.sbAsk = sbAsk;
    this.sbMine = sbMine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseQaBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with a null parent: nothing is attached and no container supplies the root's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseQaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; any attaching happens through addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_course_qa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseQaBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    missingId: {
      // llTab is resolved through com.ixlavia.app.R while the rest use com.ixlavia.cloud.R. Matching
      // is by integer value.
      id = R.id.llTab;
      // Looked up first, so it is the one reported when the layout lacks it, whatever else is also
      // missing.
      LinearLayout llTab = ViewBindings.findChildViewById(rootView, id);
      if (llTab == null) {
        break missingId;
      }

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

      id = com.ixlavia.cloud.R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.sbAll;
      TextView sbAll = ViewBindings.findChildViewById(rootView, id);
      if (sbAll == null) {
        break missingId;
      }

      // Same for sbAsk as for the tabs: a null result ends the search, and sbMine is then never
      // looked up.
      id = com.ixlavia.cloud.R.id.sbAsk;
      SuperTextView sbAsk = ViewBindings.findChildViewById(rootView, id);
      if (sbAsk == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.sbMine;
      TextView sbMine = ViewBindings.findChildViewById(rootView, id);
      if (sbMine == null) {
        break missingId;
      }

      // Reached only with all seven views present; the root must be a RelativeLayout or the cast
      // throws.
      return new FragmentCourseQaBinding((RelativeLayout) rootView, llTab, loading, recyclerView,
          refreshLayout, sbAll, sbAsk, sbMine);
    }
    // Example: with llTab through sbAll found but sbAsk missing, id holds sbAsk's id, and its
    // resource name is what the exception reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

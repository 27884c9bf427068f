/*
 * Binds the activity_new_college_search layout: an XEditText, an ImageView, two nested
 * LinearLayouts, a RecyclerView, a CommonTitleBar and a TextView, all held under a LinearLayout
 * root. Inflation goes through the three-argument inflate into bind. bind resolves the seven
 * children one at a time and, on the first id that finds nothing, throws a NullPointerException
 * naming that resource. Most ids are read from the com.ixlavia.cloud R class, but ivSearch's id
 * comes from this app's own R.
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
import com.xw.repo.XEditText;

public final class ActivityNewCollegeSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XEditText etSearch;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final LinearLayout llResult;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TextView tvSearch;

  private ActivityNewCollegeSearchBinding(@NonNull LinearLayout rootView,
      @NonNull XEditText etSearch, @NonNull ImageView ivSearch, @NonNull LinearLayout llNoData,
      @NonNull LinearLayout llResult, @NonNull RecyclerView recyclerView,
      @NonNull CommonTitleBar titleBar, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivSearch = ivSearch;
    this.llNoData = llNoData;
    this.llResult = llResult;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewCollegeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewCollegeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false for attaching, and the optional parent is used only for layout
    // params. The attach, when requested, is the addView call below, which throws if parent is
    // null.
    View root = inflater.inflate(R.layout.activity_new_college_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewCollegeSearchBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // id is reassigned before every lookup, and the break leaves it at the failing one. For
    // example, if etSearch and ivSearch exist but llNoData does not, the exception names llNoData.
    missingId: {
      id = com.ixlavia.cloud.R.id.etSearch;
      XEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      // Unlike the other lookups in this method, this id is read from com.ixlavia.app.R rather
      // than com.ixlavia.cloud.R.
      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.llNoData;
      LinearLayout llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.llResult;
      LinearLayout llResult = ViewBindings.findChildViewById(rootView, id);
      if (llResult == null) {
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

      id = com.ixlavia.cloud.R.id.tvSearch;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The root itself must still be a
      // LinearLayout, or the cast throws ClassCastException.
      return new ActivityNewCollegeSearchBinding((LinearLayout) rootView, etSearch, ivSearch,
          llNoData, llResult, recyclerView, titleBar, tvSearch);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

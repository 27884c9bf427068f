/*
 * Binds fragment_course_note, a RelativeLayout root holding a tab row, a loading layout, a list
 * inside a refresh layout, an add button and three text tabs. inflate builds the tree, may attach
 * it, and then calls bind. bind resolves the eight children in field order, mixing ids from two R
 * classes. It returns a holder only when all of them are found. Otherwise it throws a
 * NullPointerException with the resource name of the first missing one.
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

import com.allen.library.SuperButton;
import com.ixlavia.app.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

public final class FragmentCourseNoteBinding implements ViewBinding {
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
  public final SuperButton sbAdd;

  /**
   * Typed as plain TextView, unlike the SuperButton sbAdd, so callers reach only TextView methods
   * through it, as also for sbMine and sbTeacher.
   */
  @NonNull
  public final TextView sbAll;

  @NonNull
  public final TextView sbMine;

  @NonNull
  public final TextView sbTeacher;

  /**
   * Private; bind is the only caller and passes eight views it has already checked for null.
   */
  private FragmentCourseNoteBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llTab,
      @NonNull LoadingLayout loading, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull SuperButton sbAdd,
      @NonNull TextView sbAll, @NonNull TextView sbMine, @NonNull TextView sbTeacher) {
    this.rootView = rootView;
    this.llTab = llTab;
    this.loading = loading;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.sbAdd = sbAdd;
    this.sbAll = sbAll;
    this.sbMine = sbMine;
    this.sbTeacher = sbTeacher;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is left unattached and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; when attachToParent is true, addView below adds the root and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_course_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseNoteBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    missingId: {
      // Unlike the other ids here, llTab comes from com.ixlavia.app.R. Lookups match the integer
      // value, so both R classes must agree with the layout.
      id = R.id.llTab;
      // Searched first, so a layout missing several of these views reports llTab ahead of the
      // rest.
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

      // Only sbAdd is looked up as a SuperButton; the three tabs after it are TextViews, so the
      // layout's view types must match these assignments.
      id = com.ixlavia.cloud.R.id.sbAdd;
      SuperButton sbAdd = ViewBindings.findChildViewById(rootView, id);
      if (sbAdd == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.sbAll;
      TextView sbAll = ViewBindings.findChildViewById(rootView, id);
      if (sbAll == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.sbMine;
      TextView sbMine = ViewBindings.findChildViewById(rootView, id);
      if (sbMine == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.sbTeacher;
      TextView sbTeacher = ViewBindings.findChildViewById(rootView, id);
      if (sbTeacher == null) {
        break missingId;
      }

      // Needs the layout's root to be a RelativeLayout for the cast; all eight children are
      // non-null at this point.
      return new FragmentCourseNoteBinding((RelativeLayout) rootView, llTab, loading, recyclerView,
          refreshLayout, sbAdd, sbAll, sbMine, sbTeacher);
    }
    // Example: if every view up to sbAll is found but sbMine is missing, id is sbMine's id,
    // sbTeacher is never searched, and sbMine's resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

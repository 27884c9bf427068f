/*
 * Binds the layout_course_catalogue_top layout: a LinearLayout root with one RecyclerView and
 * seven TextViews, all required and found by id. inflate creates the layout and hands its root to
 * bind. bind looks up the eight children in a fixed order and stops at the first one absent,
 * throwing a NullPointerException that names it. When every child is present, the private
 * constructor stores them in public final fields.
 */
package com.ixlavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlavia.app.R;

public final class LayoutCourseCatalogueTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * rvTeacher is the only child that is not a TextView. bind returns it without setting an adapter
   * or layout manager, so callers must set those themselves.
   */
  @NonNull
  public final RecyclerView rvTeacher;

  @NonNull
  public final TextView tvCatalogueName;

  @NonNull
  public final TextView tvCourseLength;

  @NonNull
  public final TextView tvCourseTime;

  @NonNull
  public final TextView tvSectionDoneNum;

  @NonNull
  public final TextView tvSectionNum;

  @NonNull
  public final TextView tvSectionProgress;

  @NonNull
  public final TextView tvStatistics;

  private LayoutCourseCatalogueTopBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvTeacher, @NonNull TextView tvCatalogueName,
      @NonNull TextView tvCourseLength, @NonNull TextView tvCourseTime,
      @NonNull TextView tvSectionDoneNum, @NonNull TextView tvSectionNum,
      @NonNull TextView tvSectionProgress, @NonNull TextView tvStatistics) {
    this.rootView = rootView;
    this.rvTeacher = rvTeacher;
    this.tvCatalogueName = tvCatalogueName;
    this.tvCourseLength = tvCourseLength;
    this.tvCourseTime = tvCourseTime;
    this.tvSectionDoneNum = tvSectionDoneNum;
    this.tvSectionNum = tvSectionNum;
    this.tvSectionProgress = tvSectionProgress;
    this.tvStatistics = tvStatistics;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCourseCatalogueTopBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without container layout parameters and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCourseCatalogueTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout parameters without attaching the view. The
    // addView below does the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_course_catalogue_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCourseCatalogueTopBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The lookups run rvTeacher, tvCatalogueName, tvCourseLength, tvCourseTime, tvSectionDoneNum,
    // tvSectionNum, tvSectionProgress and then tvStatistics. For example, if tvCourseTime is the
    // first absent view, the three found before it are discarded and only tvCourseTime is named.
    missingId: {
      id = R.id.rvTeacher;
      RecyclerView rvTeacher = ViewBindings.findChildViewById(rootView, id);
      if (rvTeacher == null) {
        break missingId;
      }

      id = R.id.tvCatalogueName;
      TextView tvCatalogueName = ViewBindings.findChildViewById(rootView, id);
      if (tvCatalogueName == null) {
        break missingId;
      }

      id = R.id.tvCourseLength;
      TextView tvCourseLength = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseLength == null) {
        break missingId;
      }

      id = R.id.tvCourseTime;
      TextView tvCourseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseTime == null) {
        break missingId;
      }

      id = R.id.tvSectionDoneNum;
      TextView tvSectionDoneNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionDoneNum == null) {
        break missingId;
      }

      id = R.id.tvSectionNum;
      TextView tvSectionNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionNum == null) {
        break missingId;
      }

      id = R.id.tvSectionProgress;
      TextView tvSectionProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionProgress == null) {
        break missingId;
      }

      id = R.id.tvStatistics;
      TextView tvStatistics = ViewBindings.findChildViewById(rootView, id);
      if (tvStatistics == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all eight lookups succeed. A root of another
      // type that holds every child therefore fails here with a ClassCastException.
      return new LayoutCourseCatalogueTopBinding((LinearLayout) rootView, rvTeacher,
          tvCatalogueName, tvCourseLength, tvCourseTime, tvSectionDoneNum, tvSectionNum,
          tvSectionProgress, tvStatistics);
    }
    // getResourceName gives the package:type/entry form, so a missing tvStatistics produces a
    // message ending in ":id/tvStatistics".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

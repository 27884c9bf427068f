/*
 * Wraps one inflated item_course_qa layout with a LinearLayout root and twelve child views: two
 * CircleImageViews, three RelativeLayouts and seven TextViews. bind looks each one up in a fixed
 * order, stopping at the first that is missing and throwing with its resource name. Only if all
 * twelve are found does it call the private constructor, and the inflate overloads inflate the
 * layout and then delegate to bind.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlavia.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemCourseQaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * CircleImageView here is the de.hdodenhof type; a view of another class under this id makes the
   * assignment in bind fail with ClassCastException.
   */
  @NonNull
  public final CircleImageView civStudent;

  @NonNull
  public final CircleImageView civTeacher;

  @NonNull
  public final RelativeLayout rlAnswer;

  @NonNull
  public final RelativeLayout rlCivStudent;

  @NonNull
  public final RelativeLayout rlCivTeacher;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvProblem;

  @NonNull
  public final TextView tvStudentName;

  @NonNull
  public final TextView tvStudentTime;

  @NonNull
  public final TextView tvTeacherName;

  @NonNull
  public final TextView tvTeacherNoAns;

  @NonNull
  public final TextView tvTeacherTime;

  /**
   * Only bind calls this, so every field is non-null for any instance a caller can obtain.
   */
  private ItemCourseQaBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView civStudent,
      @NonNull CircleImageView civTeacher, @NonNull RelativeLayout rlAnswer,
      @NonNull RelativeLayout rlCivStudent, @NonNull RelativeLayout rlCivTeacher,
      @NonNull TextView tvAnswer, @NonNull TextView tvProblem, @NonNull TextView tvStudentName,
      @NonNull TextView tvStudentTime, @NonNull TextView tvTeacherName,
      @NonNull TextView tvTeacherNoAns, @NonNull TextView tvTeacherTime) {
    this.rootView = rootView;
    this.civStudent = civStudent;
    this.civTeacher = civTeacher;
    this.rlAnswer = rlAnswer;
    this.rlCivStudent = rlCivStudent;
    this.rlCivTeacher = rlCivTeacher;
    this.tvAnswer = tvAnswer;
    this.tvProblem = tvProblem;
    this.tvStudentName = tvStudentName;
    this.tvStudentTime = tvStudentTime;
    this.tvTeacherName = tvTeacherName;
    this.tvTeacherNoAns = tvTeacherNoAns;
    this.tvTeacherTime = tvTeacherTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so the caller must place getRoot into a view hierarchy
   * itself.
   */
  @NonNull
  public static ItemCourseQaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches; attaching happens through addView afterwards, so parent must be
   * non-null whenever attachToParent is true.
   */
  @NonNull
  public static ItemCourseQaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_course_qa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseQaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in declaration order, and because id is overwritten before each one, after a
    // break it identifies the first missing view, for example tvAnswer when rlAnswer exists but
    // tvAnswer does not.
    missingId: {
      id = R.id.civStudent;
      CircleImageView civStudent = ViewBindings.findChildViewById(rootView, id);
      if (civStudent == null) {
        break missingId;
      }

      id = R.id.civTeacher;
      CircleImageView civTeacher = ViewBindings.findChildViewById(rootView, id);
      if (civTeacher == null) {
        break missingId;
      }

      id = R.id.rlAnswer;
      RelativeLayout rlAnswer = ViewBindings.findChildViewById(rootView, id);
      if (rlAnswer == null) {
        break missingId;
      }

      id = R.id.rlCivStudent;
      RelativeLayout rlCivStudent = ViewBindings.findChildViewById(rootView, id);
      if (rlCivStudent == null) {
        break missingId;
      }

      id = R.id.rlCivTeacher;
      RelativeLayout rlCivTeacher = ViewBindings.findChildViewById(rootView, id);
      if (rlCivTeacher == null) {
        break missingId;
      }

      id = R.id.tvAnswer;
      TextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = R.id.tvProblem;
      TextView tvProblem = ViewBindings.findChildViewById(rootView, id);
      if (tvProblem == null) {
        break missingId;
      }

      id = R.id.tvStudentName;
      TextView tvStudentName = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentName == null) {
        break missingId;
      }

      id = R.id.tvStudentTime;
      TextView tvStudentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentTime == null) {
        break missingId;
      }

      // Unlike the other ids here, tvTeacherName comes from com.ixlavia.cloud.R, so the layout must
      // use that module's id.
      id = com.ixlavia.cloud.R.id.tvTeacherName;
      TextView tvTeacherName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherName == null) {
        break missingId;
      }

      id = R.id.tvTeacherNoAns;
      TextView tvTeacherNoAns = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherNoAns == null) {
        break missingId;
      }

      id = R.id.tvTeacherTime;
      TextView tvTeacherTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherTime == null) {
        break missingId;
      }

      // Reached only after all twelve checks pass; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new ItemCourseQaBinding((LinearLayout) rootView, civStudent, civTeacher, rlAnswer,
          rlCivStudent, rlCivTeacher, tvAnswer, tvProblem, tvStudentName, tvStudentTime,
          tvTeacherName, tvTeacherNoAns, tvTeacherTime);
    }
    // Only one id is ever reported, even when several views are missing, because the block is left
    // at the first null lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

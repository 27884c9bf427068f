/*
 * Holds typed references to the views of the course_tab_detail_content_view layout, so callers can
 * reach each child without their own lookups. Either inflate overload builds the view tree and
 * hands its root to bind. bind looks up all twenty-three child ids in a fixed order and calls the
 * private constructor only once every one of them has been found. If any lookup returns null, bind
 * stops at that id and throws a NullPointerException naming it, so no binding is ever built with a
 * missing view. The ids are read from two R classes, com.ixlavia.cloud.R and this package's R, and
 * the layout has to define all of them.
 */
package com.ixlavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.SuperTextView;
import com.ixlavia.app.R;

public final class CourseTabDetailContentViewBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the view it receives to
   * ConstraintLayout, so the layout's top element has to be one or the cast fails.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the view bind found under activity_detail_container; like every public field here it is
   * final and is assigned only after its lookup succeeded, so callers need no null check.
   */
  @NonNull
  public final ConstraintLayout activityDetailContainer;

  @NonNull
  public final SuperTextView chapterCourseTabContentViewChapterName;

  @NonNull
  public final SuperTextView chapterCourseTabContentViewClassCourseName;

  @NonNull
  public final TextView chapterCourseTabContentViewClassTitle;

  @NonNull
  public final SuperTextView chapterCourseTabContentViewStudyRule;

  @NonNull
  public final SuperTextView chapterCourseTabContentViewVideoTime;

  @NonNull
  public final ConstraintLayout chapterDetailContainer;

  /**
   * The RecyclerView found under class_file_list; this class only exposes it, so any adapter or
   * layout manager has to be attached by the caller.
   */
  @NonNull
  public final RecyclerView classFileList;

  @NonNull
  public final SuperTextView courseTabContentViewClassTime;

  @NonNull
  public final TextView courseTabContentViewClassTitle;

  @NonNull
  public final SuperTextView courseTabContentViewIsSign;

  /**
   * Its id is read from com.ixlavia.app.R, as are the ids of courseTabContentViewSignStatusTime,
   * the three dividers and listTitle; all other ids come from com.ixlavia.cloud.R.
   */
  @NonNull
  public final ConstraintLayout courseTabContentViewSignClassFileListContainer;

  @NonNull
  public final ConstraintLayout courseTabContentViewSignStatusContainer;

  @NonNull
  public final SuperTextView courseTabContentViewSignStatusResult;

  @NonNull
  public final TextView courseTabContentViewSignStatusTime;

  @NonNull
  public final TextView courseTabContentViewSignedNum;

  /**
   * The three dividers are typed as plain View, so bind accepts a view of any class under those
   * ids.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final SuperTextView listTitle;

  @NonNull
  public final SuperTextView listTitleFinishStatus;

  /**
   * signet and signet2 are the last two lookups in bind; if both are missing, only signet is
   * reported, because bind stops at the first miss.
   */
  @NonNull
  public final ImageView signet;

  @NonNull
  public final ImageView signet2;

  /**
   * Private, so instances come only from bind, which passes each argument after its null check;
   * the constructor stores the references without checking them again.
   */
  private CourseTabDetailContentViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activityDetailContainer,
      @NonNull SuperTextView chapterCourseTabContentViewChapterName,
      @NonNull SuperTextView chapterCourseTabContentViewClassCourseName,
      @NonNull TextView chapterCourseTabContentViewClassTitle,
      @NonNull SuperTextView chapterCourseTabContentViewStudyRule,
      @NonNull SuperTextView chapterCourseTabContentViewVideoTime,
      @NonNull ConstraintLayout chapterDetailContainer, @NonNull RecyclerView classFileList,
      @NonNull SuperTextView courseTabContentViewClassTime,
      @NonNull TextView courseTabContentViewClassTitle,
      @NonNull SuperTextView courseTabContentViewIsSign,
      @NonNull ConstraintLayout courseTabContentViewSignClassFileListContainer,
      @NonNull ConstraintLayout courseTabContentViewSignStatusContainer,
      @NonNull SuperTextView courseTabContentViewSignStatusResult,
      @NonNull TextView courseTabContentViewSignStatusTime,
      @NonNull TextView courseTabContentViewSignedNum, @NonNull View divider1,
      @NonNull View divider2, @NonNull View divider3, @NonNull SuperTextView listTitle,
      @NonNull SuperTextView listTitleFinishStatus, @NonNull ImageView signet,
      @NonNull ImageView signet2) {
    this.rootView = rootView;
    this.activityDetailContainer = activityDetailContainer;
    this.chapterCourseTabContentViewChapterName = chapterCourseTabContentViewChapterName;
    this.chapterCourseTabContentViewClassCourseName = chapterCourseTabContentViewClassCourseName;
    this.chapterCourseTabContentViewClassTitle = chapterCourseTabContentViewClassTitle;
    this.chapterCourseTabContentViewStudyRule = chapterCourseTabContentViewStudyRule;
    this.chapterCourseTabContentViewVideoTime = chapterCourseTabContentViewVideoTime;
    this.chapterDetailContainer = chapterDetailContainer;
    this.classFileList = classFileList;
    this.courseTabContentViewClassTime = courseTabContentViewClassTime;
    this.courseTabContentViewClassTitle = courseTabContentViewClassTitle;
    this.courseTabContentViewIsSign = courseTabContentViewIsSign;
    this.courseTabContentViewSignClassFileListContainer = courseTabContentViewSignClassFileListContainer;
    this.courseTabContentViewSignStatusContainer = courseTabContentViewSignStatusContainer;
    this.courseTabContentViewSignStatusResult = courseTabContentViewSignStatusResult;
    this.courseTabContentViewSignStatusTime = courseTabContentViewSignStatusTime;
    this.courseTabContentViewSignedNum = courseTabContentViewSignedNum;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.listTitle = listTitle;
    this.listTitleFinishStatus = listTitleFinishStatus;
    this.signet = signet;
    this.signet2 = signet2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was passed to bind, so changes made through it affect the live
    // layout.
    return rootView;
  }

  @NonNull
  public static CourseTabDetailContentViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes get no LayoutParams and nothing is
    // attached; the caller must add getRoot() to a container to show it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseTabDetailContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout_ attributes become LayoutParams for that
    // parent's type; attachToRoot stays false so the inflater returns the layout root itself, not
    // the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.course_tab_detail_content_view, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing id still throws even though the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static CourseTabDetailContentViewBinding bind(@NonNull View rootView) {
    // id holds the id most recently tried; when a lookup fails, the break leaves it pointing at
    // the missing view for the error message after the block.
    int id;
    // Each failed check leaves the labeled block with a single break, while the success path
    // returns from inside it, so reaching the code after the block always means a view was
    // missing.
    missingId: {
      // Most ids here come from com.ixlavia.cloud.R, and some below come from this package's R. Each
      // lookup uses whatever integer the referenced class holds.
      id = com.ixlavia.cloud.R.id.activity_detail_container;
      // The generic result is cast to the declared type at assignment, so a view of some other
      // class under this id throws ClassCastException instead of taking the break.
      ConstraintLayout activityDetailContainer = ViewBindings.findChildViewById(rootView, id);
      if (activityDetailContainer == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.chapter_course_tab_content_view_chapter_name;
      SuperTextView chapterCourseTabContentViewChapterName = ViewBindings.findChildViewById(rootView, id);
      if (chapterCourseTabContentViewChapterName == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.chapter_course_tab_content_view_class_course_name;
      SuperTextView chapterCourseTabContentViewClassCourseName = ViewBindings.findChildViewById(rootView, id);
      if (chapterCourseTabContentViewClassCourseName == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.chapter_course_tab_content_view_class_title;
      TextView chapterCourseTabContentViewClassTitle = ViewBindings.findChildViewById(rootView, id);
      if (chapterCourseTabContentViewClassTitle == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.chapter_course_tab_content_view_study_rule;
      SuperTextView chapterCourseTabContentViewStudyRule = ViewBindings.findChildViewById(rootView, id);
      if (chapterCourseTabContentViewStudyRule == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.chapter_course_tab_content_view_video_time;
      SuperTextView chapterCourseTabContentViewVideoTime = ViewBindings.findChildViewById(rootView, id);
      if (chapterCourseTabContentViewVideoTime == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.chapter_detail_container;
      ConstraintLayout chapterDetailContainer = ViewBindings.findChildViewById(rootView, id);
      if (chapterDetailContainer == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.class_file_list;
      // class_file_list must resolve to a RecyclerView or a subclass of it, or the assignment cast
      // fails.
      RecyclerView classFileList = ViewBindings.findChildViewById(rootView, id);
      if (classFileList == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.course_tab_content_view_class_time;
      SuperTextView courseTabContentViewClassTime = ViewBindings.findChildViewById(rootView, id);
      if (courseTabContentViewClassTime == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.course_tab_content_view_class_title;
      TextView courseTabContentViewClassTitle = ViewBindings.findChildViewById(rootView, id);
      if (courseTabContentViewClassTitle == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.course_tab_content_view_is_sign;
      SuperTextView courseTabContentViewIsSign = ViewBindings.findChildViewById(rootView, id);
      if (courseTabContentViewIsSign == null) {
        break missingId;
      }

      // This id, and a few others below, come from com.ixlavia.app.R rather than com.ixlavia.cloud.R.
      id = R.id.course_tab_content_view_sign_class_fileList_container;
      ConstraintLayout courseTabContentViewSignClassFileListContainer = ViewBindings.findChildViewById(rootView, id);
      if (courseTabContentViewSignClassFileListContainer == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.course_tab_content_view_sign_status_container;
      ConstraintLayout courseTabContentViewSignStatusContainer = ViewBindings.findChildViewById(rootView, id);
      if (courseTabContentViewSignStatusContainer == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.course_tab_content_view_sign_status_result;
      SuperTextView courseTabContentViewSignStatusResult = ViewBindings.findChildViewById(rootView, id);
      if (courseTabContentViewSignStatusResult == null) {
        break missingId;
      }

      // This lookup uses this package's R for one id, between lookups that use the cloud R.
      id = R.id.course_tab_content_view_sign_status_time;
      TextView courseTabContentViewSignStatusTime = ViewBindings.findChildViewById(rootView, id);
      if (courseTabContentViewSignStatusTime == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.course_tab_content_view_signed_num;
      TextView courseTabContentViewSignedNum = ViewBindings.findChildViewById(rootView, id);
      if (courseTabContentViewSignedNum == null) {
        break missingId;
      }

      id = R.id.divider_1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      // Example: if divider_2 is absent, the seventeen earlier lookups have succeeded, id now
      // holds R.id.divider_2, and the break skips the remaining five lookups, so the exception
      // names divider_2.
      id = R.id.divider_2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider_3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.list_title;
      SuperTextView listTitle = ViewBindings.findChildViewById(rootView, id);
      if (listTitle == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.list_title_finish_status;
      SuperTextView listTitleFinishStatus = ViewBindings.findChildViewById(rootView, id);
      if (listTitleFinishStatus == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.signet;
      ImageView signet = ViewBindings.findChildViewById(rootView, id);
      if (signet == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.signet2;
      ImageView signet2 = ViewBindings.findChildViewById(rootView, id);
      if (signet2 == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups succeeded; the cast of rootView throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new CourseTabDetailContentViewBinding((ConstraintLayout) rootView,
          activityDetailContainer, chapterCourseTabContentViewChapterName,
          chapterCourseTabContentViewClassCourseName, chapterCourseTabContentViewClassTitle,
          chapterCourseTabContentViewStudyRule, chapterCourseTabContentViewVideoTime,
          chapterDetailContainer, classFileList, courseTabContentViewClassTime,
          courseTabContentViewClassTitle, courseTabContentViewIsSign,
          courseTabContentViewSignClassFileListContainer, courseTabContentViewSignStatusContainer,
          courseTabContentViewSignStatusResult, courseTabContentViewSignStatusTime,
          courseTabContentViewSignedNum, divider1, divider2, divider3, listTitle,
          listTitleFinishStatus, signet, signet2);
    }
    // getResourceName turns the numeric id into its full package:type/entry name through
    // rootView's Resources, so the message shows a readable id rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException, so callers who want to catch a missing view
    // must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

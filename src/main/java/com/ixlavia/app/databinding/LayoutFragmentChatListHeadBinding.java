/*
 * Binds layout_fragment_chat_list_head, whose root is a LoadingLayout, to typed fields for ten
 * child views plus the root itself. inflate builds the tree and passes it to bind, which looks the
 * children up one by one and stops at the first that is absent. Unlike the other child fields,
 * loadingMessageHead is not looked up: it is the root cast to LoadingLayout, so it and getRoot
 * return the same object. Any code that reads these fields depends on every listed id being
 * present somewhere under the root.
 */
package com.ixlavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.SuperButton;
import com.ixlavia.app.R;

import ezy.ui.layout.LoadingLayout;

public final class LayoutFragmentChatListHeadBinding implements ViewBinding {
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final TextView chatHeadAllCourseDes;

  @NonNull
  public final FrameLayout chatHeadBottom;

  @NonNull
  public final ImageView chatHeadChangeBtn;

  @NonNull
  public final RecyclerView chatHeadTeacherList;

  @NonNull
  public final TextView chatHeadTitle;

  @NonNull
  public final ImageView controlPersonListBtn;

  @NonNull
  public final SuperButton courseEmptyBtn;

  @NonNull
  public final ConstraintLayout emptyContainer;

  @NonNull
  public final TextView emptyDes;

  @NonNull
  public final ImageView emptyIcon;

  /**
   * Refers to the same object as rootView; bind fills it by casting the root rather than searching
   * the children.
   */
  @NonNull
  public final LoadingLayout loadingMessageHead;

  /**
   * Private; bind passes the root twice, once as rootView and once as loadingMessageHead.
   */
  private LayoutFragmentChatListHeadBinding(@NonNull LoadingLayout rootView,
      @NonNull TextView chatHeadAllCourseDes, @NonNull FrameLayout chatHeadBottom,
      @NonNull ImageView chatHeadChangeBtn, @NonNull RecyclerView chatHeadTeacherList,
      @NonNull TextView chatHeadTitle, @NonNull ImageView controlPersonListBtn,
      @NonNull SuperButton courseEmptyBtn, @NonNull ConstraintLayout emptyContainer,
      @NonNull TextView emptyDes, @NonNull ImageView emptyIcon,
      @NonNull LoadingLayout loadingMessageHead) {
    this.rootView = rootView;
    this.chatHeadAllCourseDes = chatHeadAllCourseDes;
    this.chatHeadBottom = chatHeadBottom;
    this.chatHeadChangeBtn = chatHeadChangeBtn;
    this.chatHeadTeacherList = chatHeadTeacherList;
    this.chatHeadTitle = chatHeadTitle;
    this.controlPersonListBtn = controlPersonListBtn;
    this.courseEmptyBtn = courseEmptyBtn;
    this.emptyContainer = emptyContainer;
    this.emptyDes = emptyDes;
    this.emptyIcon = emptyIcon;
    this.loadingMessageHead = loadingMessageHead;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFragmentChatListHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFragmentChatListHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflation; a true attachToParent adds the root afterwards and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_fragment_chat_list_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFragmentChatListHeadBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      // The first eight ids are read from com.ixlavia.cloud.R, while empty_des and empty_icon come
      // from com.ixlavia.app.R. The layout's children must carry exactly these ids, or the lookup
      // returns null and bind throws.
      id = com.ixlavia.cloud.R.id.chat_head_all_course_des;
      TextView chatHeadAllCourseDes = ViewBindings.findChildViewById(rootView, id);
      if (chatHeadAllCourseDes == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.chat_head_bottom;
      FrameLayout chatHeadBottom = ViewBindings.findChildViewById(rootView, id);
      if (chatHeadBottom == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.chat_head_change_btn;
      ImageView chatHeadChangeBtn = ViewBindings.findChildViewById(rootView, id);
      if (chatHeadChangeBtn == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.chat_head_teacher_list;
      RecyclerView chatHeadTeacherList = ViewBindings.findChildViewById(rootView, id);
      if (chatHeadTeacherList == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.chat_head_title;
      TextView chatHeadTitle = ViewBindings.findChildViewById(rootView, id);
      if (chatHeadTitle == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.control_person_list_btn;
      ImageView controlPersonListBtn = ViewBindings.findChildViewById(rootView, id);
      if (controlPersonListBtn == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.course_empty_btn;
      SuperButton courseEmptyBtn = ViewBindings.findChildViewById(rootView, id);
      if (courseEmptyBtn == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.empty_container;
      ConstraintLayout emptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyContainer == null) {
        break missingId;
      }

      id = R.id.empty_des;
      TextView emptyDes = ViewBindings.findChildViewById(rootView, id);
      if (emptyDes == null) {
        break missingId;
      }

      id = R.id.empty_icon;
      ImageView emptyIcon = ViewBindings.findChildViewById(rootView, id);
      if (emptyIcon == null) {
        break missingId;
      }

      // No lookup is made, so this step cannot break to the error path, but the cast throws
      // ClassCastException if the layout's root element is not a LoadingLayout.
      LoadingLayout loadingMessageHead = (LoadingLayout) rootView;

      // Reached only when all ten lookups succeeded.
      return new LayoutFragmentChatListHeadBinding((LoadingLayout) rootView, chatHeadAllCourseDes,
          chatHeadBottom, chatHeadChangeBtn, chatHeadTeacherList, chatHeadTitle,
          controlPersonListBtn, courseEmptyBtn, emptyContainer, emptyDes, emptyIcon,
          loadingMessageHead);
    }
    // id holds the last id that was tried; for example, if only course_empty_btn is missing, the
    // first six lookups pass and the message names course_empty_btn's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

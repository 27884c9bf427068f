/*
 * Holds typed references to the views of the item_tik_tok layout, so callers can reach them
 * without repeated id lookups. Callers get an instance from inflate, which builds the layout and
 * then passes its root to bind, or from bind directly with a root that was inflated elsewhere.
 * bind looks up each required view under the root in a fixed order. On the first view that is
 * absent, it throws a NullPointerException naming that id, so an instance that is returned has
 * every field set. All fields are final and fixed at construction; the root stays private and is
 * reached through getRoot.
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

import com.ixlavia.app.R;
import com.ixlavia.app.ui.course.view.EmptyControlView;
import com.ixlavia.app.ui.course.view.VerticalOnlineTextShowView;
import com.youth.banner.Banner;

public final class ItemTikTokBinding implements ViewBinding {
  /**
   * The inflated layout root. bind casts the view it is given to ConstraintLayout, so a root of
   * any other type fails with ClassCastException and no instance is built.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView activityThumb;

  @NonNull
  public final ConstraintLayout askBtnContainer;

  @NonNull
  public final TextView askQuestionContent;

  @NonNull
  public final ImageView askQuestionIcon;

  /**
   * Typed as plain View, so any view class carrying this id is accepted; the same holds for the
   * detail bg and click views.
   */
  @NonNull
  public final View backArrow;

  @NonNull
  public final View chapterClassDetailBg;

  @NonNull
  public final View chapterClassDetailClick;

  @NonNull
  public final ImageView chapterClassDetailIcon;

  @NonNull
  public final TextView chapterClassDetailTitle;

  @NonNull
  public final TextView chapterClassTitle;

  @NonNull
  public final ConstraintLayout chapterContentContainer;

  @NonNull
  public final View classDetailBg;

  @NonNull
  public final View classDetailClick;

  @NonNull
  public final ImageView classDetailIcon;

  @NonNull
  public final TextView classDetailTitle;

  @NonNull
  public final RecyclerView classFileRv;

  @NonNull
  public final Banner classFileTalkBanner;

  @NonNull
  public final TextView classFileTime;

  @NonNull
  public final TextView classSignNum;

  @NonNull
  public final TextView classTitle;

  @NonNull
  public final TextView commentContent;

  @NonNull
  public final ImageView commentIcon;

  /**
   * Refers to the same object as the root, not to a child found by id, because bind assigns it
   * from the cast root.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final EmptyControlView controlBtn;

  @NonNull
  public final TextView noteContent;

  @NonNull
  public final ImageView noteIcon;

  @NonNull
  public final VerticalOnlineTextShowView onlineTextContainer;

  @NonNull
  public final FrameLayout playerContainer;

  /**
   * Only bind calls this private constructor, and only after every lookup has succeeded, so no
   * argument is null. Many parameters share a type, so arguments passed in the wrong order would
   * still compile; the call in bind must keep the same order as this list.
   */
  private ItemTikTokBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView activityThumb,
      @NonNull ConstraintLayout askBtnContainer, @NonNull TextView askQuestionContent,
      @NonNull ImageView askQuestionIcon, @NonNull View backArrow,
      @NonNull View chapterClassDetailBg, @NonNull View chapterClassDetailClick,
      @NonNull ImageView chapterClassDetailIcon, @NonNull TextView chapterClassDetailTitle,
      @NonNull TextView chapterClassTitle,
      @NonNull ConstraintLayout chapterContentContainer, @NonNull View classDetailBg,
      @NonNull View classDetailClick, @NonNull ImageView classDetailIcon,
      @NonNull TextView classDetailTitle, @NonNull RecyclerView classFileRv,
      @NonNull Banner classFileTalkBanner, @NonNull TextView classFileTime,
      @NonNull TextView classSignNum, @NonNull TextView classTitle,
      @NonNull TextView commentContent, @NonNull ImageView commentIcon,
      @NonNull ConstraintLayout container, @NonNull ConstraintLayout contentContainer,
      @NonNull EmptyControlView controlBtn, @NonNull TextView noteContent,
      @NonNull ImageView noteIcon, @NonNull VerticalOnlineTextShowView onlineTextContainer,
      @NonNull FrameLayout playerContainer) {
    this.rootView = rootView;
    this.activityThumb = activityThumb;
    this.askBtnContainer = askBtnContainer;
    this.askQuestionContent = askQuestionContent;
    this.askQuestionIcon = askQuestionIcon;
    this.backArrow = backArrow;
    this.chapterClassDetailBg = chapterClassDetailBg;
    this.chapterClassDetailClick = chapterClassDetailClick;
    this.chapterClassDetailIcon = chapterClassDetailIcon;
    this.chapterClassDetailTitle = chapterClassDetailTitle;
    this.chapterClassTitle = chapterClassTitle;
    this.chapterContentContainer = chapterContentContainer;
    this.classDetailBg = classDetailBg;
    this.classDetailClick = classDetailClick;
    this.classDetailIcon = classDetailIcon;
    this.classDetailTitle = classDetailTitle;
    this.classFileRv = classFileRv;
    this.classFileTalkBanner = classFileTalkBanner;
    this.classFileTime = classFileTime;
    this.classSignNum = classSignNum;
    this.classTitle = classTitle;
    this.commentContent = commentContent;
    this.commentIcon = commentIcon;
    this.container = container;
    this.contentContainer = contentContainer;
    this.controlBtn = controlBtn;
    this.noteContent = noteContent;
    this.noteIcon = noteIcon;
    this.onlineTextContainer = onlineTextContainer;
    this.playerContainer = playerContainer;
  }

  /**
   * Returns the root given to the constructor, already typed as ConstraintLayout so callers need
   * no cast; it is the same object as container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no layout params are built for the root from its XML attributes,
   * and the view stays detached until the caller adds it somewhere.
   */
  @NonNull
  public static ItemTikTokBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTikTokBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout root itself and
    // not the parent. Passing parent still lets the inflater build the root's layout params for
    // that parent type. Any attaching is done by hand on the next lines.
    View root = inflater.inflate(R.layout.item_tik_tok, parent, false);
    // When attachToParent is true, parent must be non-null; otherwise addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a view is missing, the exception is thrown after the root
    // has already been added to parent, and it stays there.
    return bind(root);
  }

  @NonNull
  public static ItemTikTokBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labelled block: each step stores the id it is about to search for in id before searching, so
    // any break out of the block leaves id holding the first id that was not found. Reaching the
    // return inside the block means every lookup succeeded.
    missingId: {
      id = R.id.activity_thumb;
      // findChildViewById returns a generic type. If a view exists under this id but is not an
      // ImageView, this line fails with ClassCastException instead of being reported as missing.
      ImageView activityThumb = ViewBindings.findChildViewById(rootView, id);
      if (activityThumb == null) {
        break missingId;
      }

      // The order of these steps decides only which id is reported when several views are absent;
      // reordering them changes the error message, not the binding that is built.
      id = R.id.ask_btn_container;
      ConstraintLayout askBtnContainer = ViewBindings.findChildViewById(rootView, id);
      if (askBtnContainer == null) {
        break missingId;
      }

      id = R.id.ask_question_content;
      TextView askQuestionContent = ViewBindings.findChildViewById(rootView, id);
      if (askQuestionContent == null) {
        break missingId;
      }

      id = R.id.ask_question_icon;
      ImageView askQuestionIcon = ViewBindings.findChildViewById(rootView, id);
      if (askQuestionIcon == null) {
        break missingId;
      }

      id = R.id.backArrow;
      View backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.chapter_class_detail_bg;
      View chapterClassDetailBg = ViewBindings.findChildViewById(rootView, id);
      if (chapterClassDetailBg == null) {
        break missingId;
      }

      id = R.id.chapter_class_detail_click;
      View chapterClassDetailClick = ViewBindings.findChildViewById(rootView, id);
      if (chapterClassDetailClick == null) {
        break missingId;
      }

      id = R.id.chapter_class_detail_icon;
      ImageView chapterClassDetailIcon = ViewBindings.findChildViewById(rootView, id);
      if (chapterClassDetailIcon == null) {
        break missingId;
      }

      id = R.id.chapter_class_detail_title;
      TextView chapterClassDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (chapterClassDetailTitle == null) {
        break missingId;
      }

      id = R.id.chapter_class_title;
      TextView chapterClassTitle = ViewBindings.findChildViewById(rootView, id);
      if (chapterClassTitle == null) {
        break missingId;
      }

      id = R.id.chapter_content_container;
      ConstraintLayout chapterContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (chapterContentContainer == null) {
        break missingId;
      }

      id = R.id.class_detail_bg;
      View classDetailBg = ViewBindings.findChildViewById(rootView, id);
      if (classDetailBg == null) {
        break missingId;
      }

      id = R.id.class_detail_click;
      View classDetailClick = ViewBindings.findChildViewById(rootView, id);
      if (classDetailClick == null) {
        break missingId;
      }

      id = R.id.class_detail_icon;
      ImageView classDetailIcon = ViewBindings.findChildViewById(rootView, id);
      if (classDetailIcon == null) {
        break missingId;
      }

      id = R.id.class_detail_title;
      TextView classDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (classDetailTitle == null) {
        break missingId;
      }

      id = R.id.class_file_rv;
      RecyclerView classFileRv = ViewBindings.findChildViewById(rootView, id);
      if (classFileRv == null) {
        break missingId;
      }

      id = R.id.class_file_talk_banner;
      Banner classFileTalkBanner = ViewBindings.findChildViewById(rootView, id);
      if (classFileTalkBanner == null) {
        break missingId;
      }

      id = R.id.class_file_time;
      TextView classFileTime = ViewBindings.findChildViewById(rootView, id);
      if (classFileTime == null) {
        break missingId;
      }

      id = R.id.class_sign_num;
      TextView classSignNum = ViewBindings.findChildViewById(rootView, id);
      if (classSignNum == null) {
        break missingId;
      }

      id = R.id.class_title;
      TextView classTitle = ViewBindings.findChildViewById(rootView, id);
      if (classTitle == null) {
        break missingId;
      }

      id = R.id.comment_content;
      TextView commentContent = ViewBindings.findChildViewById(rootView, id);
      if (commentContent == null) {
        break missingId;
      }

      id = R.id.comment_icon;
      ImageView commentIcon = ViewBindings.findChildViewById(rootView, id);
      if (commentIcon == null) {
        break missingId;
      }

      // The root serves as container without a lookup, so id is not updated here and a later break
      // still reports the id that failed. The cast throws ClassCastException if the root is not a
      // ConstraintLayout, and only after all earlier lookups have passed.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // This id comes from com.ixlavia.cloud.R, not com.ixlavia.app.R, so the layout must use that
      // module's content_container id for this lookup to succeed.
      id = com.ixlavia.cloud.R.id.content_container;
      ConstraintLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.control_btn;
      EmptyControlView controlBtn = ViewBindings.findChildViewById(rootView, id);
      if (controlBtn == null) {
        break missingId;
      }

      id = R.id.note_content;
      TextView noteContent = ViewBindings.findChildViewById(rootView, id);
      if (noteContent == null) {
        break missingId;
      }

      id = R.id.note_icon;
      ImageView noteIcon = ViewBindings.findChildViewById(rootView, id);
      if (noteIcon == null) {
        break missingId;
      }

      id = R.id.online_text_container;
      VerticalOnlineTextShowView onlineTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (onlineTextContainer == null) {
        break missingId;
      }

      // Last required lookup; once it passes, every local is non-null, which the constructor
      // relies on.
      id = R.id.player_container;
      FrameLayout playerContainer = ViewBindings.findChildViewById(rootView, id);
      if (playerContainer == null) {
        break missingId;
      }

      // The root is cast again to match the constructor's parameter type. It already passed the
      // same cast for container, so this cast cannot fail.
      return new ItemTikTokBinding((ConstraintLayout) rootView, activityThumb, askBtnContainer,
          askQuestionContent, askQuestionIcon, backArrow, chapterClassDetailBg,
          chapterClassDetailClick, chapterClassDetailIcon, chapterClassDetailTitle,
          chapterClassTitle, chapterContentContainer, classDetailBg, classDetailClick,
          classDetailIcon, classDetailTitle, classFileRv, classFileTalkBanner, classFileTime,
          classSignNum, classTitle, commentContent, commentIcon, container, contentContainer,
          controlBtn, noteContent, noteIcon, onlineTextContainer, playerContainer);
    }
    // Turns the numeric id left by the failed step into its resource name in package:type/entry
    // form, so the message shows a readable name and not a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is named, because views after it are never
    // examined; adding one missing id to the layout can reveal the next one on the following run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

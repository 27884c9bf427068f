/*
 * Binds the online_text_view layout, whose root is a ConstraintLayout, to typed fields for its
 * title bar, full-screen buttons, refresh layout and web view. inflate builds the tree and passes
 * its root to bind. bind looks up the eight children in a fixed order and stops at the first one
 * missing, throwing with that view's resource name. A binding object is returned only once every
 * child has been found, so none of its fields is null.
 */
package com.ixlavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.SuperTextView;
import com.ixlavia.app.R;
import com.ixlavia.app.view.CustomWebView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class OnlineTextViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * closeBtn, divider and titleBg are held as plain View, so any view class with these IDs
   * satisfies bind.
   */
  @NonNull
  public final View closeBtn;

  @NonNull
  public final TextView courseTabContentViewClassTitle;

  @NonNull
  public final View divider;

  @NonNull
  public final SuperTextView fullScreenBtn;

  @NonNull
  public final SuperTextView fullScreenBtnClose;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final View titleBg;

  @NonNull
  public final CustomWebView webView;

  private OnlineTextViewBinding(@NonNull ConstraintLayout rootView, @NonNull View closeBtn,
      @NonNull TextView courseTabContentViewClassTitle, @NonNull View divider,
      @NonNull SuperTextView fullScreenBtn, @NonNull SuperTextView fullScreenBtnClose,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull View titleBg,
      @NonNull CustomWebView webView) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.courseTabContentViewClassTitle = courseTabContentViewClassTitle;
    this.divider = divider;
    this.fullScreenBtn = fullScreenBtn;
    this.fullScreenBtnClose = fullScreenBtnClose;
    this.refreshLayout = refreshLayout;
    this.titleBg = titleBg;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params and never attaches the root; addView
    // below does that, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.online_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineTextViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Lookups run in a fixed order and id always holds the ID just tried, so a layout lacking
      // both divider and webView reports divider, the earlier one.
      id = R.id.close_btn;
      View closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      // Some IDs come from com.ixlavia.cloud.R and others from com.ixlavia.app.R. All of them are
      // looked up in the same root view.
      id = com.ixlavia.cloud.R.id.course_tab_content_view_class_title;
      TextView courseTabContentViewClassTitle = ViewBindings.findChildViewById(rootView, id);
      if (courseTabContentViewClassTitle == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.full_screen_btn;
      // The assignment casts the found view to SuperTextView; a view with this ID but another
      // class fails with ClassCastException, not with the missing-view error.
      SuperTextView fullScreenBtn = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenBtn == null) {
        break missingId;
      }

      id = R.id.full_screen_btn_close;
      SuperTextView fullScreenBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenBtnClose == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.title_bg;
      View titleBg = ViewBindings.findChildViewById(rootView, id);
      if (titleBg == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.webView;
      CustomWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root cast comes only after all eight lookups succeed, so a root that is not a
      // ConstraintLayout fails here with ClassCastException.
      return new OnlineTextViewBinding((ConstraintLayout) rootView, closeBtn,
          courseTabContentViewClassTitle, divider, fullScreenBtn, fullScreenBtnClose, refreshLayout,
          titleBg, webView);
    }
    // Reached only by a break, when id names the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

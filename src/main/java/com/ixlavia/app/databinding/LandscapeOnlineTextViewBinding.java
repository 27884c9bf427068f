/*
 * Binds the landscape_online_text_view layout, a ConstraintLayout root with eight required
 * children: a back arrow, a close button, a title text, a divider, a full-screen SuperTextView, a
 * SmartRefreshLayout, a title background and a CustomWebView. inflate creates the layout and
 * passes its root to bind. bind finds each child by id in a fixed order and builds the instance
 * only when all eight are present. The first absent child stops the search and is named in a
 * NullPointerException, so a partly filled binding is never returned.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.SuperTextView;
import com.ixlavia.app.R;
import com.ixlavia.app.view.CustomWebView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Every public field is final and set only in the private constructor, so a binding's view
 * references stay fixed once bind returns.
 */
public final class LandscapeOnlineTextViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final View closeBtn;

  @NonNull
  public final TextView courseTabContentViewClassTitle;

  @NonNull
  public final View divider;

  @NonNull
  public final SuperTextView fullScreenBtn;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final View titleBg;

  @NonNull
  public final CustomWebView webView;

  private LandscapeOnlineTextViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backArrow, @NonNull View closeBtn,
      @NonNull TextView courseTabContentViewClassTitle, @NonNull View divider,
      @NonNull SuperTextView fullScreenBtn, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull View titleBg, @NonNull CustomWebView webView) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.closeBtn = closeBtn;
    this.courseTabContentViewClassTitle = courseTabContentViewClassTitle;
    this.divider = divider;
    this.fullScreenBtn = fullScreenBtn;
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
  public static LandscapeOnlineTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LandscapeOnlineTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. A true attachToParent with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.landscape_online_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LandscapeOnlineTextViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The checks run backArrow, close_btn, the course title, divider, full_screen_btn,
    // refreshLayout, title_bg and then webView. For example, if both divider and webView are
    // absent, id still holds divider's id at the break, so only divider is reported.
    missingId: {
      id = R.id.backArrow;
      ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.close_btn;
      View closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      // This id, refreshLayout and webView come from com.ixlavia.cloud.R rather than this app's R,
      // so the layout must use that module's ids for them.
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
      SuperTextView fullScreenBtn = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenBtn == null) {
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

      // The root is cast to ConstraintLayout only after all eight children are found. A root of
      // another type that does contain every child therefore fails here with a ClassCastException
      // rather than the missing-view error.
      return new LandscapeOnlineTextViewBinding((ConstraintLayout) rootView, backArrow, closeBtn,
          courseTabContentViewClassTitle, divider, fullScreenBtn, refreshLayout, titleBg, webView);
    }
    // getResourceName returns the package:type/entry form, so a missing backArrow gives a message
    // ending in ":id/backArrow".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_todo_second_page layout to typed fields. It has a ConstraintLayout root
 * holding a back icon, a title, two tag texts each with a BadgeView and a flag view, a divider, a
 * SmartRefreshLayout, a RecyclerView and a LoadingLayout. inflate creates the views and delegates
 * to bind. bind searches the root for thirteen children in field order and builds the binding only
 * if all are found. The field main is not searched, because it is the root itself, and any missing
 * child makes bind throw with that child's resource name.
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

import com.ixlavia.app.R;
import com.ixlavia.app.util.BadgeView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

public final class ActivityTodoSecondPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * divider, handleFlag and unHandleFlag are typed as plain View, so callers get only View methods
   * from them without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final BadgeView handleDot;

  @NonNull
  public final View handleFlag;

  @NonNull
  public final TextView handledTag;

  @NonNull
  public final ImageView ivExin;

  @NonNull
  public final LoadingLayout loading;

  /**
   * main refers to the same object as rootView and getRoot(), so changes made through either reach
   * the same view.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView todoTitle;

  @NonNull
  public final BadgeView unHandleDot;

  @NonNull
  public final View unHandleFlag;

  @NonNull
  public final TextView unHandledTag;

  private ActivityTodoSecondPageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull View divider, @NonNull BadgeView handleDot, @NonNull View handleFlag,
      @NonNull TextView handledTag, @NonNull ImageView ivExin, @NonNull LoadingLayout loading,
      @NonNull ConstraintLayout main, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView todoTitle,
      @NonNull BadgeView unHandleDot, @NonNull View unHandleFlag,
      @NonNull TextView unHandledTag) {
    this.rootView = rootView;
    this.back = back;
    this.divider = divider;
    this.handleDot = handleDot;
    this.handleFlag = handleFlag;
    this.handledTag = handledTag;
    this.ivExin = ivExin;
    this.loading = loading;
    this.main = main;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.todoTitle = todoTitle;
    this.unHandleDot = unHandleDot;
    this.unHandleFlag = unHandleFlag;
    this.unHandledTag = unHandledTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTodoSecondPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTodoSecondPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done by addView, so attachToParent true
    // with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_todo_second_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTodoSecondPageBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found, for the error message.
    int id;
    // The labeled block lets any of the thirteen lookups jump to the shared error path below. id
    // is reassigned before each lookup, so at the break it names the child whose search just
    // failed.
    missingId: {
      id = com.ixlavia.cloud.R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.handleDot;
      BadgeView handleDot = ViewBindings.findChildViewById(rootView, id);
      if (handleDot == null) {
        break missingId;
      }

      id = R.id.handleFlag;
      View handleFlag = ViewBindings.findChildViewById(rootView, id);
      if (handleFlag == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.handledTag;
      TextView handledTag = ViewBindings.findChildViewById(rootView, id);
      if (handledTag == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.ivExin;
      ImageView ivExin = ViewBindings.findChildViewById(rootView, id);
      if (ivExin == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.loading;
      LoadingLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // main needs no search, because findChildViewById looks only among the root's descendants
      // and never at the root itself, so the root is cast and reused. The cast comes before the
      // later lookups, so a root that is not a ConstraintLayout throws ClassCastException before
      // recyclerView and the views after it are checked.
      ConstraintLayout main = (ConstraintLayout) rootView;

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

      id = com.ixlavia.cloud.R.id.todo_title;
      TextView todoTitle = ViewBindings.findChildViewById(rootView, id);
      if (todoTitle == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.unHandleDot;
      BadgeView unHandleDot = ViewBindings.findChildViewById(rootView, id);
      if (unHandleDot == null) {
        break missingId;
      }

      // If every child except unHandleFlag is present, the block breaks here after eleven
      // successful lookups with id set to unHandleFlag. In that case unHandledTag is never
      // searched and the constructor is never reached.
      id = R.id.unHandleFlag;
      View unHandleFlag = ViewBindings.findChildViewById(rootView, id);
      if (unHandleFlag == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.unHandledTag;
      TextView unHandledTag = ViewBindings.findChildViewById(rootView, id);
      if (unHandledTag == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as main, and both are the same
      // ConstraintLayout.
      return new ActivityTodoSecondPageBinding((ConstraintLayout) rootView, back, divider, handleDot,
          handleFlag, handledTag, ivExin, loading, main, recyclerView, refreshLayout, todoTitle,
          unHandleDot, unHandleFlag, unHandledTag);
    }
    // The error path is reached only through a break, and id then holds the failing lookup's id.
    // getResourceName renders that id as package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the chat to-do layout to typed fields: sixteen views, including a title bar, a
 * DslTabLayout, a ViewPager2 and several image, text and layout views. inflate builds this
 * module's fragment_chat_to_do layout and passes its root to bind. bind looks each view up in
 * declaration order and either builds the binding or throws for the first one it cannot find.
 * Every field is final and set only by the private constructor, so a binding that exists holds all
 * sixteen views and none is null.
 */
package com.ixlavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.ixlavia.app.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public final class FragmentChatToDoBinding implements ViewBinding {
  /**
   * Private and typed LinearLayout to match the cast in bind; callers reach it only through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTab1;

  @NonNull
  public final ImageView ivTab2;

  @NonNull
  public final ImageView ivTab3;

  @NonNull
  public final LinearLayout llNotice;

  @NonNull
  public final RelativeLayout rlRedPointAddress;

  @NonNull
  public final RelativeLayout rlRedPointMsg;

  @NonNull
  public final RelativeLayout rlRedPointTodo;

  @NonNull
  public final DslTabLayout tabLayout;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TextView tvRedPointAddressNum;

  @NonNull
  public final TextView tvRedPointMsgNum;

  @NonNull
  public final TextView tvRedPointTodoNum;

  @NonNull
  public final TextView tvTab1;

  @NonNull
  public final TextView tvTab2;

  @NonNull
  public final TextView tvTab3;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so instances come only from bind once every lookup has succeeded. Parameters are
   * positional and many share a type, so swapping, say, tvTab1 and tvTab2 in a call would still
   * compile but wire the wrong views.
   */
  private FragmentChatToDoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTab1,
      @NonNull ImageView ivTab2, @NonNull ImageView ivTab3, @NonNull LinearLayout llNotice,
      @NonNull RelativeLayout rlRedPointAddress, @NonNull RelativeLayout rlRedPointMsg,
      @NonNull RelativeLayout rlRedPointTodo, @NonNull DslTabLayout tabLayout,
      @NonNull CommonTitleBar titleBar, @NonNull TextView tvRedPointAddressNum,
      @NonNull TextView tvRedPointMsgNum, @NonNull TextView tvRedPointTodoNum,
      @NonNull TextView tvTab1, @NonNull TextView tvTab2, @NonNull TextView tvTab3,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.ivTab1 = ivTab1;
    this.ivTab2 = ivTab2;
    this.ivTab3 = ivTab3;
    this.llNotice = llNotice;
    this.rlRedPointAddress = rlRedPointAddress;
    this.rlRedPointMsg = rlRedPointMsg;
    this.rlRedPointTodo = rlRedPointTodo;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.tvRedPointAddressNum = tvRedPointAddressNum;
    this.tvRedPointMsgNum = tvRedPointMsgNum;
    this.tvRedPointTodoNum = tvRedPointTodoNum;
    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
    this.tvTab3 = tvTab3;
    this.viewPager = viewPager;
  }

  /**
   * Returns the view that was passed to bind, the top of the bound tree.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand with no parent and no attach. With a null parent the inflater cannot build layout
   * params for the root, so the root's own layout size attributes are not applied.
   */
  @NonNull
  public static FragmentChatToDoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatToDoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because otherwise the inflater would return
    // parent instead of the layout root, and bind would search and cast the wrong view. parent is
    // still used to build the root's layout params, and attachToParent true needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.fragment_chat_to_do, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up one by one under rootView through ViewBindings.findChildViewById. The
   * labeled block lets any null result jump straight to the error path below, skipping the
   * constructor.
   */
  @NonNull
  public static FragmentChatToDoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // These ids come from com.ixlavia.cloud.R while the layout comes from this module's R. Each id
      // value must match an android:id in the inflated layout.
      id = com.ixlavia.cloud.R.id.ivTab1;
      ImageView ivTab1 = ViewBindings.findChildViewById(rootView, com.ixlavia.cloud.R.id.ivTab1);
      if (ivTab1 == null) {
        break missingId;
      }

      // id is updated before each lookup, so on a break it names the view that failed. If ivTab1
      // is found and ivTab2 is not, control leaves here with id set to ivTab2 and later lookups
      // never run.
      id = com.ixlavia.cloud.R.id.ivTab2;
      ImageView ivTab2 = ViewBindings.findChildViewById(rootView, com.ixlavia.cloud.R.id.ivTab2);
      if (ivTab2 == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.ivTab3;
      ImageView ivTab3 = ViewBindings.findChildViewById(rootView, com.ixlavia.cloud.R.id.ivTab3);
      if (ivTab3 == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.llNotice;
      LinearLayout llNotice = ViewBindings.findChildViewById(rootView, com.ixlavia.cloud.R.id.llNotice);
      if (llNotice == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.rlRedPointAddress;
      RelativeLayout rlRedPointAddress = ViewBindings.findChildViewById(rootView, com.ixlavia.cloud.R.id.rlRedPointAddress);
      if (rlRedPointAddress == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.rlRedPointMsg;
      RelativeLayout rlRedPointMsg = ViewBindings.findChildViewById(rootView, com.ixlavia.cloud.R.id.rlRedPointMsg);
      if (rlRedPointMsg == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.rlRedPointTodo;
      RelativeLayout rlRedPointTodo = ViewBindings.findChildViewById(rootView, com.ixlavia.cloud.R.id.rlRedPointTodo);
      if (rlRedPointTodo == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.tabLayout;
      DslTabLayout tabLayout = ViewBindings.findChildViewById(rootView, com.ixlavia.cloud.R.id.tabLayout);
      if (tabLayout == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.titleBar;
      CommonTitleBar titleBar = ViewBindings.findChildViewById(rootView, com.ixlavia.cloud.R.id.titleBar);
      if (titleBar == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.tvRedPointAddressNum;
      TextView tvRedPointAddressNum = ViewBindings.findChildViewById(rootView, com.ixlavia.cloud.R.id.tvRedPointAddressNum);
      if (tvRedPointAddressNum == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.tvRedPointMsgNum;
      TextView tvRedPointMsgNum = ViewBindings.findChildViewById(rootView, com.ixlavia.cloud.R.id.tvRedPointMsgNum);
      if (tvRedPointMsgNum == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.tvRedPointTodoNum;
      TextView tvRedPointTodoNum = ViewBindings.findChildViewById(rootView, com.ixlavia.cloud.R.id.tvRedPointTodoNum);
      if (tvRedPointTodoNum == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.tvTab1;
      TextView tvTab1 = ViewBindings.findChildViewById(rootView, com.ixlavia.cloud.R.id.tvTab1);
      if (tvTab1 == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.tvTab2;
      TextView tvTab2 = ViewBindings.findChildViewById(rootView, com.ixlavia.cloud.R.id.tvTab2);
      if (tvTab2 == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.tvTab3;
      TextView tvTab3 = ViewBindings.findChildViewById(rootView, com.ixlavia.cloud.R.id.tvTab3);
      if (tvTab3 == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, com.ixlavia.cloud.R.id.viewPager);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null. The cast assumes the layout root
      // is a LinearLayout and throws ClassCastException otherwise.
      return new FragmentChatToDoBinding((LinearLayout) rootView, ivTab1, ivTab2, ivTab3, llNotice,
          rlRedPointAddress, rlRedPointMsg, rlRedPointTodo, tabLayout, titleBar, tvRedPointAddressNum,
          tvRedPointMsgNum, tvRedPointTodoNum, tvTab1, tvTab2, tvTab3, viewPager);
    }
    // getResourceName turns the failing id into a readable package:type/entry name for the
    // message. An id these resources do not know makes it throw Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

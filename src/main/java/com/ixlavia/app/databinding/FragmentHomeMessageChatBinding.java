/*
 * Binds the fragment_home_message_chat layout, a LinearLayout root that holds a ViewPager2 and a
 * title bar. Both inflate overloads inflate without attaching, optionally add the root to the
 * parent, and hand it to bind. bind looks up each child and throws if any is absent, so the fields
 * are set once and are never null.
 */
package com.ixlavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ixlavia.app.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public final class FragmentHomeMessageChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager2 homeMessageChat;

  @NonNull
  public final CommonTitleBar titleBar;

  private FragmentHomeMessageChatBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager2 homeMessageChat, @NonNull CommonTitleBar titleBar) {
    this.rootView = rootView;
    this.homeMessageChat = homeMessageChat;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeMessageChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeMessageChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The addView call below does the attaching, not the inflater; when a parent is given, it
    // still supplies the layout params.
    View root = inflater.inflate(R.layout.fragment_home_message_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeMessageChatBinding bind(@NonNull View rootView) {
    int id;
    // The pager is looked up first, then the title bar. A break leaves id at the view that failed,
    // so only the first missing view is reported.
    missingId: {
      id = com.ixlavia.cloud.R.id.home_message_chat;
      ViewPager2 homeMessageChat = ViewBindings.findChildViewById(rootView, id);
      if (homeMessageChat == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.titleBar;
      CommonTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Fails with ClassCastException if the inflated root is not a LinearLayout.
      return new FragmentHomeMessageChatBinding((LinearLayout) rootView, homeMessageChat, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

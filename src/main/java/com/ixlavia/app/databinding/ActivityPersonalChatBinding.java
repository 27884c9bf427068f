/*
 * Binds the personal chat screen's layout to typed view references. inflate builds the view tree
 * from activity_personal_chat, optionally adds it to a parent, and passes the root to bind. bind
 * looks up five required views by id and, only if all are found, wraps them with the root in a new
 * instance. A missing view makes bind throw a NullPointerException naming the first id that
 * failed, so callers never receive a partly filled binding.
 */
package com.ixlavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlavia.app.R;

public final class ActivityPersonalChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout chatPersonal;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ActivityPersonalChatBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout chatPersonal, @NonNull ImageView ivBack, @NonNull ImageView ivMore,
      @NonNull RelativeLayout titleBar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.chatPersonal = chatPersonal;
    this.ivBack = ivBack;
    this.ivMore = ivMore;
    this.titleBar = titleBar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false in this call, even when attachToParent is true: the parent only
    // supplies layout params, and addView does the attaching, so passing true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.activity_personal_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalChatBinding bind(@NonNull View rootView) {
    // Each step stores the id before looking it up, so after an early break id still holds the
    // view that was not found.
    int id;
    missingId: {
      // This id comes from the app module's R while the others come from com.ixlavia.cloud.R. All of
      // them must resolve to views below the same root.
      id = R.id.chat_personal;
      FrameLayout chatPersonal = ViewBindings.findChildViewById(rootView, id);
      if (chatPersonal == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.ivMore;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.titleBar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ActivityPersonalChatBinding((LinearLayout) rootView, chatPersonal, ivBack, ivMore,
          titleBar, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

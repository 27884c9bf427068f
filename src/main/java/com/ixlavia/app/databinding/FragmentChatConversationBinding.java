/*
 * Binds the chat conversation layout, a LinearLayout root holding a FrameLayout with id
 * chat_content, to typed fields. inflate builds the tree and passes its root to bind. bind can
 * also be called directly on an existing tree, and it throws a NullPointerException naming the id
 * when the frame is absent.
 */
package com.ixlavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlavia.app.R;

public final class FragmentChatConversationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout chatContent;

  private FragmentChatConversationBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout chatContent) {
    this.rootView = rootView;
    this.chatContent = chatContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is the layout root, not parent. Attaching
    // happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_chat_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatConversationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      FrameLayout chatContent = ViewBindings.findChildViewById(rootView, R.id.chat_content);
      if (chatContent == null) {
        // id is set only on this failure path because there is a single view to look up.
        id = R.id.chat_content;
        break missingId;
      }

      return new FragmentChatConversationBinding((LinearLayout) rootView, chatContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

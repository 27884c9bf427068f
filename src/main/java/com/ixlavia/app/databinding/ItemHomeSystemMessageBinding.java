/*
 * Gives typed access to a system message row. Its LinearLayout root holds a type icon, an unread
 * marker view and five text views for type, title, content, time and a "more" label. inflate
 * creates the row and calls bind. bind resolves the seven children in a fixed order and either
 * returns a binding holding all of them or throws, naming the first one it could not find. Every
 * ID here comes from the app's own R class.
 */
package com.ixlavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlavia.app.R;

public final class ItemHomeSystemMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMessageType;

  /**
   * Held as a plain View, so any view type carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View redDot;

  @NonNull
  public final TextView tvMessageContent;

  @NonNull
  public final TextView tvMessageMore;

  @NonNull
  public final TextView tvMessageTime;

  @NonNull
  public final TextView tvMessageTitle;

  @NonNull
  public final TextView tvMessageType;

  /**
   * Parameter order follows the lookup order in bind. The constructor only stores references and
   * does no checking.
   */
  private ItemHomeSystemMessageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivMessageType, @NonNull View redDot,
      @NonNull TextView tvMessageContent, @NonNull TextView tvMessageMore,
      @NonNull TextView tvMessageTime, @NonNull TextView tvMessageTitle,
      @NonNull TextView tvMessageType) {
    this.rootView = rootView;
    this.ivMessageType = ivMessageType;
    this.redDot = redDot;
    this.tvMessageContent = tvMessageContent;
    this.tvMessageMore = tvMessageMore;
    this.tvMessageTime = tvMessageTime;
    this.tvMessageTitle = tvMessageTitle;
    this.tvMessageType = tvMessageType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeSystemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeSystemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // At this step the parent is used only for layout params. The view is added to it afterwards
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_system_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeSystemMessageBinding bind(@NonNull View rootView) {
    int id;
    // Each step reassigns id before its lookup, so when the block is left early, id matches the
    // view that failed.
    missingId: {
      id = R.id.ivMessageType;
      ImageView ivMessageType = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageType == null) {
        break missingId;
      }

      id = R.id.redDot;
      View redDot = ViewBindings.findChildViewById(rootView, id);
      if (redDot == null) {
        break missingId;
      }

      id = R.id.tvMessageContent;
      TextView tvMessageContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageContent == null) {
        break missingId;
      }

      id = R.id.tvMessageMore;
      TextView tvMessageMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageMore == null) {
        break missingId;
      }

      id = R.id.tvMessageTime;
      TextView tvMessageTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageTime == null) {
        break missingId;
      }

      id = R.id.tvMessageTitle;
      TextView tvMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageTitle == null) {
        break missingId;
      }

      id = R.id.tvMessageType;
      TextView tvMessageType = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageType == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null. The cast requires the layout root
      // to be a LinearLayout.
      return new ItemHomeSystemMessageBinding((LinearLayout) rootView, ivMessageType, redDot,
          tvMessageContent, tvMessageMore, tvMessageTime, tvMessageTitle, tvMessageType);
    }
    // Only the first missing view is reported. For example, if tvMessageTime and tvMessageTitle
    // are both absent, only tvMessageTime is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

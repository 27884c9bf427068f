/*
 * Binds the chat header person entry: a ConstraintLayout root holding an avatar, a name text and a
 * SuperButton tag. inflate produces the root and calls bind. bind casts the root, then finds the
 * three children in turn and builds the binding only when all are present. The root is stored
 * twice, as rootView returned by getRoot and as the public container field.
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

import com.allen.library.SuperButton;
import com.ixlavia.app.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemHeadChatPersonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, exposed publicly so callers can reach it without calling getRoot.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RoundedImageView personAvatar;

  @NonNull
  public final TextView personName;

  @NonNull
  public final SuperButton personTag;

  private ItemHeadChatPersonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull RoundedImageView personAvatar,
      @NonNull TextView personName, @NonNull SuperButton personTag) {
    this.rootView = rootView;
    this.container = container;
    this.personAvatar = personAvatar;
    this.personName = personName;
    this.personTag = personTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeadChatPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeadChatPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_head_chat_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeadChatPersonBinding bind(@NonNull View rootView) {
    // The root view itself is the "container" view.
    ConstraintLayout container = (ConstraintLayout) rootView;

    // The container cast above runs before any lookup. A root that is not a ConstraintLayout
    // therefore throws ClassCastException before any missing-view check.
    int id;
    missingId: {
      // All three IDs come from the app's own R class. The lookup order decides which ID is
      // reported when more than one view is missing.
      id = R.id.person_avatar;
      RoundedImageView personAvatar = ViewBindings.findChildViewById(rootView, id);
      if (personAvatar == null) {
        break missingId;
      }

      id = R.id.person_name;
      TextView personName = ViewBindings.findChildViewById(rootView, id);
      if (personName == null) {
        break missingId;
      }

      id = R.id.person_tag;
      SuperButton personTag = ViewBindings.findChildViewById(rootView, id);
      if (personTag == null) {
        break missingId;
      }

      // rootView and container are both the same cast object, so getRoot and container refer to
      // one view.
      return new ItemHeadChatPersonBinding((ConstraintLayout) rootView, container, personAvatar,
          personName, personTag);
    }
    // For example, with person_name absent the block breaks while id equals R.id.person_name. That
    // name appears in the message, and person_tag is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

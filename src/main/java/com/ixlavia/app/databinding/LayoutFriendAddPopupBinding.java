/*
 * Binds layout_friend_add_popup, a LinearLayout root holding three LinearLayout children and one
 * TextView, to typed fields. inflate builds the tree and passes it to bind, which looks up
 * llBlacklist, llDelFriend, llGrouping and tvBlacklist in that order. The first id that cannot be
 * found is reported by resource name in a NullPointerException, and no binding is returned.
 */
package com.ixlavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlavia.app.R;

public final class LayoutFriendAddPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBlacklist;

  @NonNull
  public final LinearLayout llDelFriend;

  @NonNull
  public final LinearLayout llGrouping;

  /**
   * Looked up on its own from the root; bind does not check where it sits in the tree relative to
   * llBlacklist.
   */
  @NonNull
  public final TextView tvBlacklist;

  private LayoutFriendAddPopupBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBlacklist, @NonNull LinearLayout llDelFriend,
      @NonNull LinearLayout llGrouping, @NonNull TextView tvBlacklist) {
    this.rootView = rootView;
    this.llBlacklist = llBlacklist;
    this.llDelFriend = llDelFriend;
    this.llGrouping = llGrouping;
    this.tvBlacklist = tvBlacklist;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFriendAddPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFriendAddPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflation; with attachToParent true the root is added afterwards,
    // so parent must not be null then.
    View root = inflater.inflate(R.layout.layout_friend_add_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFriendAddPopupBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.llBlacklist;
      LinearLayout llBlacklist = ViewBindings.findChildViewById(rootView, id);
      if (llBlacklist == null) {
        break missingId;
      }

      id = R.id.llDelFriend;
      LinearLayout llDelFriend = ViewBindings.findChildViewById(rootView, id);
      if (llDelFriend == null) {
        break missingId;
      }

      id = R.id.llGrouping;
      LinearLayout llGrouping = ViewBindings.findChildViewById(rootView, id);
      if (llGrouping == null) {
        break missingId;
      }

      id = R.id.tvBlacklist;
      TextView tvBlacklist = ViewBindings.findChildViewById(rootView, id);
      if (tvBlacklist == null) {
        break missingId;
      }

      // Built only after all four lookups returned non-null; the cast needs a LinearLayout root.
      return new LayoutFriendAddPopupBinding((LinearLayout) rootView, llBlacklist, llDelFriend,
          llGrouping, tvBlacklist);
    }
    // id holds the lookup that failed; for example, if llGrouping is missing, llBlacklist and
    // llDelFriend were found and the message names llGrouping.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the item_conversation_sort layout: a RelativeLayout root, exposed both as the root and as
 * rlSort, and one TextView. bind takes the root as rlSort directly and looks up tvSortName by id.
 * It throws a NullPointerException naming that id if the view is absent.
 */
package com.ixlavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlavia.app.R;

public final class ItemConversationSortBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView; both are set from the view passed to bind.
   */
  @NonNull
  public final RelativeLayout rlSort;

  @NonNull
  public final TextView tvSortName;

  private ItemConversationSortBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlSort, @NonNull TextView tvSortName) {
    this.rootView = rootView;
    this.rlSort = rlSort;
    this.tvSortName = tvSortName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConversationSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConversationSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_conversation_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConversationSortBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id to report it.
    int id;
    missingId: {
      // Taken by cast because ViewBindings.findChildViewById searches only descendants and cannot
      // return the root itself. A root that is not a RelativeLayout fails here with
      // ClassCastException before any lookup runs.
      RelativeLayout rlSort = (RelativeLayout) rootView;

      id = R.id.tvSortName;
      TextView tvSortName = ViewBindings.findChildViewById(rootView, id);
      if (tvSortName == null) {
        break missingId;
      }

      return new ItemConversationSortBinding((RelativeLayout) rootView, rlSort, tvSortName);
    }
    // Only the tvSortName lookup can break out, so id is always that id here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps a section-title row with a LinearLayout root and a single TextView for the access time.
 * Both inflate overloads end in bind, which resolves the text view once and returns a holder, or
 * throws if the view is absent.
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

public final class ItemTemporaryAccessTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAccessTime;

  private ItemTemporaryAccessTitleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAccessTime) {
    this.rootView = rootView;
    this.tvAccessTime = tvAccessTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout typed more narrowly than View, so callers can use its layout
    // methods without casting.
    return rootView;
  }

  @NonNull
  public static ItemTemporaryAccessTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTemporaryAccessTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_temporary_access_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTemporaryAccessTitleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.tvAccessTime;
      TextView tvAccessTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAccessTime == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout whose root is another type throws
      // ClassCastException here rather than at a later use.
      return new ItemTemporaryAccessTitleBinding((LinearLayout) rootView, tvAccessTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException message carries the full resource name, such as the tvAccessTime
    // entry when that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

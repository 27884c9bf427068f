/*
 * Binds layout_learn_top_left, a RelativeLayout root holding one ImageView, to a typed field.
 * inflate builds the tree and hands it to bind, which either finds topHead or throws with that
 * id's resource name.
 */
package com.ixlavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlavia.app.R;

public final class LayoutLearnTopLeftBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The only child reference; bind fails unless an ImageView with id topHead exists under the
   * root.
   */
  @NonNull
  public final ImageView topHead;

  private LayoutLearnTopLeftBinding(@NonNull RelativeLayout rootView, @NonNull ImageView topHead) {
    this.rootView = rootView;
    this.topHead = topHead;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLearnTopLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLearnTopLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflation; with attachToParent true the root is added afterwards,
    // so parent must be non-null.
    View root = inflater.inflate(R.layout.layout_learn_top_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLearnTopLeftBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.topHead;
      ImageView topHead = ViewBindings.findChildViewById(rootView, id);
      if (topHead == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root element, or ClassCastException is thrown.
      return new LayoutLearnTopLeftBinding((RelativeLayout) rootView, topHead);
    }
    // With a single lookup, the message can only name topHead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

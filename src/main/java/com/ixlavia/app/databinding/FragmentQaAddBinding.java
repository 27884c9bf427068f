/*
 * Binds the three views of the fragment_qa_add layout, an XEditText, a close ImageView and a
 * SuperButton, to typed final fields. The inflate overloads inflate the layout and pass the root
 * to bind. bind checks each view in order and builds the binding only if all three exist;
 * otherwise it throws and names the first missing ID.
 */
package com.ixlavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.SuperButton;
import com.ixlavia.app.R;
import com.xw.repo.XEditText;

public final class FragmentQaAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XEditText etContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final SuperButton sbRelease;

  /**
   * Private; instances come only from bind, after all three views have been found.
   */
  private FragmentQaAddBinding(@NonNull LinearLayout rootView, @NonNull XEditText etContent,
      @NonNull ImageView ivClose, @NonNull SuperButton sbRelease) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.ivClose = ivClose;
    this.sbRelease = sbRelease;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQaAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQaAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is forced off so the inflater returns the layout root; when attachToParent is true
    // it is added to parent just below, which then must not be null.
    View root = inflater.inflate(R.layout.fragment_qa_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQaAddBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out of this block with id still holding the ID that failed, so the
    // code below can name it.
    missingId: {
      id = com.ixlavia.cloud.R.id.etContent;
      XEditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.sbRelease;
      SuperButton sbRelease = ViewBindings.findChildViewById(rootView, id);
      if (sbRelease == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or this cast throws a ClassCastException.
      return new FragmentQaAddBinding((LinearLayout) rootView, etContent, ivClose, sbRelease);
    }
    // Example: if etContent and ivClose are found but sbRelease is not, the exception message ends
    // with sbRelease's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

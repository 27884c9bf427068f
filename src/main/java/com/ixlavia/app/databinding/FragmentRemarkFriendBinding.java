/*
 * Binds the two views of the fragment_remark_friend layout, an XEditText and a SuperButton, to
 * typed final fields on a LinearLayout root. The inflate overloads inflate the layout and pass its
 * root to bind. bind builds the binding only when both views are found; otherwise it throws and
 * names the missing ID.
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

import com.allen.library.SuperButton;
import com.ixlavia.app.R;
import com.xw.repo.XEditText;

public final class FragmentRemarkFriendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XEditText etRemark;

  @NonNull
  public final SuperButton sbDone;

  /**
   * Private, so instances exist only after bind has found both views.
   */
  private FragmentRemarkFriendBinding(@NonNull LinearLayout rootView,
      @NonNull XEditText etRemark, @NonNull SuperButton sbDone) {
    this.rootView = rootView;
    this.etRemark = etRemark;
    this.sbDone = sbDone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRemarkFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRemarkFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced off so bind receives the layout root; when attachToParent is true it is
    // added to parent just below, which then must not be null.
    View root = inflater.inflate(R.layout.fragment_remark_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRemarkFriendBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out here with id still set, so the error path can report which view
    // was absent.
    missingId: {
      id = com.ixlavia.cloud.R.id.etRemark;
      XEditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.sbDone;
      SuperButton sbDone = ViewBindings.findChildViewById(rootView, id);
      if (sbDone == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout; any other type fails the cast with a
      // ClassCastException.
      return new FragmentRemarkFriendBinding((LinearLayout) rootView, etRemark, sbDone);
    }
    // Example: if etRemark is found but sbDone is not, the message ends with sbDone's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the fragment_home_all_message layout to typed fields so callers reach them
 * without repeated lookups. Either inflate overload inflates the layout and passes its root to
 * bind. bind finds a ViewPager2, a SuperButton and a LinearLayout by id, and builds the object
 * only when all three exist. The root itself must be a LinearLayout, since bind casts it.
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
import androidx.viewpager2.widget.ViewPager2;

import com.allen.library.SuperButton;
import com.ixlavia.app.R;

public final class FragmentHomeAllMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager2 allMessageContent;

  @NonNull
  public final SuperButton btnLogin;

  @NonNull
  public final LinearLayout llNoLogin;

  private FragmentHomeAllMessageBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager2 allMessageContent, @NonNull SuperButton btnLogin,
      @NonNull LinearLayout llNoLogin) {
    this.rootView = rootView;
    this.allMessageContent = allMessageContent;
    this.btnLogin = btnLogin;
    this.llNoLogin = llNoLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeAllMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeAllMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater can build layout params for
    // the root without adding it. Adding happens only below and only when asked, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home_all_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeAllMessageBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each failed lookup breaks out of this block and skips the return. Control reaches the code
    // after the block only when a view is missing. For example, if all_message_content is found
    // but btnLogin is not, id still holds btnLogin's value there, and llNoLogin is never looked
    // up.
    missingId: {
      id = com.ixlavia.cloud.R.id.all_message_content;
      ViewPager2 allMessageContent = ViewBindings.findChildViewById(rootView, id);
      if (allMessageContent == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.btnLogin;
      SuperButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.llNoLogin;
      LinearLayout llNoLogin = ViewBindings.findChildViewById(rootView, id);
      if (llNoLogin == null) {
        break missingId;
      }

      return new FragmentHomeAllMessageBinding((LinearLayout) rootView, allMessageContent, btnLogin,
          llNoLogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_home_nologin layout, giving typed access to a login button and an inner
 * LinearLayout besides the LinearLayout root. Both inflate overloads end in bind, which checks the
 * children in a fixed order. It either returns a binding with every field filled or throws, naming
 * the first view it could not find.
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

public final class FragmentHomeNologinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperButton btnLogin;

  @NonNull
  public final LinearLayout llNoLogin;

  private FragmentHomeNologinBinding(@NonNull LinearLayout rootView, @NonNull SuperButton btnLogin,
      @NonNull LinearLayout llNoLogin) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.llNoLogin = llNoLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeNologinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeNologinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because the root is added by calling addView on
    // that parent.
    View root = inflater.inflate(R.layout.fragment_home_nologin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeNologinBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.ixlavia.cloud.R.id.btnLogin;
      SuperButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      // llNoLogin is found among the root's descendants, so it is a separate view from the root
      // even though both are LinearLayouts.
      id = com.ixlavia.cloud.R.id.llNoLogin;
      LinearLayout llNoLogin = ViewBindings.findChildViewById(rootView, id);
      if (llNoLogin == null) {
        break missingId;
      }

      return new FragmentHomeNologinBinding((LinearLayout) rootView, btnLogin, llNoLogin);
    }
    // Reached only through a break. id then holds the id of the missing view, and getResourceName
    // turns it into readable text for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

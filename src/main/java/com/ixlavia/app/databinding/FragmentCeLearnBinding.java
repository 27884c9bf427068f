/*
 * Binds the fragment_ce_learn layout to five typed view fields. The inflate overloads inflate the
 * layout and pass its root to bind. bind finds each view by id in order and throws a
 * NullPointerException naming the first id that has no matching view, so a returned binding never
 * holds a null field.
 */
package com.ixlavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlavia.app.R;
import com.ixlavia.app.view.CustomWebView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

/**
 * The private constructor means bind is the only way to obtain an instance.
 */
public final class FragmentCeLearnBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llAuthority;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TextView tvInitiate;

  @NonNull
  public final CustomWebView webView;

  private FragmentCeLearnBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llAuthority, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull CommonTitleBar titleBar, @NonNull TextView tvInitiate,
      @NonNull CustomWebView webView) {
    this.rootView = rootView;
    this.llAuthority = llAuthority;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
    this.tvInitiate = tvInitiate;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCeLearnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCeLearnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the parent only supplies layout parameters, and addView
    // below does the attaching when asked.
    View root = inflater.inflate(R.layout.fragment_ce_learn, parent, false);
    // parent must not be null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCeLearnBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Breaking out of this labeled block skips the return and keeps id at the lookup that failed.
    // For example, a layout without titleBar gets past llAuthority and refreshLayout, then breaks
    // with id set to the titleBar id.
    missingId: {
      id = com.ixlavia.cloud.R.id.llAuthority;
      LinearLayout llAuthority = ViewBindings.findChildViewById(rootView, id);
      if (llAuthority == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.titleBar;
      CommonTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.tvInitiate;
      TextView tvInitiate = ViewBindings.findChildViewById(rootView, id);
      if (tvInitiate == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.webView;
      CustomWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout here, so binding a root of another type fails with a
      // ClassCastException after every lookup has succeeded.
      return new FragmentCeLearnBinding((RelativeLayout) rootView, llAuthority, refreshLayout,
          titleBar, tvInitiate, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

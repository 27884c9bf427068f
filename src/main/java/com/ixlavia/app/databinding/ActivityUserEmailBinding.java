/*
 * Binds the activity_user_email layout: an XEditText, a SuperButton, a CommonTitleBar and a
 * TextView, all inside a LinearLayout root. inflate creates the views and passes the root to bind.
 * bind finds the four children in field order and builds the binding only when every one is
 * present; otherwise it throws, naming the first one missing.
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

import com.allen.library.SuperButton;
import com.ixlavia.app.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.xw.repo.XEditText;

public final class ActivityUserEmailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XEditText etEmail;

  @NonNull
  public final SuperButton sbSave;

  @NonNull
  public final CommonTitleBar titleBar;

  /**
   * tvNumTip is a plain TextView, and nothing here ties it to etEmail's text. Any link between
   * them has to be set up by the code that uses this binding.
   */
  @NonNull
  public final TextView tvNumTip;

  private ActivityUserEmailBinding(@NonNull LinearLayout rootView, @NonNull XEditText etEmail,
      @NonNull SuperButton sbSave, @NonNull CommonTitleBar titleBar, @NonNull TextView tvNumTip) {
    this.rootView = rootView;
    this.etEmail = etEmail;
    this.sbSave = sbSave;
    this.titleBar = titleBar;
    this.tvNumTip = tvNumTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens through addView, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_user_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserEmailBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found, for the error message.
    int id;
    // Lookups run etEmail, sbSave, titleBar, then tvNumTip. A break leaves id at the failed one,
    // so with etEmail present and sbSave absent the message names sbSave, and the remaining two
    // are not searched.
    missingId: {
      id = com.ixlavia.cloud.R.id.etEmail;
      XEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.sbSave;
      SuperButton sbSave = ViewBindings.findChildViewById(rootView, id);
      if (sbSave == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.titleBar;
      CommonTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.tvNumTip;
      TextView tvNumTip = ViewBindings.findChildViewById(rootView, id);
      if (tvNumTip == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; another root type throws ClassCastException after all
      // four lookups have already succeeded.
      return new ActivityUserEmailBinding((LinearLayout) rootView, etEmail, sbSave, titleBar,
          tvNumTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

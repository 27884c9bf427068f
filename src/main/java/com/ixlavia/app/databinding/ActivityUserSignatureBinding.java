/*
 * Binds a LinearLayout-rooted layout that holds an XEditText, a SuperButton, a CommonTitleBar and
 * a TextView to final fields. Both inflate overloads delegate to bind, so an already inflated view
 * and a fresh inflation follow the same validation path. bind checks the four children one by one
 * and throws on the first absent one. Only when every child exists does it call the private
 * constructor, which just stores the references.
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

/**
 * A view binding class for the layout file <code>activity_user_signature.xml</code>.
 */
@SuppressWarnings("ClassName")
public final class ActivityUserSignatureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XEditText etSignature;

  @NonNull
  public final SuperButton sbSave;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TextView tvNumTip;

  private ActivityUserSignatureBinding(@NonNull LinearLayout rootView,
      @NonNull XEditText etSignature, @NonNull SuperButton sbSave,
      @NonNull CommonTitleBar titleBar, @NonNull TextView tvNumTip) {
    this.rootView = rootView;
    this.etSignature = etSignature;
    this.sbSave = sbSave;
    this.titleBar = titleBar;
    this.tvNumTip = tvNumTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Yields the inflated layout root, which stays distinct from the parent passed to inflate.
    return rootView;
  }

  @NonNull
  public static ActivityUserSignatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent helps the inflater compute layout params, but attaching is deferred to addView
    // below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_user_signature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserSignatureBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups go etSignature, sbSave, titleBar, tvNumTip, all with ids from com.ixlavia.cloud.R.
    // If sbSave is absent, the break leaves id as sbSave's id, so the message names sbSave even
    // when later views are missing too.
    missingId: {
      id = com.ixlavia.cloud.R.id.etSignature;
      XEditText etSignature = ViewBindings.findChildViewById(rootView, id);
      if (etSignature == null) {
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

      // Arguments must stay in the constructor's parameter order. The cast needs the layout root
      // to be a LinearLayout, or it throws ClassCastException.
      return new ActivityUserSignatureBinding((LinearLayout) rootView, etSignature, sbSave,
          titleBar, tvNumTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the company password layout, exposing two password fields, a done button and a title bar.
 * The inflate methods inflate the layout and pass its root to bind. bind checks the four views in
 * a fixed order, then either returns a binding with all of them or throws, naming the first one it
 * could not find.
 */
package com.ixlavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.SuperButton;
import com.ixlavia.app.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.xw.repo.XEditText;

public final class ActivityCompanyPasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final XEditText etPassWord;

  @NonNull
  public final XEditText etPassWordAgain;

  @NonNull
  public final SuperButton sbDone;

  @NonNull
  public final CommonTitleBar titleBar;

  /**
   * Private, so callers get instances only through bind, which guarantees that no field is null.
   */
  private ActivityCompanyPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull XEditText etPassWord, @NonNull XEditText etPassWordAgain,
      @NonNull SuperButton sbDone, @NonNull CommonTitleBar titleBar) {
    this.rootView = rootView;
    this.etPassWord = etPassWord;
    this.etPassWordAgain = etPassWordAgain;
    this.sbDone = sbDone;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompanyPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompanyPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's root, which bind needs. parent
    // only contributes layout params here.
    View root = inflater.inflate(R.layout.activity_company_password, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompanyPasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Order matters for the report. If etPassWordAgain and titleBar are both missing, the block
      // is left at etPassWordAgain, and that is the only view named.
      id = R.id.etPassWord;
      XEditText etPassWord = ViewBindings.findChildViewById(rootView, id);
      if (etPassWord == null) {
        break missingId;
      }

      id = R.id.etPassWordAgain;
      XEditText etPassWordAgain = ViewBindings.findChildViewById(rootView, id);
      if (etPassWordAgain == null) {
        break missingId;
      }

      id = R.id.sbDone;
      SuperButton sbDone = ViewBindings.findChildViewById(rootView, id);
      if (sbDone == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CommonTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when all four views exist. A non-RelativeLayout root still fails here with
      // ClassCastException.
      return new ActivityCompanyPasswordBinding((RelativeLayout) rootView, etPassWord,
          etPassWordAgain, sbDone, titleBar);
    }
    // Looks up the resource name of the id that was being checked when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_ce_message layout, whose root is a LinearLayout, to nine typed view fields.
 * The inflate overloads inflate the layout and pass the root to bind. bind looks up each field by
 * id in a fixed order and throws a NullPointerException naming the first id not found, so no field
 * of a returned binding is null.
 */
package com.ixlavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlavia.app.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

/**
 * Unlike the RelativeLayout-rooted bindings above, this one exposes its root as a LinearLayout, so
 * bind requires the layout's top view to be a LinearLayout.
 */
public final class FragmentCeMessageBinding implements ViewBinding {
  /**
   * Private root reference, returned by getRoot with its LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout chatContent;

  @NonNull
  public final LinearLayout llEasyNotice;

  @NonNull
  public final RelativeLayout rlEasyCollege;

  @NonNull
  public final RelativeLayout rlEasyCollegeTip;

  @NonNull
  public final RelativeLayout rlEasySystem;

  @NonNull
  public final RelativeLayout rlEasySystemTip;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TextView tvEasyCollegeNum;

  @NonNull
  public final TextView tvEasySystemNum;

  /**
   * Receives only views that bind has already checked for null and stores them without further
   * checks.
   */
  private FragmentCeMessageBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout chatContent, @NonNull LinearLayout llEasyNotice,
      @NonNull RelativeLayout rlEasyCollege, @NonNull RelativeLayout rlEasyCollegeTip,
      @NonNull RelativeLayout rlEasySystem, @NonNull RelativeLayout rlEasySystemTip,
      @NonNull CommonTitleBar titleBar, @NonNull TextView tvEasyCollegeNum,
      @NonNull TextView tvEasySystemNum) {
    this.rootView = rootView;
    this.chatContent = chatContent;
    this.llEasyNotice = llEasyNotice;
    this.rlEasyCollege = rlEasyCollege;
    this.rlEasyCollegeTip = rlEasyCollegeTip;
    this.rlEasySystem = rlEasySystem;
    this.rlEasySystemTip = rlEasySystemTip;
    this.titleBar = titleBar;
    this.tvEasyCollegeNum = tvEasyCollegeNum;
    this.tvEasySystemNum = tvEasySystemNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCeMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is left unattached and gets no layout parameters from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCeMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout parameters only; attaching happens in the explicit addView
    // step, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_ce_message, parent, false);
    if (attachToParent) {
      // This call needs a non-null parent; a true attachToParent with a null parent fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCeMessageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A break out of this block carries the failed id to the throw below. Example: if chat_content
    // and llEasyNotice are found but rlEasyCollege is not, id holds the rlEasyCollege id from
    // com.ixlavia.cloud.R and the exception names that resource.
    missingId: {
      // chat_content and llEasyNotice use this app's R, while the remaining ids use
      // com.ixlavia.cloud.R. Each id must be the one the layout assigns, or its lookup returns null
      // and bind throws. The snake_case id maps to the camelCase field chatContent.
      id = R.id.chat_content;
      FrameLayout chatContent = ViewBindings.findChildViewById(rootView, id);
      if (chatContent == null) {
        break missingId;
      }

      id = R.id.llEasyNotice;
      LinearLayout llEasyNotice = ViewBindings.findChildViewById(rootView, id);
      if (llEasyNotice == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.rlEasyCollege;
      RelativeLayout rlEasyCollege = ViewBindings.findChildViewById(rootView, id);
      if (rlEasyCollege == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.rlEasyCollegeTip;
      RelativeLayout rlEasyCollegeTip = ViewBindings.findChildViewById(rootView, id);
      if (rlEasyCollegeTip == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.rlEasySystem;
      RelativeLayout rlEasySystem = ViewBindings.findChildViewById(rootView, id);
      if (rlEasySystem == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.rlEasySystemTip;
      RelativeLayout rlEasySystemTip = ViewBindings.findChildViewById(rootView, id);
      if (rlEasySystemTip == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.titleBar;
      CommonTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.tvEasyCollegeNum;
      TextView tvEasyCollegeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvEasyCollegeNum == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.tvEasySystemNum;
      TextView tvEasySystemNum = ViewBindings.findChildViewById(rootView, id);
      if (tvEasySystemNum == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; it runs only after all nine lookups have succeeded.
      return new FragmentCeMessageBinding((LinearLayout) rootView, chatContent, llEasyNotice,
          rlEasyCollege, rlEasyCollegeTip, rlEasySystem, rlEasySystemTip, titleBar,
          tvEasyCollegeNum, tvEasySystemNum);
    }
    // getResourceName resolves whichever id failed, so the message shows the full resource name
    // regardless of which R class supplied it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

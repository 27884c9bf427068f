/*
 * Binds the activity_cloud_invite_code layout, pairing the RelativeLayout root with a
 * PasswordInputView, a title bar and two TextViews. inflate creates the tree from the app's layout
 * resource and passes it to bind. bind resolves each child through com.ixlavia.cloud.R IDs in the
 * order passwordInput, titleBar, tvCancel, tvInviteTip, and stops at the first one it cannot find.
 */
package com.ixlavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlavia.app.R;
import com.ixlavia.app.view.PasswordInputView;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public final class ActivityCloudInviteCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the app's own PasswordInputView, so the view found under this ID must be that class
   * or a subclass; otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final PasswordInputView passwordInput;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvInviteTip;

  private ActivityCloudInviteCodeBinding(@NonNull RelativeLayout rootView,
      @NonNull PasswordInputView passwordInput, @NonNull CommonTitleBar titleBar,
      @NonNull TextView tvCancel, @NonNull TextView tvInviteTip) {
    this.rootView = rootView;
    this.passwordInput = passwordInput;
    this.titleBar = titleBar;
    this.tvCancel = tvCancel;
    this.tvInviteTip = tvInviteTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCloudInviteCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCloudInviteCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for layout parameters only; attachment happens below, so the returned view
    // is always the inflated root.
    View root = inflater.inflate(R.layout.activity_cloud_invite_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCloudInviteCodeBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block replaces nested ifs: on success the return leaves the method from inside it,
    // and any break lands on the shared error code after it.
    missingId: {
      PasswordInputView passwordInput = ViewBindings.findChildViewById(rootView, com.ixlavia.cloud.R.id.passwordInput);
      if (passwordInput == null) {
        id = com.ixlavia.cloud.R.id.passwordInput;
        break missingId;
      }

      CommonTitleBar titleBar = ViewBindings.findChildViewById(rootView, com.ixlavia.cloud.R.id.titleBar);
      if (titleBar == null) {
        id = com.ixlavia.cloud.R.id.titleBar;
        break missingId;
      }

      TextView tvCancel = ViewBindings.findChildViewById(rootView, com.ixlavia.cloud.R.id.tvCancel);
      if (tvCancel == null) {
        id = com.ixlavia.cloud.R.id.tvCancel;
        break missingId;
      }

      TextView tvInviteTip = ViewBindings.findChildViewById(rootView, com.ixlavia.cloud.R.id.tvInviteTip);
      if (tvInviteTip == null) {
        id = com.ixlavia.cloud.R.id.tvInviteTip;
        break missingId;
      }

      return new ActivityCloudInviteCodeBinding((RelativeLayout) rootView, passwordInput, titleBar,
          tvCancel, tvInviteTip);
    }
    // For example, with tvCancel absent, id holds the tvCancel constant, and the message ends with
    // that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

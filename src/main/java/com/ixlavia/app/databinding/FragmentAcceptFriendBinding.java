/*
 * Binds the accept-friend fragment layout to nine typed children: an editable mark field, a close
 * icon, a rounded avatar, a grouping row, a done button and four text labels. inflate produces the
 * root without attaching it and passes it to bind. bind looks up each child by id in a fixed order
 * and builds the holder only when all nine are present. A missing child ends the lookup at that
 * point, and the thrown NullPointerException names its resource. A layout edit that drops or
 * renames one of these ids therefore fails as soon as the screen binds.
 */
package com.ixlavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.SuperButton;
import com.ixlavia.app.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.xw.repo.XEditText;

public final class FragmentAcceptFriendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field types are enforced only by the assignments in bind. If the layout puts a different
   * view class at etMark's id, the failure comes at runtime, not at compile time.
   */
  @NonNull
  public final XEditText etMark;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RoundedImageView rivUserHead;

  @NonNull
  public final RelativeLayout rlGrouping;

  @NonNull
  public final SuperButton sbDone;

  @NonNull
  public final TextView tvGroupingName;

  @NonNull
  public final TextView tvNumTip;

  @NonNull
  public final TextView tvUserMarks;

  @NonNull
  public final TextView tvUserName;

  /**
   * The constructor is private, so instances come only from bind. bind creates one only after all
   * nine lookups return non-null views.
   */
  private FragmentAcceptFriendBinding(@NonNull LinearLayout rootView, @NonNull XEditText etMark,
      @NonNull ImageView ivClose, @NonNull RoundedImageView rivUserHead,
      @NonNull RelativeLayout rlGrouping, @NonNull SuperButton sbDone,
      @NonNull TextView tvGroupingName, @NonNull TextView tvNumTip, @NonNull TextView tvUserMarks,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.etMark = etMark;
    this.ivClose = ivClose;
    this.rivUserHead = rivUserHead;
    this.rlGrouping = rlGrouping;
    this.sbDone = sbDone;
    this.tvGroupingName = tvGroupingName;
    this.tvNumTip = tvNumTip;
    this.tvUserMarks = tvUserMarks;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAcceptFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAcceptFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, but adding the view waits for the check below. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_accept_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAcceptFriendBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      // Every id in this method comes from com.ixlavia.cloud.R. Matching is by int id alone, so the
      // layout must declare these same id resources.
      id = com.ixlavia.cloud.R.id.etMark;
      XEditText etMark = ViewBindings.findChildViewById(rootView, id);
      if (etMark == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.rivUserHead;
      RoundedImageView rivUserHead = ViewBindings.findChildViewById(rootView, id);
      if (rivUserHead == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.rlGrouping;
      RelativeLayout rlGrouping = ViewBindings.findChildViewById(rootView, id);
      if (rlGrouping == null) {
        break missingId;
      }

      // sbDone is typed as the library's SuperButton. The layout element at this id must be that
      // class or a subclass of it.
      id = com.ixlavia.cloud.R.id.sbDone;
      SuperButton sbDone = ViewBindings.findChildViewById(rootView, id);
      if (sbDone == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.tvGroupingName;
      TextView tvGroupingName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupingName == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.tvNumTip;
      TextView tvNumTip = ViewBindings.findChildViewById(rootView, id);
      if (tvNumTip == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.tvUserMarks;
      TextView tvUserMarks = ViewBindings.findChildViewById(rootView, id);
      if (tvUserMarks == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The cast fixes the root type as LinearLayout. A layout whose root is another type fails
      // here even when every child was found.
      return new FragmentAcceptFriendBinding((LinearLayout) rootView, etMark, ivClose, rivUserHead,
          rlGrouping, sbDone, tvGroupingName, tvNumTip, tvUserMarks, tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

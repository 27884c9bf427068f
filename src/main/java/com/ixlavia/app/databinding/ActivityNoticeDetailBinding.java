/*
 * Maps the activity_notice_detail layout onto typed fields: a CommonTitleBar and four TextViews
 * inside a LinearLayout root. inflate creates the tree and passes it to bind, which checks each
 * child by id before calling the private constructor. The first child that cannot be found stops
 * the process with a NullPointerException naming its resource. The resulting object only stores
 * references, and it keeps them fixed for its lifetime.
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

import com.ixlavia.app.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public final class ActivityNoticeDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNoticeAuthor;

  @NonNull
  public final TextView tvNoticeTime;

  @NonNull
  public final TextView tvNoticeTitle;

  /**
   * Private and only reached from bind, which guarantees every argument is non-null.
   */
  private ActivityNoticeDetailBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBar titleBar, @NonNull TextView tvContent,
      @NonNull TextView tvNoticeAuthor, @NonNull TextView tvNoticeTime,
      @NonNull TextView tvNoticeTitle) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.tvContent = tvContent;
    this.tvNoticeAuthor = tvNoticeAuthor;
    this.tvNoticeTime = tvNoticeTime;
    this.tvNoticeTitle = tvNoticeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoticeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoticeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, provides layout params only. Attaching waits for addView below,
    // which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_notice_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoticeDetailBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // titleBar is checked first and tvNoticeTitle last. If tvContent is absent, for example, the
    // three views after it are never looked up and the message names tvContent.
    missingId: {
      id = com.ixlavia.cloud.R.id.titleBar;
      CommonTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.tvNoticeAuthor;
      TextView tvNoticeAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeAuthor == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.tvNoticeTime;
      TextView tvNoticeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeTime == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.tvNoticeTitle;
      TextView tvNoticeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeTitle == null) {
        break missingId;
      }

      // All five children were found. A root that is not a LinearLayout still fails this cast with
      // ClassCastException.
      return new ActivityNoticeDetailBinding((LinearLayout) rootView, titleBar, tvContent,
          tvNoticeAuthor, tvNoticeTime, tvNoticeTitle);
    }
    // Only the break path arrives here, with id left at the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

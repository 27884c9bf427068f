/*
 * Holds the views of the item_notice_list row: a LinearLayout root with intro, time and title
 * TextViews. Both inflate overloads funnel into bind, which resolves the three children by id. A
 * failed lookup ends in a NullPointerException naming the absent view instead of a half-filled
 * holder.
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

public final class ItemNoticeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvNoticeIntro;

  @NonNull
  public final TextView tvNoticeTime;

  @NonNull
  public final TextView tvNoticeTitle;

  private ItemNoticeListBinding(@NonNull LinearLayout rootView, @NonNull TextView tvNoticeIntro,
      @NonNull TextView tvNoticeTime, @NonNull TextView tvNoticeTitle) {
    this.rootView = rootView;
    this.tvNoticeIntro = tvNoticeIntro;
    this.tvNoticeTime = tvNoticeTime;
    this.tvNoticeTitle = tvNoticeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoticeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root without layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoticeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflating, so bind always receives the row root; passing
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_notice_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoticeListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Reaching the end of this block means all three views were found; a break skips the return
    // and leaves id set to the view that was not.
    missingId: {
      id = R.id.tvNoticeIntro;
      TextView tvNoticeIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeIntro == null) {
        break missingId;
      }

      // This id is read from com.ixlavia.cloud.R. The lookup matches by integer, so the constant
      // must equal the id used in the layout.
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

      // The root is cast to LinearLayout, so a layout whose top element is another type fails here
      // with ClassCastException.
      return new ItemNoticeListBinding((LinearLayout) rootView, tvNoticeIntro, tvNoticeTime,
          tvNoticeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

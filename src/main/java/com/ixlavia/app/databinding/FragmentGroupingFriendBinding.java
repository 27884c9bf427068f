/*
 * Binds the fragment_grouping_friend layout to four typed fields under a LinearLayout root: a
 * RelativeLayout, two SuperButtons from a third-party library and a TextView. inflate creates the
 * tree from the layout resource and passes the root to bind. bind resolves each child in field
 * order and either constructs the holder or throws, naming the first id it could not resolve.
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

import com.allen.library.SuperButton;
import com.ixlavia.app.R;

public final class FragmentGroupingFriendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlGrouping;

  @NonNull
  public final SuperButton sbCancel;

  @NonNull
  public final SuperButton sbDone;

  @NonNull
  public final TextView tvGroupingName;

  /**
   * Private, so every instance comes from bind and holds four non-null views; the two SuperButton
   * parameters are adjacent and share a type, so swapping them would still compile.
   */
  private FragmentGroupingFriendBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlGrouping, @NonNull SuperButton sbCancel,
      @NonNull SuperButton sbDone, @NonNull TextView tvGroupingName) {
    this.rootView = rootView;
    this.rlGrouping = rlGrouping;
    this.sbCancel = sbCancel;
    this.sbDone = sbDone;
    this.tvGroupingName = tvGroupingName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGroupingFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGroupingFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_grouping_friend, parent, false);
    // The view is attached before bind runs, so if bind throws, the root has already been added to
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGroupingFriendBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.ixlavia.cloud.R.id.rlGrouping;
      RelativeLayout rlGrouping = ViewBindings.findChildViewById(rootView, id);
      if (rlGrouping == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.sbCancel;
      // The generic lookup takes its type from this variable, so a view with this id that is not a
      // SuperButton fails with a ClassCastException instead of breaking out.
      SuperButton sbCancel = ViewBindings.findChildViewById(rootView, id);
      if (sbCancel == null) {
        break missingId;
      }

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

      return new FragmentGroupingFriendBinding((LinearLayout) rootView, rlGrouping, sbCancel,
          sbDone, tvGroupingName);
    }
    // Reached only through a break; with sbDone missing, id holds sbDone's id and the message ends
    // in id/sbDone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds fragment_create_group_team_name, a LinearLayout root holding an XEditText, a SuperButton
 * and two TextViews. inflate builds the tree, may add it to a parent, and hands the root to bind.
 * bind finds the four views by id in field order. It returns a holder when all are present and
 * otherwise throws with the resource name of the first absent one.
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
import com.xw.repo.XEditText;

public final class FragmentCreateGroupTeamNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XEditText etGroupName;

  @NonNull
  public final SuperButton sbDone;

  @NonNull
  public final TextView tvNumTip;

  @NonNull
  public final TextView tvSelectNum;

  /**
   * Private; bind is the only caller, and each argument has already passed its null check.
   */
  private FragmentCreateGroupTeamNameBinding(@NonNull LinearLayout rootView,
      @NonNull XEditText etGroupName, @NonNull SuperButton sbDone, @NonNull TextView tvNumTip,
      @NonNull TextView tvSelectNum) {
    this.rootView = rootView;
    this.etGroupName = etGroupName;
    this.sbDone = sbDone;
    this.tvNumTip = tvNumTip;
    this.tvSelectNum = tvSelectNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateGroupTeamNameBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root stays unattached and no container derives layout params for it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateGroupTeamNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; when attachToParent is true the root is added by addView below,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_create_group_team_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateGroupTeamNameBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    missingId: {
      // First lookup, so if etGroupName is absent the message names it even when other views are
      // missing too.
      id = com.ixlavia.cloud.R.id.etGroupName;
      XEditText etGroupName = ViewBindings.findChildViewById(rootView, id);
      if (etGroupName == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.sbDone;
      SuperButton sbDone = ViewBindings.findChildViewById(rootView, id);
      if (sbDone == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.tvNumTip;
      TextView tvNumTip = ViewBindings.findChildViewById(rootView, id);
      if (tvNumTip == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.tvSelectNum;
      TextView tvSelectNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectNum == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; all four children are known non-null here.
      return new FragmentCreateGroupTeamNameBinding((LinearLayout) rootView, etGroupName, sbDone,
          tvNumTip, tvSelectNum);
    }
    // Example: with etGroupName and sbDone found but tvNumTip missing, id is tvNumTip's id,
    // tvSelectNum is never searched, and the exception message ends with tvNumTip's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the dialog_break_out_company_download_yqc layout, whose root is a ConstraintLayout, to six
 * children: two plain Views and four TextViews. Either inflate overload inflates the layout and
 * passes its root to bind, which checks the six ids in field order and builds the binding only
 * when all of them exist. A missing id ends the checks at once and is reported by name in a
 * NullPointerException, so every field of a returned binding is non-null.
 */
package com.ixlavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlavia.app.R;

public final class DialogBreakOutCompanyDownloadYqcBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * appIcon and downloadBg are typed as View, so any view class under those ids satisfies the
   * lookup, and callers have to cast to reach methods of a more specific class.
   */
  @NonNull
  public final View appIcon;

  @NonNull
  public final View downloadBg;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvGoDownload;

  @NonNull
  public final TextView tvNotDownload;

  @NonNull
  public final TextView tvTitle;

  private DialogBreakOutCompanyDownloadYqcBinding(@NonNull ConstraintLayout rootView,
      @NonNull View appIcon, @NonNull View downloadBg, @NonNull TextView tvContent,
      @NonNull TextView tvGoDownload, @NonNull TextView tvNotDownload, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.appIcon = appIcon;
    this.downloadBg = downloadBg;
    this.tvContent = tvContent;
    this.tvGoDownload = tvGoDownload;
    this.tvNotDownload = tvNotDownload;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBreakOutCompanyDownloadYqcBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes get no LayoutParams and nothing is
    // attached; the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBreakOutCompanyDownloadYqcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout root that bind needs;
    // attaching happens next, only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_break_out_company_download_yqc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBreakOutCompanyDownloadYqcBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The first two ids come from this package's R and the four text ids from com.ixlavia.cloud.R.
      // Each lookup uses whatever integer the referenced class holds.
      id = R.id.app_icon;
      View appIcon = ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.download_bg;
      View downloadBg = ViewBindings.findChildViewById(rootView, id);
      if (downloadBg == null) {
        break missingId;
      }

      // Example: if tvContent is absent, appIcon and downloadBg have already matched, id is set to
      // the cloud R value for tvContent, and the break skips the last three lookups, so the
      // message names tvContent.
      id = com.ixlavia.cloud.R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.tvGoDownload;
      TextView tvGoDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvGoDownload == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.tvNotDownload;
      TextView tvNotDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvNotDownload == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new DialogBreakOutCompanyDownloadYqcBinding((ConstraintLayout) rootView, appIcon,
          downloadBg, tvContent, tvGoDownload, tvNotDownload, tvTitle);
    }
    // getResourceName resolves id through rootView's Resources into its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

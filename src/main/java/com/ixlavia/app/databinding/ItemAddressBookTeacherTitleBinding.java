/*
 * Binds the item_address_book_teacher_title layout, exposing two TextViews under a RelativeLayout
 * root. inflate builds the tree and bind resolves both views or throws.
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

public final class ItemAddressBookTeacherTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvTitleNum;

  @NonNull
  public final TextView tvTitleTip;

  /**
   * Private; bind calls it only after both TextViews are found.
   */
  private ItemAddressBookTeacherTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvTitleNum, @NonNull TextView tvTitleTip) {
    this.rootView = rootView;
    this.tvTitleNum = tvTitleNum;
    this.tvTitleTip = tvTitleTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressBookTeacherTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressBookTeacherTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept detached so the row root is returned; the manual attach below needs a non-null parent.
    View root = inflater.inflate(R.layout.item_address_book_teacher_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressBookTeacherTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Both ids come from the app's R; tvTitleTip is searched for only if tvTitleNum was found.
      id = R.id.tvTitleNum;
      TextView tvTitleNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleNum == null) {
        break missingId;
      }

      id = R.id.tvTitleTip;
      TextView tvTitleTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTip == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException at this cast.
      return new ItemAddressBookTeacherTitleBinding((RelativeLayout) rootView, tvTitleNum,
          tvTitleTip);
    }
    // The id left by the failed step becomes a name of the form package:id/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

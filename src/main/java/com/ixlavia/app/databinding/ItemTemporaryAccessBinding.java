/*
 * Binds a row for a college entry: a RelativeLayout root with a RecyclerView, an arrow image, a
 * circular head image and two text views. Creating the row goes through inflate, which defers to
 * bind; bind fetches the five children in a fixed order and either returns them bundled or throws,
 * naming the missing id. The RecyclerView comes back bare, so the caller still has to give it a
 * layout manager and adapter before it shows items.
 */
package com.ixlavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlavia.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemTemporaryAccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed RecyclerView, so the view under this id must be a RecyclerView or subclass, or bind
   * throws ClassCastException.
   */
  @NonNull
  public final RecyclerView flowLayout;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final CircleImageView ivCollegeHead;

  @NonNull
  public final TextView tvCollegeName;

  @NonNull
  public final TextView tvCollegeTip;

  private ItemTemporaryAccessBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView flowLayout, @NonNull ImageView ivArrow,
      @NonNull CircleImageView ivCollegeHead, @NonNull TextView tvCollegeName,
      @NonNull TextView tvCollegeTip) {
    this.rootView = rootView;
    this.flowLayout = flowLayout;
    this.ivArrow = ivArrow;
    this.ivCollegeHead = ivCollegeHead;
    this.tvCollegeName = tvCollegeName;
    this.tvCollegeTip = tvCollegeTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTemporaryAccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached row; the caller has to add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTemporaryAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_temporary_access, parent, false);
    // parent is dereferenced only here, so a null parent is accepted as long as attachToParent is
    // false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTemporaryAccessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Four of the five ids come from com.ixlavia.cloud.R; only ivArrow uses this module's R. The
    // first absent view stops the lookups, and id names it in the exception.
    missingId: {
      id = com.ixlavia.cloud.R.id.flowLayout;
      RecyclerView flowLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.ivCollegeHead;
      CircleImageView ivCollegeHead = ViewBindings.findChildViewById(rootView, id);
      if (ivCollegeHead == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.tvCollegeName;
      TextView tvCollegeName = ViewBindings.findChildViewById(rootView, id);
      if (tvCollegeName == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.tvCollegeTip;
      TextView tvCollegeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCollegeTip == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; a root that is not a RelativeLayout fails the
      // cast with ClassCastException.
      return new ItemTemporaryAccessBinding((RelativeLayout) rootView, flowLayout, ivArrow,
          ivCollegeHead, tvCollegeName, tvCollegeTip);
    }
    // If only tvCollegeTip is absent, the first four lookups pass, id is left on the tvCollegeTip
    // id, and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

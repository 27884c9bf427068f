/*
 * Gives typed access to the views of the dialog_share_contact layout so callers need no lookups of
 * their own. Either inflate overload inflates the layout and passes its root to bind. bind finds
 * fourteen child views by id and hands them, with the root cast to LinearLayout, to the private
 * constructor. Because bind throws before constructing if any lookup returns null, every public
 * field of an instance is non-null and lies inside the tree returned by getRoot.
 */
package com.ixlavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.SuperButton;
import com.ixlavia.app.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.xw.repo.XEditText;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. The constructor is
 * private, so instances come only from bind or the inflate overloads that call it.
 */
public final class DialogShareContactBinding implements ViewBinding {
  /**
   * The top-level view of the inflated tree, kept private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is set once by bind from the child whose id it was looked up with, and is
   * never reassigned.
   */
  @NonNull
  public final XEditText etLeave;

  @NonNull
  public final ImageView ivTeamType;

  @NonNull
  public final LinearLayout llGroup;

  @NonNull
  public final LinearLayout llPerson;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RoundedImageView rivGroupHead;

  @NonNull
  public final RoundedImageView rivPersonHead;

  @NonNull
  public final RoundedImageView rivProjectIcon;

  @NonNull
  public final SuperButton sbCancel;

  @NonNull
  public final SuperButton sbSend;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvPersonName;

  @NonNull
  public final TextView tvProjectAuthor;

  @NonNull
  public final TextView tvProjectName;

  /**
   * Only stores its arguments. All null checking has already happened in bind before this runs.
   */
  private DialogShareContactBinding(@NonNull LinearLayout rootView, @NonNull XEditText etLeave,
      @NonNull ImageView ivTeamType, @NonNull LinearLayout llGroup, @NonNull LinearLayout llPerson,
      @NonNull RecyclerView recyclerView, @NonNull RoundedImageView rivGroupHead,
      @NonNull RoundedImageView rivPersonHead, @NonNull RoundedImageView rivProjectIcon,
      @NonNull SuperButton sbCancel, @NonNull SuperButton sbSend, @NonNull TextView tvGroupName,
      @NonNull TextView tvPersonName, @NonNull TextView tvProjectAuthor,
      @NonNull TextView tvProjectName) {
    this.rootView = rootView;
    this.etLeave = etLeave;
    this.ivTeamType = ivTeamType;
    this.llGroup = llGroup;
    this.llPerson = llPerson;
    this.recyclerView = recyclerView;
    this.rivGroupHead = rivGroupHead;
    this.rivPersonHead = rivPersonHead;
    this.rivProjectIcon = rivProjectIcon;
    this.sbCancel = sbCancel;
    this.sbSend = sbSend;
    this.tvGroupName = tvGroupName;
    this.tvPersonName = tvPersonName;
    this.tvProjectAuthor = tvProjectAuthor;
    this.tvProjectName = tvProjectName;
  }

  /**
   * Returns the same LinearLayout that bind received, which is the view a caller places on screen.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is not attached
   * anywhere.
   */
  @NonNull
  public static DialogShareContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build the root's layout params
    // from parent without attaching it. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.dialog_share_contact, parent, false);
    // When attachToParent is true, parent is dereferenced, so it must be non-null in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach. If a view is missing, the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Also works on a tree inflated elsewhere. rootView must be a LinearLayout, or the cast at the
   * return throws ClassCastException after every lookup has succeeded.
   */
  @NonNull
  public static DialogShareContactBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any break leaves this block with id still holding the failed lookup and skips the
    // constructor. Falling through to the return is the only way to succeed.
    missingId: {
      // These ids are read from com.ixlavia.cloud.R. Each one must equal the id the layout gives its
      // view, or the lookup returns null and bind throws.
      id = com.ixlavia.cloud.R.id.etLeave;
      // findChildViewById searches the descendants of rootView, so the root itself never matches
      // an id.
      XEditText etLeave = ViewBindings.findChildViewById(rootView, id);
      if (etLeave == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.ivTeamType;
      ImageView ivTeamType = ViewBindings.findChildViewById(rootView, id);
      if (ivTeamType == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.llGroup;
      LinearLayout llGroup = ViewBindings.findChildViewById(rootView, id);
      if (llGroup == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.llPerson;
      LinearLayout llPerson = ViewBindings.findChildViewById(rootView, id);
      if (llPerson == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.rivGroupHead;
      RoundedImageView rivGroupHead = ViewBindings.findChildViewById(rootView, id);
      if (rivGroupHead == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.rivPersonHead;
      RoundedImageView rivPersonHead = ViewBindings.findChildViewById(rootView, id);
      if (rivPersonHead == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.rivProjectIcon;
      RoundedImageView rivProjectIcon = ViewBindings.findChildViewById(rootView, id);
      if (rivProjectIcon == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.sbCancel;
      SuperButton sbCancel = ViewBindings.findChildViewById(rootView, id);
      if (sbCancel == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.sbSend;
      SuperButton sbSend = ViewBindings.findChildViewById(rootView, id);
      if (sbSend == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.tvGroupName;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.tvPersonName;
      TextView tvPersonName = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonName == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.tvProjectAuthor;
      TextView tvProjectAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectAuthor == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.tvProjectName;
      TextView tvProjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectName == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups found a view, which is what makes the non-null
      // field annotations hold.
      return new DialogShareContactBinding((LinearLayout) rootView, etLeave, ivTeamType, llGroup,
          llPerson, recyclerView, rivGroupHead, rivPersonHead, rivProjectIcon, sbCancel, sbSend,
          tvGroupName, tvPersonName, tvProjectAuthor, tvProjectName);
    }
    // Lookups run in the order written, so only the first missing view is named. If llGroup and
    // sbSend are both absent, id was last set to llGroup's id, and the message names llGroup.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the numeric id into a readable resource name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the dialog_share_project layout to typed, final fields. inflate inflates the
 * layout, optionally attaches it to a parent, and delegates to bind. bind looks up seventeen child
 * views by id in a fixed order and builds the instance only when every one is found; otherwise it
 * throws, naming the first missing id. It shares thirteen of its lookups with
 * DialogShareContactBinding, has no tvProjectAuthor, and adds four project text views.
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
 * Created only through bind, because the constructor is private. Each instance is tied to one
 * inflated tree.
 */
public final class DialogShareProjectBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot and cast from the view handed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public view fields are non-null for any constructed instance, since bind throws rather than
   * pass a null to the constructor.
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
  public final TextView tvProjectLabel;

  @NonNull
  public final TextView tvProjectName;

  @NonNull
  public final TextView tvProjectPrice;

  @NonNull
  public final TextView tvProjectSpeciality;

  @NonNull
  public final TextView tvProjectTitle;

  /**
   * Takes the root plus seventeen views and stores them without checks. bind is the only caller.
   */
  private DialogShareProjectBinding(@NonNull LinearLayout rootView, @NonNull XEditText etLeave,
      @NonNull ImageView ivTeamType, @NonNull LinearLayout llGroup, @NonNull LinearLayout llPerson,
      @NonNull RecyclerView recyclerView, @NonNull RoundedImageView rivGroupHead,
      @NonNull RoundedImageView rivPersonHead, @NonNull RoundedImageView rivProjectIcon,
      @NonNull SuperButton sbCancel, @NonNull SuperButton sbSend, @NonNull TextView tvGroupName,
      @NonNull TextView tvPersonName, @NonNull TextView tvProjectLabel,
      @NonNull TextView tvProjectName, @NonNull TextView tvProjectPrice,
      @NonNull TextView tvProjectSpeciality, @NonNull TextView tvProjectTitle) {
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
    this.tvProjectLabel = tvProjectLabel;
    this.tvProjectName = tvProjectName;
    this.tvProjectPrice = tvProjectPrice;
    this.tvProjectSpeciality = tvProjectSpeciality;
    this.tvProjectTitle = tvProjectTitle;
  }

  /**
   * Gives back the LinearLayout passed to bind, not a copy or a new lookup.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with a null parent and no attach, so the root gets no parent-derived layout
   * params.
   */
  @NonNull
  public static DialogShareProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only so it can create suitable layout params. The inflater
    // is told not to attach, and the attach happens in the next step if requested.
    View root = inflater.inflate(R.layout.dialog_share_project, parent, false);
    // A true attachToParent with a null parent dereferences null here, so callers asking to attach
    // must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding is built after the optional attach. A failed lookup in bind leaves the root
    // attached to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds all seventeen ids. The root must also be a LinearLayout, or
   * the final cast fails even though every lookup succeeded.
   */
  @NonNull
  public static DialogShareProjectBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out of this labelled block jumps past the return to the error path, with id holding
    // the id that was not found.
    missingId: {
      // Ids come from com.ixlavia.cloud.R and must match the ids assigned in the layout. A mismatch
      // makes findChildViewById return null and bind throw.
      id = com.ixlavia.cloud.R.id.etLeave;
      // findChildViewById looks only among the descendants of rootView, never at rootView itself,
      // and returns null when the id is absent.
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

      // From here down come the four text views that this binding has and
      // DialogShareContactBinding lacks.
      id = com.ixlavia.cloud.R.id.tvProjectLabel;
      TextView tvProjectLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectLabel == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.tvProjectName;
      TextView tvProjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectName == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.tvProjectPrice;
      TextView tvProjectPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectPrice == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.tvProjectSpeciality;
      TextView tvProjectSpeciality = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectSpeciality == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.tvProjectTitle;
      TextView tvProjectTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectTitle == null) {
        break missingId;
      }

      // Reached only if no lookup broke out, so all seventeen references passed in are non-null.
      return new DialogShareProjectBinding((LinearLayout) rootView, etLeave, ivTeamType, llGroup,
          llPerson, recyclerView, rivGroupHead, rivPersonHead, rivProjectIcon, sbCancel, sbSend,
          tvGroupName, tvPersonName, tvProjectLabel, tvProjectName, tvProjectPrice,
          tvProjectSpeciality, tvProjectTitle);
    }
    // id holds the first id in lookup order that was missing. If both tvProjectPrice and
    // tvProjectTitle are absent, only tvProjectPrice is named.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is built from the resource name rather than the raw integer, so it names the
    // missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

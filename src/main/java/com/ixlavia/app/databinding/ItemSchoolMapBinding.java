/*
 * Binds the item_school_map layout: a RelativeLayout root with ten children. These are a
 * LinearLayout for distance, a rounded location image, two RelativeLayout containers for call and
 * state, and six text views for address, distance, name, opening time, phone and state. bind
 * resolves them in field order, mixing ids from the app's R and from com.ixlavia.cloud.R. It
 * constructs the binding only after all ten are found. The inflate overloads only produce a view
 * tree and pass it to bind.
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

import com.ixlavia.app.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemSchoolMapBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llDistance;

  @NonNull
  public final RoundedImageView rivLocation;

  @NonNull
  public final RelativeLayout rlCall;

  @NonNull
  public final RelativeLayout rlState;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvMapName;

  @NonNull
  public final TextView tvOpenTime;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvState;

  /**
   * Parameter order must match the call at the end of bind. Six TextView parameters sit side by
   * side, so swapping two of them would still compile but bind the wrong views to the fields.
   */
  private ItemSchoolMapBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llDistance, @NonNull RoundedImageView rivLocation,
      @NonNull RelativeLayout rlCall, @NonNull RelativeLayout rlState,
      @NonNull TextView tvAddress, @NonNull TextView tvDistance, @NonNull TextView tvMapName,
      @NonNull TextView tvOpenTime, @NonNull TextView tvPhone, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.llDistance = llDistance;
    this.rivLocation = rivLocation;
    this.rlCall = rlCall;
    this.rlState = rlState;
    this.tvAddress = tvAddress;
    this.tvDistance = tvDistance;
    this.tvMapName = tvMapName;
    this.tvOpenTime = tvOpenTime;
    this.tvPhone = tvPhone;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSchoolMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSchoolMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; addView below needs it non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_school_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSchoolMapBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.llDistance;
      // Each step writes id before searching and breaks on the first null. If llDistance and
      // tvState were both absent, the checks stop at llDistance and id names it; tvState is never
      // looked up.
      LinearLayout llDistance = ViewBindings.findChildViewById(rootView, id);
      if (llDistance == null) {
        break missingId;
      }

      id = R.id.rivLocation;
      RoundedImageView rivLocation = ViewBindings.findChildViewById(rootView, id);
      if (rivLocation == null) {
        break missingId;
      }

      // This id is taken from com.ixlavia.cloud.R, unlike most ids in this item.
      id = com.ixlavia.cloud.R.id.rlCall;
      RelativeLayout rlCall = ViewBindings.findChildViewById(rootView, id);
      if (rlCall == null) {
        break missingId;
      }

      id = R.id.rlState;
      RelativeLayout rlState = ViewBindings.findChildViewById(rootView, id);
      if (rlState == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvMapName;
      TextView tvMapName = ViewBindings.findChildViewById(rootView, id);
      if (tvMapName == null) {
        break missingId;
      }

      id = R.id.tvOpenTime;
      TextView tvOpenTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenTime == null) {
        break missingId;
      }

      // This id is also taken from com.ixlavia.cloud.R. The layout's view must carry that id.
      id = com.ixlavia.cloud.R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout; the other ten views were
      // already type-checked by their own assignments.
      return new ItemSchoolMapBinding((RelativeLayout) rootView, llDistance, rivLocation, rlCall,
          rlState, tvAddress, tvDistance, tvMapName, tvOpenTime, tvPhone, tvState);
    }
    // id always holds the last id tried, and because every earlier lookup succeeded, that id is
    // the first missing view in field order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

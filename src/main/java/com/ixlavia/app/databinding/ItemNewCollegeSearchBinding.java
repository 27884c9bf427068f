/*
 * Binds item_new_college_search, a RelativeLayout-rooted item exposing a circular image and four
 * text views. Both inflate overloads inflate without attaching, optionally attach to the parent,
 * and call bind. bind resolves the five children in a fixed order and throws on the first one
 * missing, so a returned binding always has every field set.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemNewCollegeSearchBinding implements ViewBinding {
  /**
   * Returned by getRoot, typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView civSchool;

  @NonNull
  public final TextView tvInto;

  @NonNull
  public final TextView tvSchoolName;

  @NonNull
  public final TextView tvSchoolType;

  @NonNull
  public final TextView tvTitle;

  private ItemNewCollegeSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView civSchool, @NonNull TextView tvInto, @NonNull TextView tvSchoolName,
      @NonNull TextView tvSchoolType, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.civSchool = civSchool;
    this.tvInto = tvInto;
    this.tvSchoolName = tvSchoolName;
    this.tvSchoolType = tvSchoolType;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewCollegeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, no attachment happens and parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewCollegeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated item as the returned root, so the parent, if any, only
    // lends layout params.
    View root = inflater.inflate(R.layout.item_new_college_search, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewCollegeSearchBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up. When a break occurs, it still holds the failing ID
    // for the message.
    int id;
    missingId: {
      id = R.id.civSchool;
      // Returns null instead of throwing when no view below rootView has this ID.
      CircleImageView civSchool = ViewBindings.findChildViewById(rootView, id);
      if (civSchool == null) {
        break missingId;
      }

      id = R.id.tvInto;
      TextView tvInto = ViewBindings.findChildViewById(rootView, id);
      if (tvInto == null) {
        break missingId;
      }

      id = R.id.tvSchoolName;
      TextView tvSchoolName = ViewBindings.findChildViewById(rootView, id);
      if (tvSchoolName == null) {
        break missingId;
      }

      id = R.id.tvSchoolType;
      TextView tvSchoolType = ViewBindings.findChildViewById(rootView, id);
      if (tvSchoolType == null) {
        break missingId;
      }

      // tvTitle alone takes its ID from com.ixlavia.cloud.R. The layout must declare it under that
      // ID.
      id = com.ixlavia.cloud.R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All five lookups succeeded. The layout root must be a RelativeLayout, or the cast throws
      // ClassCastException.
      return new ItemNewCollegeSearchBinding((RelativeLayout) rootView, civSchool, tvInto,
          tvSchoolName, tvSchoolType, tvTitle);
    }
    // For example, if tvSchoolType is absent, the first three lookups pass, id holds
    // R.id.tvSchoolType at the break, and its full resource name goes into the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

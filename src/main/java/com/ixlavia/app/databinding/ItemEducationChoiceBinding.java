/*
 * Exposes the single TextView of the item_education_choice layout under a RelativeLayout root. The
 * layout is created through inflate or taken as-is by bind, and bind throws with the resource name
 * if tvEducation is absent.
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

public final class ItemEducationChoiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvEducation;

  private ItemEducationChoiceBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvEducation) {
    this.rootView = rootView;
    this.tvEducation = tvEducation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEducationChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned root has no container layout params and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEducationChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false. Attaching happens below only when requested, and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_education_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEducationChoiceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Setting id before the lookup lets the failure path report which view was missing.
      id = R.id.tvEducation;
      TextView tvEducation = ViewBindings.findChildViewById(rootView, R.id.tvEducation);
      if (tvEducation == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a RelativeLayout.
      return new ItemEducationChoiceBinding((RelativeLayout) rootView, tvEducation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

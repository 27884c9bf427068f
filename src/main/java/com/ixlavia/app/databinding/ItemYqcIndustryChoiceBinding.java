/*
 * Gives typed access to the views of the item_yqc_industry_choice layout. inflate creates the
 * layout and hands its root to bind, which looks up the one required child text view and wraps the
 * views in an instance. The ConstraintLayout root is reachable two ways, through getRoot and
 * through the clIndustryItem field, and both refer to the same object.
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

public final class ItemYqcIndustryChoiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clIndustryItem;

  @NonNull
  public final TextView tvYqcEducation;

  private ItemYqcIndustryChoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clIndustryItem, @NonNull TextView tvYqcEducation) {
    this.rootView = rootView;
    this.clIndustryItem = clIndustryItem;
    this.tvYqcEducation = tvYqcEducation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemYqcIndustryChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout parameters from any container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemYqcIndustryChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout parameters without adding the view. Attaching
    // happens separately below, so calling with attachToParent true and a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_yqc_industry_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYqcIndustryChoiceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    ConstraintLayout clIndustryItem = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.tvYqcEducation;
      TextView tvYqcEducation = ViewBindings.findChildViewById(rootView, id);
      if (tvYqcEducation == null) {
        break missingId;
      }

      return new ItemYqcIndustryChoiceBinding((ConstraintLayout) rootView, clIndustryItem,
          tvYqcEducation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

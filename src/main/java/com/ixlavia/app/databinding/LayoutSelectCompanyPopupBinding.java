/*
 * Wraps an inflated layout_select_company_popup tree: a LinearLayout root and one required
 * RecyclerView. inflate delegates to bind. bind either returns a binding holding the RecyclerView
 * or throws, naming its ID.
 */
package com.ixlavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlavia.app.R;

public final class LayoutSelectCompanyPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private LayoutSelectCompanyPopupBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectCompanyPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectCompanyPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps root as the layout's top view. The later addView requires parent
    // to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_select_company_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectCompanyPopupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This ID comes from com.ixlavia.cloud.R. It is the only view this method checks, so it is the
      // only name the error can report.
      id = com.ixlavia.cloud.R.id.recyclerView;
      // The search covers descendants of the root only, so a root that itself carries this ID is
      // not matched.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after the RecyclerView is found.
      return new LayoutSelectCompanyPopupBinding((LinearLayout) rootView, recyclerView);
    }
    // id can only hold the recyclerView ID here, because that is the single ID assigned in the
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

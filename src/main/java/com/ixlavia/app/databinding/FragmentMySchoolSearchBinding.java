/*
 * Binds the views of the fragment_my_school_search layout to typed final fields, so callers can
 * reach them without repeated lookups. A caller either inflates the layout through one of the two
 * inflate methods, which both end in bind, or passes an already inflated root straight to bind.
 * bind resolves ten child views by ID in field order and builds the binding only when every one is
 * present; otherwise it throws and names the first absent ID. The root must be a LinearLayout, and
 * getRoot returns it for use as the fragment's content view.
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

import com.ixlavia.app.R;
import com.ixlavia.app.view.JDFoldLayout;
import com.xw.repo.XEditText;

public final class FragmentMySchoolSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XEditText etSearch;

  @NonNull
  public final JDFoldLayout flowLayout;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivSearchBack;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llHistory;

  @NonNull
  public final LinearLayout llList;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvFlowEmpty;

  @NonNull
  public final TextView tvSearch;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked that no
   * view argument is null.
   */
  private FragmentMySchoolSearchBinding(@NonNull LinearLayout rootView, @NonNull XEditText etSearch,
      @NonNull JDFoldLayout flowLayout, @NonNull ImageView ivSearch,
      @NonNull ImageView ivSearchBack, @NonNull LinearLayout llEmpty,
      @NonNull LinearLayout llHistory, @NonNull LinearLayout llList,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvFlowEmpty,
      @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.flowLayout = flowLayout;
    this.ivSearch = ivSearch;
    this.ivSearchBack = ivSearchBack;
    this.llEmpty = llEmpty;
    this.llHistory = llHistory;
    this.llList = llList;
    this.recyclerView = recyclerView;
    this.tvFlowEmpty = tvFlowEmpty;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMySchoolSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMySchoolSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout parameters from
    // the parent without adding the view. The add is then done by hand, so the returned View is
    // always the layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_my_school_search, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMySchoolSearchBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block lets any failed lookup jump straight past the return to the error path,
    // with id still holding the ID that failed.
    missingId: {
      // IDs come from two R classes, com.ixlavia.cloud.R and com.ixlavia.app.R, and each lookup
      // uses the one its line names.
      id = com.ixlavia.cloud.R.id.etSearch;
      XEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.flowLayout;
      JDFoldLayout flowLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.ivSearchBack;
      ImageView ivSearchBack = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchBack == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.llEmpty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.llHistory;
      LinearLayout llHistory = ViewBindings.findChildViewById(rootView, id);
      if (llHistory == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.llList;
      LinearLayout llList = ViewBindings.findChildViewById(rootView, id);
      if (llList == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.tvFlowEmpty;
      TextView tvFlowEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvFlowEmpty == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.tvSearch;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type fails here
      // with a ClassCastException.
      return new FragmentMySchoolSearchBinding((LinearLayout) rootView, etSearch, flowLayout,
          ivSearch, ivSearchBack, llEmpty, llHistory, llList, recyclerView, tvFlowEmpty, tvSearch);
    }
    // Example: if etSearch and flowLayout are found but ivSearch is not, id still holds ivSearch's
    // ID, so the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed, non-null access to the child views of the activity_select_contact layout, whose
 * root is a LinearLayout. The inflate overloads turn the layout into a view tree and pass its root
 * to bind, and callers that already hold an inflated root can call bind directly. bind looks up
 * every required child by id and builds an instance only when all of them are found. If any is
 * missing, it throws and names the first id it could not find, so no public field is ever null.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.SuperButton;
import com.ixlavia.app.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.xw.repo.XEditText;

import ezy.ui.layout.LoadingLayout;

/**
 * Only bind creates instances, because the constructor is private. All fields are final, so a
 * binding always points at the same views.
 */
public final class ActivitySelectContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbAll;

  @NonNull
  public final XEditText etSearch;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llSelectAll;

  @NonNull
  public final LoadingLayout loading;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout rlSend;

  @NonNull
  public final SuperButton sbSend;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TextView tvSelectNum;

  private ActivitySelectContactBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox cbAll, @NonNull XEditText etSearch, @NonNull ImageView ivSearch,
      @NonNull LinearLayout llSelectAll, @NonNull LoadingLayout loading,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout rlSend, @NonNull SuperButton sbSend,
      @NonNull CommonTitleBar titleBar, @NonNull TextView tvSelectNum) {
    this.rootView = rootView;
    this.cbAll = cbAll;
    this.etSearch = etSearch;
    this.ivSearch = ivSearch;
    this.llSelectAll = llSelectAll;
    this.loading = loading;
    this.recyclerView = recyclerView;
    this.rlSend = rlSend;
    this.sbSend = sbSend;
    this.titleBar = titleBar;
    this.tvSelectNum = tvSelectNum;
  }

  /**
   * Returns exactly the root that was given to bind, so attaching it shows the same tree the
   * public fields point into.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the real parent with attachToRoot false lets the inflater build layout params for
    // the root from that parent, while attaching is left to the addView below. Calling with
    // attachToParent true and a null parent throws a NullPointerException at that addView.
    View root = inflater.inflate(R.layout.activity_select_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child throws while the root is already attached to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySelectContactBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // break skips the return and falls through to the throw, with id still holding the lookup that
    // failed. Only the first absent child is named: if cbAll and etSearch are both missing, the
    // message names cbAll.
    missingId: {
      // Ids come from both com.ixlavia.cloud.R and com.ixlavia.app.R. Removing or renaming one in the
      // layout only fails here, at run time.
      id = com.ixlavia.cloud.R.id.cbAll;
      // findChildViewById searches the root's children, not the root itself. If rootView is not a
      // ViewGroup, every lookup fails and cbAll is the one reported.
      AppCompatCheckBox cbAll = ViewBindings.findChildViewById(rootView, id);
      if (cbAll == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.etSearch;
      XEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.llSelectAll;
      LinearLayout llSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (llSelectAll == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.loading;
      LoadingLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlSend;
      LinearLayout rlSend = ViewBindings.findChildViewById(rootView, id);
      if (rlSend == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.sbSend;
      SuperButton sbSend = ViewBindings.findChildViewById(rootView, id);
      if (sbSend == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.titleBar;
      CommonTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.tvSelectNum;
      TextView tvSelectNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectNum == null) {
        break missingId;
      }

      // The cast runs only after all ten children are found, so a root that is not a LinearLayout
      // fails here with ClassCastException instead of the missing-id message.
      return new ActivitySelectContactBinding((LinearLayout) rootView, cbAll, etSearch, ivSearch,
          llSelectAll, loading, recyclerView, rlSend, sbSend, titleBar, tvSelectNum);
    }
    // getResourceName maps the int id to its full resource name, for example one ending in
    // id/tvSelectNum when only tvSelectNum is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

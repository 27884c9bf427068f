/*
 * Inflates the activity_friend_search layout, or wraps a view tree that is already inflated, and
 * holds six of its child views in final fields along with the LinearLayout root. Both inflate
 * overloads end in bind. bind looks up every view by id in a fixed order, then either builds the
 * binding or throws naming the first id it did not find. The constructor is private, so every
 * instance comes from bind, and no field is ever null.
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
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.xw.repo.XEditText;

public final class ActivityFriendSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XEditText etSearch;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RecyclerView recyclerViewOne;

  @NonNull
  public final RecyclerView recyclerViewTwo;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TextView tvCancel;

  /**
   * Private, so every instance passes bind's null checks first; the constructor only stores the
   * given views.
   */
  private ActivityFriendSearchBinding(@NonNull LinearLayout rootView, @NonNull XEditText etSearch,
      @NonNull ImageView ivSearch, @NonNull RecyclerView recyclerViewOne,
      @NonNull RecyclerView recyclerViewTwo, @NonNull CommonTitleBar titleBar,
      @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivSearch = ivSearch;
    this.recyclerViewOne = recyclerViewOne;
    this.recyclerViewTwo = recyclerViewTwo;
    this.titleBar = titleBar;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFriendSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no LayoutParams from a parent and is left detached; the
    // caller must attach it, for example with setContentView(getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFriendSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams for the root from it.
    // attachToRoot is always false and attaching is done by hand below, so the returned binding's
    // root is the same View in both cases.
    View root = inflater.inflate(R.layout.activity_friend_search, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFriendSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // The edit text, title bar and cancel ids come from com.ixlavia.cloud.R, the others from the
      // app's R. Each constant must equal the id set in the layout.
      id = com.ixlavia.cloud.R.id.etSearch;
      // Because findChildViewById is generic, the assignment casts the found view to XEditText. A
      // view with this id but another class throws ClassCastException instead of reaching the null
      // check.
      XEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        // Leaves the labelled block at once, so later lookups are skipped and id still holds this
        // id for the message.
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.recyclerViewOne;
      RecyclerView recyclerViewOne = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewOne == null) {
        break missingId;
      }

      id = R.id.recyclerViewTwo;
      RecyclerView recyclerViewTwo = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTwo == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.titleBar;
      CommonTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast needs the layout's root to be a
      // LinearLayout.
      return new ActivityFriendSearchBinding((LinearLayout) rootView, etSearch, ivSearch,
          recyclerViewOne, recyclerViewTwo, titleBar, tvCancel);
    }
    // getResourceName turns the int id into its full package:type/entry name. For example, a
    // missing tvCancel leaves id equal to com.ixlavia.cloud.R.id.tvCancel, and the message ends
    // with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

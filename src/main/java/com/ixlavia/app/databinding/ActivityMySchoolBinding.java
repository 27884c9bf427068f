/*
 * Wraps the activity_my_school layout, a LinearLayout holding a CommonTitleBar and a ViewPager2,
 * in a typed holder. inflate builds the tree, adds it to a parent only when asked, and then calls
 * bind. bind looks up titleBar first and viewPager second. If either is missing, it throws a
 * NullPointerException with that id's resource name instead of returning a half-filled object.
 */
package com.ixlavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ixlavia.app.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public final class ActivityMySchoolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityMySchoolBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBar titleBar, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMySchoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMySchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument only sets layout params here. attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_my_school, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMySchoolBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // The title bar is checked before the pager, so when both are absent the error names titleBar.
    missingId: {
      id = com.ixlavia.cloud.R.id.titleBar;
      CommonTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityMySchoolBinding((LinearLayout) rootView, titleBar, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

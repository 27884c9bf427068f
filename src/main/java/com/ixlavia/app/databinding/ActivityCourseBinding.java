/*
 * Binds the main course screen layout, rooted in a ConstraintLayout, to typed references for
 * sixteen child views. Among them are four icon and label tab pairs, a tab layout, a swipe drawer,
 * a scroll view and two pagers. inflate builds the view tree and hands the root to bind. bind
 * resolves every id in a fixed order and builds the binding only when all sixteen are found; the
 * first absent id aborts with an exception naming it. The binding keeps no other state, so its
 * fields are simply the views found in that tree.
 */
package com.ixlavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.ixlavia.app.R;
import com.ixlavia.app.ui.course.VerticalViewPager;
import com.ixlavia.app.ui.course.view.CourseTabDetailContentView;
import com.yqc.drawer.SwipeDrawer;

public final class ActivityCourseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final CourseTabDetailContentView courseTabContentView;

  @NonNull
  public final ImageView ivTab1;

  @NonNull
  public final ImageView ivTab2;

  @NonNull
  public final ImageView ivTab3;

  @NonNull
  public final ImageView ivTab4;

  @NonNull
  public final SwipeDrawer rootDrawer;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final DslTabLayout tabLayout;

  @NonNull
  public final View topBar;

  @NonNull
  public final TextView tvTab1;

  @NonNull
  public final TextView tvTab2;

  @NonNull
  public final TextView tvTab3;

  @NonNull
  public final TextView tvTab4;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final VerticalViewPager vvp;

  /**
   * Called only from bind once all sixteen views are known to exist, so no field here is ever
   * null.
   */
  private ActivityCourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentContainer,
      @NonNull CourseTabDetailContentView courseTabContentView, @NonNull ImageView ivTab1,
      @NonNull ImageView ivTab2, @NonNull ImageView ivTab3, @NonNull ImageView ivTab4,
      @NonNull SwipeDrawer rootDrawer, @NonNull ScrollView scrollView,
      @NonNull DslTabLayout tabLayout, @NonNull View topBar, @NonNull TextView tvTab1,
      @NonNull TextView tvTab2, @NonNull TextView tvTab3, @NonNull TextView tvTab4,
      @NonNull ViewPager2 viewPager, @NonNull VerticalViewPager vvp) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.courseTabContentView = courseTabContentView;
    this.ivTab1 = ivTab1;
    this.ivTab2 = ivTab2;
    this.ivTab3 = ivTab3;
    this.ivTab4 = ivTab4;
    this.rootDrawer = rootDrawer;
    this.scrollView = scrollView;
    this.tabLayout = tabLayout;
    this.topBar = topBar;
    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
    this.tvTab3 = tvTab3;
    this.tvTab4 = tvTab4;
    this.viewPager = viewPager;
    this.vvp = vvp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout passed to bind, which is the layout root, not the inner
    // contentContainer.
    return rootView;
  }

  @NonNull
  public static ActivityCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment; the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater, so root is always the layout's own root even
    // when a parent is given.
    View root = inflater.inflate(R.layout.activity_course, parent, false);
    // parent must be non-null when attachToParent is true, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The lookup order decides which id gets reported when several views are absent; success does
    // not depend on it.
    missingId: {
      id = com.ixlavia.cloud.R.id.content_container;
      ConstraintLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.course_tab_content_view;
      CourseTabDetailContentView courseTabContentView = ViewBindings.findChildViewById(rootView, id);
      if (courseTabContentView == null) {
        break missingId;
      }

      // Each icon and label is checked on its own, so if only ivTab3 is absent the message names
      // ivTab3 and no label lookup has run yet.
      id = com.ixlavia.cloud.R.id.ivTab1;
      ImageView ivTab1 = ViewBindings.findChildViewById(rootView, id);
      if (ivTab1 == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.ivTab2;
      ImageView ivTab2 = ViewBindings.findChildViewById(rootView, id);
      if (ivTab2 == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.ivTab3;
      ImageView ivTab3 = ViewBindings.findChildViewById(rootView, id);
      if (ivTab3 == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.ivTab4;
      ImageView ivTab4 = ViewBindings.findChildViewById(rootView, id);
      if (ivTab4 == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.rootDrawer;
      SwipeDrawer rootDrawer = ViewBindings.findChildViewById(rootView, id);
      if (rootDrawer == null) {
        break missingId;
      }

      // This id comes from com.necer.R, while top_bar below comes from the app's own R and the
      // rest from com.ixlavia.cloud.R. The constant used must be the one the layout assigns to this
      // view, or the lookup misses and bind throws.
      id = com.necer.R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.tabLayout;
      DslTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // topBar is typed as a plain View, so any view class carrying this id passes the check;
      // callers get no narrower type.
      id = R.id.top_bar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.tvTab1;
      TextView tvTab1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab1 == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.tvTab2;
      TextView tvTab2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab2 == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.tvTab3;
      TextView tvTab3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab3 == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.tvTab4;
      TextView tvTab4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab4 == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.vvp;
      // The generic lookup result is cast to VerticalViewPager on assignment, so a view of another
      // class with this id throws ClassCastException rather than reaching the missing-id message.
      VerticalViewPager vvp = ViewBindings.findChildViewById(rootView, id);
      if (vvp == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root throws
      // ClassCastException here after all sixteen lookups have passed.
      return new ActivityCourseBinding((ConstraintLayout) rootView, contentContainer,
          courseTabContentView, ivTab1, ivTab2, ivTab3, ivTab4, rootDrawer, scrollView, tabLayout,
          topBar, tvTab1, tvTab2, tvTab3, tvTab4, viewPager, vvp);
    }
    // Only a break reaches this line, so id holds the first id whose lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

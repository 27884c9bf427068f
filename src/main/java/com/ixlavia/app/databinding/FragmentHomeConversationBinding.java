/*
 * Holds typed references to the views of the fragment_home_conversation layout: three
 * RelativeLayouts, three LinearLayouts, six TextViews, a DslTabLayout and a ViewPager2. Callers go
 * through inflate, which inflates the layout and hands the root to bind. bind looks up the
 * fourteen child views one by one in field order and calls the private constructor only when every
 * lookup succeeds. On the first miss it throws a NullPointerException naming that id. All fields
 * are final, so a binding never changes after bind returns it.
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
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.ixlavia.app.R;

/**
 * Instances come only from bind, because the constructor is private. This means every public field
 * is non-null once a caller holds a binding.
 */
public final class FragmentHomeConversationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlEasyActive;

  @NonNull
  public final LinearLayout rlEasyActiveTip;

  @NonNull
  public final RelativeLayout rlEasyCollege;

  @NonNull
  public final LinearLayout rlEasyCollegeTip;

  @NonNull
  public final RelativeLayout rlEasySystem;

  @NonNull
  public final LinearLayout rlEasySystemTip;

  @NonNull
  public final DslTabLayout tabLayout;

  @NonNull
  public final TextView tvEasyActiveNum;

  @NonNull
  public final TextView tvEasyActiveTip;

  @NonNull
  public final TextView tvEasyCollegeNum;

  @NonNull
  public final TextView tvEasyCollegeTip;

  @NonNull
  public final TextView tvEasySystemNum;

  @NonNull
  public final TextView tvEasySystemTip;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Reached only from bind, after each of the fourteen lookups has returned a view, so none of
   * these arguments is null.
   */
  private FragmentHomeConversationBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlEasyActive, @NonNull LinearLayout rlEasyActiveTip,
      @NonNull RelativeLayout rlEasyCollege, @NonNull LinearLayout rlEasyCollegeTip,
      @NonNull RelativeLayout rlEasySystem, @NonNull LinearLayout rlEasySystemTip,
      @NonNull DslTabLayout tabLayout, @NonNull TextView tvEasyActiveNum,
      @NonNull TextView tvEasyActiveTip, @NonNull TextView tvEasyCollegeNum,
      @NonNull TextView tvEasyCollegeTip, @NonNull TextView tvEasySystemNum,
      @NonNull TextView tvEasySystemTip, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.rlEasyActive = rlEasyActive;
    this.rlEasyActiveTip = rlEasyActiveTip;
    this.rlEasyCollege = rlEasyCollege;
    this.rlEasyCollegeTip = rlEasyCollegeTip;
    this.rlEasySystem = rlEasySystem;
    this.rlEasySystemTip = rlEasySystemTip;
    this.tabLayout = tabLayout;
    this.tvEasyActiveNum = tvEasyActiveNum;
    this.tvEasyActiveTip = tvEasyActiveTip;
    this.tvEasyCollegeNum = tvEasyCollegeNum;
    this.tvEasyCollegeTip = tvEasyCollegeTip;
    this.tvEasySystemNum = tvEasySystemNum;
    this.tvEasySystemTip = tvEasySystemTip;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeConversationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to derive the root's layout params from. The
    // caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the root can get layout params from parent without being
    // added. The addView below does the adding, and it needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_home_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeConversationBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The block is left either by the return at its end or by a break. The statements after it
    // therefore run only for a missing view, with id holding that view's value.
    missingId: {
      // The first two ids come from this package's R and the rest from com.ixlavia.cloud.R. Each int
      // must equal the id used in the inflated layout, or its lookup returns null and bind throws.
      id = R.id.rlEasyActive;
      RelativeLayout rlEasyActive = ViewBindings.findChildViewById(rootView, id);
      if (rlEasyActive == null) {
        break missingId;
      }

      id = R.id.rlEasyActiveTip;
      LinearLayout rlEasyActiveTip = ViewBindings.findChildViewById(rootView, id);
      if (rlEasyActiveTip == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.rlEasyCollege;
      RelativeLayout rlEasyCollege = ViewBindings.findChildViewById(rootView, id);
      if (rlEasyCollege == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.rlEasyCollegeTip;
      LinearLayout rlEasyCollegeTip = ViewBindings.findChildViewById(rootView, id);
      if (rlEasyCollegeTip == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.rlEasySystem;
      RelativeLayout rlEasySystem = ViewBindings.findChildViewById(rootView, id);
      if (rlEasySystem == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.rlEasySystemTip;
      LinearLayout rlEasySystemTip = ViewBindings.findChildViewById(rootView, id);
      if (rlEasySystemTip == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.tabLayout;
      DslTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.tvEasyActiveNum;
      TextView tvEasyActiveNum = ViewBindings.findChildViewById(rootView, id);
      if (tvEasyActiveNum == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.tvEasyActiveTip;
      TextView tvEasyActiveTip = ViewBindings.findChildViewById(rootView, id);
      if (tvEasyActiveTip == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.tvEasyCollegeNum;
      TextView tvEasyCollegeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvEasyCollegeNum == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.tvEasyCollegeTip;
      TextView tvEasyCollegeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvEasyCollegeTip == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.tvEasySystemNum;
      TextView tvEasySystemNum = ViewBindings.findChildViewById(rootView, id);
      if (tvEasySystemNum == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.tvEasySystemTip;
      TextView tvEasySystemTip = ViewBindings.findChildViewById(rootView, id);
      if (tvEasySystemTip == null) {
        break missingId;
      }

      // The ViewPager2 is checked last. If all thirteen earlier views exist and only this one is
      // missing, the exception names viewPager's id.
      id = com.ixlavia.cloud.R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException. The cast happens
      // only after all fourteen lookups have passed.
      return new FragmentHomeConversationBinding((LinearLayout) rootView, rlEasyActive,
          rlEasyActiveTip, rlEasyCollege, rlEasyCollegeTip, rlEasySystem, rlEasySystemTip, tabLayout,
          tvEasyActiveNum, tvEasyActiveTip, tvEasyCollegeNum, tvEasyCollegeTip, tvEasySystemNum,
          tvEasySystemTip, viewPager);
    }
    // getResourceName turns the int id into its full resource name for the message. It throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

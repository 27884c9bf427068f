/*
 * Binds fragment_switch_school, whose root is a RelativeLayout, to a single object exposing twelve
 * child views: ImageViews ivTab1 and ivTab2, TextViews tvManager, tvTab1 and tvTab2, two
 * LinearLayouts, three RelativeLayouts, a DslTabLayout and a ViewPager2. bind resolves all twelve
 * in declaration order before anything is built, so a caller gets either every view or a
 * NullPointerException naming the first absent one. The inflate overloads only produce the root
 * and, when asked, attach it; all view resolution lives in bind.
 */
package com.ixlavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class FragmentSwitchSchoolBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, unlike the LinearLayout roots of the other bindings here, and getRoot
   * returns the same type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTab1;

  @NonNull
  public final ImageView ivTab2;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llSell;

  @NonNull
  public final RelativeLayout rlAddSchool;

  @NonNull
  public final RelativeLayout rlLogOut;

  @NonNull
  public final RelativeLayout rlTop;

  /**
   * The binding holds tabLayout and viewPager side by side but does no wiring between them; any
   * syncing is left to the caller.
   */
  @NonNull
  public final DslTabLayout tabLayout;

  @NonNull
  public final TextView tvManager;

  @NonNull
  public final TextView tvTab1;

  @NonNull
  public final TextView tvTab2;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Parameters follow the same order as the lookups in bind; since several share a type, swapping
   * two arguments would still compile and store the wrong view in a field.
   */
  private FragmentSwitchSchoolBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivTab1,
      @NonNull ImageView ivTab2, @NonNull LinearLayout llBottom, @NonNull LinearLayout llSell,
      @NonNull RelativeLayout rlAddSchool, @NonNull RelativeLayout rlLogOut,
      @NonNull RelativeLayout rlTop, @NonNull DslTabLayout tabLayout, @NonNull TextView tvManager,
      @NonNull TextView tvTab1, @NonNull TextView tvTab2, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.ivTab1 = ivTab1;
    this.ivTab2 = ivTab2;
    this.llBottom = llBottom;
    this.llSell = llSell;
    this.rlAddSchool = rlAddSchool;
    this.rlLogOut = rlLogOut;
    this.rlTop = rlTop;
    this.tabLayout = tabLayout;
    this.tvManager = tvManager;
    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSwitchSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSwitchSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_switch_school, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSwitchSchoolBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so that the first missing view can be reported.
    int id;
    // Twelve lookups in order, each able to end the block early; for example with llSell missing,
    // the first three succeed, id is left as llSell's id, and the eight later views are not
    // searched.
    missingId: {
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

      // Unlike the other ids here, this one is taken from com.ixlavia.app.R, the class that also
      // supplies the layout, rather than com.ixlavia.cloud.R.
      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.llSell;
      LinearLayout llSell = ViewBindings.findChildViewById(rootView, id);
      if (llSell == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.rlAddSchool;
      RelativeLayout rlAddSchool = ViewBindings.findChildViewById(rootView, id);
      if (rlAddSchool == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.rlLogOut;
      RelativeLayout rlLogOut = ViewBindings.findChildViewById(rootView, id);
      if (rlLogOut == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.rlTop;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.tabLayout;
      DslTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.tvManager;
      TextView tvManager = ViewBindings.findChildViewById(rootView, id);
      if (tvManager == null) {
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

      id = com.ixlavia.cloud.R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast needs the root of fragment_switch_school to be a RelativeLayout; binding a view
      // of another type throws ClassCastException after all lookups have passed.
      return new FragmentSwitchSchoolBinding((RelativeLayout) rootView, ivTab1, ivTab2, llBottom,
          llSell, rlAddSchool, rlLogOut, rlTop, tabLayout, tvManager, tvTab1, tvTab2, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

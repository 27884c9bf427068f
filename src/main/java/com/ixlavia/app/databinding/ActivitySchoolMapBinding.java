/*
 * Holds typed references to the views of the activity_school_map layout, so callers use fields
 * instead of repeated id lookups. Instances come only from bind, and both inflate overloads end in
 * bind after building the view tree. bind checks each expected id in a fixed order. It either
 * passes every found view to the private constructor or throws, naming the first id it could not
 * find. The fields are final and set once, so they keep pointing at the views found when bind ran.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.SuperButton;
import com.angcyo.tablayout.DslTabLayout;
import com.ixlavia.app.R;
import com.ixlavia.app.view.AnchorPointScrollView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tencent.tencentmap.mapsdk.maps.MapView;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import ezy.ui.layout.LoadingLayout;

public final class ActivitySchoolMapBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. It is the same object given to bind, cast there to LinearLayout,
   * so a layout whose root is another type fails the cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is non-null once an instance exists, because the private constructor is
   * reached only from bind after each lookup has returned a non-null view.
   */
  @NonNull
  public final RecyclerView authentication;

  @NonNull
  public final ImageView ivTab1;

  @NonNull
  public final ImageView ivTab2;

  @NonNull
  public final ImageView ivTab3;

  @NonNull
  public final ImageView ivTab4;

  @NonNull
  public final LinearLayout llAuthentication;

  @NonNull
  public final LinearLayout llOffline;

  /**
   * The numbered groups (llTabN, ivTabN, tvTabN, loadingN for N = 1 to 4) are separate fields with
   * separate ids. A layout missing just one of them, such as tvTab3 alone, still makes bind throw.
   */
  @NonNull
  public final LinearLayout llTab1;

  @NonNull
  public final LinearLayout llTab2;

  @NonNull
  public final LinearLayout llTab3;

  @NonNull
  public final LinearLayout llTab4;

  @NonNull
  public final LinearLayout llTeaching;

  @NonNull
  public final LoadingLayout loading1;

  @NonNull
  public final LoadingLayout loading2;

  @NonNull
  public final LoadingLayout loading3;

  @NonNull
  public final LoadingLayout loading4;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final RecyclerView offline;

  @NonNull
  public final RoundedImageView rivRegion;

  @NonNull
  public final RelativeLayout rlCall;

  @NonNull
  public final RelativeLayout rlMapLocation;

  @NonNull
  public final RelativeLayout rlRegion;

  @NonNull
  public final SuperButton sbNavigation;

  @NonNull
  public final AnchorPointScrollView scrollView;

  @NonNull
  public final DslTabLayout tabLayout;

  @NonNull
  public final RecyclerView teaching;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TextView tvMapLocationContent;

  @NonNull
  public final TextView tvMapLocationTitle;

  @NonNull
  public final TextView tvRegionAddress;

  @NonNull
  public final TextView tvRegionName;

  @NonNull
  public final TextView tvRegionPhone;

  @NonNull
  public final TextView tvTab1;

  @NonNull
  public final TextView tvTab2;

  @NonNull
  public final TextView tvTab3;

  @NonNull
  public final TextView tvTab4;

  /**
   * Stores its arguments without any checks. Several parameters share a type, for example four
   * ImageViews and eight LinearLayouts. If two are swapped here or in the call inside bind, the
   * code still compiles but the fields point at the wrong views, so the argument order must match
   * in both places.
   */
  private ActivitySchoolMapBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView authentication, @NonNull ImageView ivTab1, @NonNull ImageView ivTab2,
      @NonNull ImageView ivTab3, @NonNull ImageView ivTab4, @NonNull LinearLayout llAuthentication,
      @NonNull LinearLayout llOffline, @NonNull LinearLayout llTab1, @NonNull LinearLayout llTab2,
      @NonNull LinearLayout llTab3, @NonNull LinearLayout llTab4,
      @NonNull LinearLayout llTeaching, @NonNull LoadingLayout loading1,
      @NonNull LoadingLayout loading2, @NonNull LoadingLayout loading3,
      @NonNull LoadingLayout loading4, @NonNull MapView mapView, @NonNull RecyclerView offline,
      @NonNull RoundedImageView rivRegion, @NonNull RelativeLayout rlCall,
      @NonNull RelativeLayout rlMapLocation, @NonNull RelativeLayout rlRegion,
      @NonNull SuperButton sbNavigation, @NonNull AnchorPointScrollView scrollView,
      @NonNull DslTabLayout tabLayout, @NonNull RecyclerView teaching,
      @NonNull CommonTitleBar titleBar, @NonNull TextView tvMapLocationContent,
      @NonNull TextView tvMapLocationTitle, @NonNull TextView tvRegionAddress,
      @NonNull TextView tvRegionName, @NonNull TextView tvRegionPhone, @NonNull TextView tvTab1,
      @NonNull TextView tvTab2, @NonNull TextView tvTab3, @NonNull TextView tvTab4) {
    this.rootView = rootView;
    this.authentication = authentication;
    this.ivTab1 = ivTab1;
    this.ivTab2 = ivTab2;
    this.ivTab3 = ivTab3;
    this.ivTab4 = ivTab4;
    this.llAuthentication = llAuthentication;
    this.llOffline = llOffline;
    this.llTab1 = llTab1;
    this.llTab2 = llTab2;
    this.llTab3 = llTab3;
    this.llTab4 = llTab4;
    this.llTeaching = llTeaching;
    this.loading1 = loading1;
    this.loading2 = loading2;
    this.loading3 = loading3;
    this.loading4 = loading4;
    this.mapView = mapView;
    this.offline = offline;
    this.rivRegion = rivRegion;
    this.rlCall = rlCall;
    this.rlMapLocation = rlMapLocation;
    this.rlRegion = rlRegion;
    this.sbNavigation = sbNavigation;
    this.scrollView = scrollView;
    this.tabLayout = tabLayout;
    this.teaching = teaching;
    this.titleBar = titleBar;
    this.tvMapLocationContent = tvMapLocationContent;
    this.tvMapLocationTitle = tvMapLocationTitle;
    this.tvRegionAddress = tvRegionAddress;
    this.tvRegionName = tvRegionName;
    this.tvRegionPhone = tvRegionPhone;
    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
    this.tvTab3 = tvTab3;
    this.tvTab4 = tvTab4;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers get the root's concrete
   * type without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach. The inflated root then has no parent to build LayoutParams
   * from, so its layout_ attributes are not turned into LayoutParams until it is added somewhere.
   */
  @NonNull
  public static ActivitySchoolMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only to create LayoutParams for the root and, when attachToParent is true,
   * to receive it. attachToParent true with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static ActivitySchoolMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot true would return parent instead of the layout root. Passing
    // false and calling addView by hand keeps bind working on the layout's own root, whichever way
    // the caller chose.
    View root = inflater.inflate(R.layout.activity_school_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds the binding from an existing tree, for example one inflated elsewhere. Nothing is
   * cached, so each call does all 36 lookups again and returns a new object.
   */
  @NonNull
  public static ActivitySchoolMapBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The labeled block gives one exit for every failed lookup. On success the return inside the
    // block is reached, so the code after the block runs only when some break fired, with id still
    // holding the constant that failed.
    missingId: {
      // Lookups run top to bottom, and the first null stops the search. If both ivTab2 and mapView
      // were absent, id would hold ivTab2's constant at the break, and only ivTab2 would appear in
      // the message.
      id = com.ixlavia.cloud.R.id.authentication;
      RecyclerView authentication = ViewBindings.findChildViewById(rootView, id);
      if (authentication == null) {
        break missingId;
      }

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

      id = com.ixlavia.cloud.R.id.llAuthentication;
      LinearLayout llAuthentication = ViewBindings.findChildViewById(rootView, id);
      if (llAuthentication == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.llOffline;
      LinearLayout llOffline = ViewBindings.findChildViewById(rootView, id);
      if (llOffline == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.llTab1;
      LinearLayout llTab1 = ViewBindings.findChildViewById(rootView, id);
      if (llTab1 == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.llTab2;
      LinearLayout llTab2 = ViewBindings.findChildViewById(rootView, id);
      if (llTab2 == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.llTab3;
      LinearLayout llTab3 = ViewBindings.findChildViewById(rootView, id);
      if (llTab3 == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.llTab4;
      LinearLayout llTab4 = ViewBindings.findChildViewById(rootView, id);
      if (llTab4 == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.llTeaching;
      LinearLayout llTeaching = ViewBindings.findChildViewById(rootView, id);
      if (llTeaching == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.loading1;
      LoadingLayout loading1 = ViewBindings.findChildViewById(rootView, id);
      if (loading1 == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.loading2;
      LoadingLayout loading2 = ViewBindings.findChildViewById(rootView, id);
      if (loading2 == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.loading3;
      LoadingLayout loading3 = ViewBindings.findChildViewById(rootView, id);
      if (loading3 == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.loading4;
      LoadingLayout loading4 = ViewBindings.findChildViewById(rootView, id);
      if (loading4 == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.offline;
      RecyclerView offline = ViewBindings.findChildViewById(rootView, id);
      if (offline == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.rivRegion;
      RoundedImageView rivRegion = ViewBindings.findChildViewById(rootView, id);
      if (rivRegion == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.rlCall;
      RelativeLayout rlCall = ViewBindings.findChildViewById(rootView, id);
      if (rlCall == null) {
        break missingId;
      }

      // This id comes from com.ixlavia.app.R rather than com.ixlavia.cloud.R. The view is found only
      // if this constant's value equals the id assigned in the inflated layout.
      id = R.id.rlMapLocation;
      RelativeLayout rlMapLocation = ViewBindings.findChildViewById(rootView, id);
      if (rlMapLocation == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.rlRegion;
      RelativeLayout rlRegion = ViewBindings.findChildViewById(rootView, id);
      if (rlRegion == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.sbNavigation;
      SuperButton sbNavigation = ViewBindings.findChildViewById(rootView, id);
      if (sbNavigation == null) {
        break missingId;
      }

      // This id is taken from com.necer.R. The view is found only if that constant has the same
      // value as the id set on the scroll view in the inflated layout.
      id = com.necer.R.id.scrollView;
      AnchorPointScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.tabLayout;
      DslTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.teaching;
      RecyclerView teaching = ViewBindings.findChildViewById(rootView, id);
      if (teaching == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.titleBar;
      CommonTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.tvMapLocationContent;
      TextView tvMapLocationContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMapLocationContent == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.tvMapLocationTitle;
      TextView tvMapLocationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMapLocationTitle == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.tvRegionAddress;
      TextView tvRegionAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvRegionAddress == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.tvRegionName;
      TextView tvRegionName = ViewBindings.findChildViewById(rootView, id);
      if (tvRegionName == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.tvRegionPhone;
      TextView tvRegionPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvRegionPhone == null) {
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

      // Reached only after all lookups succeeded. The cast requires the layout root to be a
      // LinearLayout, otherwise ClassCastException is thrown here, after every child was already
      // found.
      return new ActivitySchoolMapBinding((LinearLayout) rootView, authentication, ivTab1, ivTab2,
          ivTab3, ivTab4, llAuthentication, llOffline, llTab1, llTab2, llTab3, llTab4, llTeaching,
          loading1, loading2, loading3, loading4, mapView, offline, rivRegion, rlCall,
          rlMapLocation, rlRegion, sbNavigation, scrollView, tabLayout, teaching, titleBar,
          tvMapLocationContent, tvMapLocationTitle, tvRegionAddress, tvRegionName, tvRegionPhone,
          tvTab1, tvTab2, tvTab3, tvTab4);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the missing view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, with the fixed prefix joined to the
    // resource name. Callers catching a specific failure from bind must catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

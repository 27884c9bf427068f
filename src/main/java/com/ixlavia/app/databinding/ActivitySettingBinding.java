/*
 * Binds the views of the activity_setting layout to final fields of one object, so callers reach
 * them without their own lookups. Either inflate overload creates that layout and passes its root
 * to bind. bind searches beneath the root for 26 required ids in a fixed order and builds the
 * instance only when every search finds a view. The first search that returns null stops the work,
 * and bind throws a NullPointerException that names that id, so no binding is ever partly filled.
 * All fields are set once in the private constructor and never changed.
 */
package com.ixlavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.SuperButton;
import com.allen.library.SuperTextView;
import com.ixlavia.app.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * The view handed to bind, kept as a RelativeLayout after the cast there; getRoot returns it,
   * and it is the only view not found by id.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SuperTextView aboutUs;

  @NonNull
  public final SuperTextView changePw;

  @NonNull
  public final EditText customH5PageUrlHost;

  @NonNull
  public final ConstraintLayout hostChoose;

  @NonNull
  public final RadioGroup hostChooseRg;

  @NonNull
  public final RadioButton hostDebug;

  @NonNull
  public final RadioButton hostProduce;

  @NonNull
  public final RadioButton hostRelease;

  @NonNull
  public final LinearLayout llAd;

  @NonNull
  public final SuperTextView lookFucGuide;

  @NonNull
  public final RadioButton preRelease;

  @NonNull
  public final SuperButton sbLogOut;

  @NonNull
  public final SuperTextView stvAd;

  @NonNull
  public final SuperTextView stvCertification;

  @NonNull
  public final SuperTextView stvContent;

  @NonNull
  public final SuperTextView stvPrivacy;

  @NonNull
  public final SuperTextView stvUse;

  @NonNull
  public final SuperTextView stvUserInfo;

  /**
   * Held as a RelativeLayout, not a SuperTextView like most of its neighbours, so code using it
   * gets a container view.
   */
  @NonNull
  public final RelativeLayout stvWeChat;

  @NonNull
  public final SuperTextView superCache;

  @NonNull
  public final SuperTextView superCheck;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TextView tvBindName;

  @NonNull
  public final TextView tvBindStatus;

  @NonNull
  public final TextView tvCancellation;

  @NonNull
  public final TextView tvLogOut2;

  /**
   * Private, so bind is the only way to get an instance; it stores each argument as given without
   * checks, because bind reaches this call only after every lookup returned non-null.
   */
  private ActivitySettingBinding(@NonNull RelativeLayout rootView, @NonNull SuperTextView aboutUs,
      @NonNull SuperTextView changePw, @NonNull EditText customH5PageUrlHost,
      @NonNull ConstraintLayout hostChoose, @NonNull RadioGroup hostChooseRg,
      @NonNull RadioButton hostDebug, @NonNull RadioButton hostProduce,
      @NonNull RadioButton hostRelease, @NonNull LinearLayout llAd,
      @NonNull SuperTextView lookFucGuide, @NonNull RadioButton preRelease,
      @NonNull SuperButton sbLogOut, @NonNull SuperTextView stvAd,
      @NonNull SuperTextView stvCertification, @NonNull SuperTextView stvContent,
      @NonNull SuperTextView stvPrivacy, @NonNull SuperTextView stvUse,
      @NonNull SuperTextView stvUserInfo, @NonNull RelativeLayout stvWeChat,
      @NonNull SuperTextView superCache, @NonNull SuperTextView superCheck,
      @NonNull CommonTitleBar titleBar, @NonNull TextView tvBindName, @NonNull TextView tvBindStatus,
      @NonNull TextView tvCancellation, @NonNull TextView tvLogOut2) {
    this.rootView = rootView;
    this.aboutUs = aboutUs;
    this.changePw = changePw;
    this.customH5PageUrlHost = customH5PageUrlHost;
    this.hostChoose = hostChoose;
    this.hostChooseRg = hostChooseRg;
    this.hostDebug = hostDebug;
    this.hostProduce = hostProduce;
    this.hostRelease = hostRelease;
    this.llAd = llAd;
    this.lookFucGuide = lookFucGuide;
    this.preRelease = preRelease;
    this.sbLogOut = sbLogOut;
    this.stvAd = stvAd;
    this.stvCertification = stvCertification;
    this.stvContent = stvContent;
    this.stvPrivacy = stvPrivacy;
    this.stvUse = stvUse;
    this.stvUserInfo = stvUserInfo;
    this.stvWeChat = stvWeChat;
    this.superCache = superCache;
    this.superCheck = superCheck;
    this.titleBar = titleBar;
    this.tvBindName = tvBindName;
    this.tvBindStatus = tvBindStatus;
    this.tvCancellation = tvCancellation;
    this.tvLogOut2 = tvLogOut2;
  }

  /**
   * Satisfies ViewBinding by returning the stored root, the top of the inflated hierarchy.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attach, so the root gets no layout
   * params from a container.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and adds the root by hand, because LayoutInflater
   * returns the parent rather than the layout root when it attaches, and bind needs the layout
   * root. The parent still supplies layout params for the root. Passing attachToParent true with a
   * null parent throws NullPointerException at addView.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the id last tried is still set after a break and can
    // be named in the exception.
    int id;
    // The block always ends in a return, so control reaches the code after it only through a break
    // from a failed lookup.
    missingId: {
      // Ids are read from both com.ixlavia.cloud.R and com.ixlavia.app.R, and each must name a view
      // inside activity_setting. findChildViewById searches only beneath rootView's children, so a
      // root that is not a ViewGroup fails on this first lookup.
      id = com.ixlavia.cloud.R.id.aboutUs;
      SuperTextView aboutUs = ViewBindings.findChildViewById(rootView, id);
      if (aboutUs == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.changePw;
      SuperTextView changePw = ViewBindings.findChildViewById(rootView, id);
      if (changePw == null) {
        break missingId;
      }

      id = R.id.customH5PageUrlHost;
      EditText customH5PageUrlHost = ViewBindings.findChildViewById(rootView, id);
      if (customH5PageUrlHost == null) {
        break missingId;
      }

      id = R.id.hostChoose;
      ConstraintLayout hostChoose = ViewBindings.findChildViewById(rootView, id);
      if (hostChoose == null) {
        break missingId;
      }

      id = R.id.hostChooseRg;
      RadioGroup hostChooseRg = ViewBindings.findChildViewById(rootView, id);
      if (hostChooseRg == null) {
        break missingId;
      }

      // Layout ids written with underscores, such as host_debug and pre_release, map to camelCase
      // fields.
      id = R.id.host_debug;
      RadioButton hostDebug = ViewBindings.findChildViewById(rootView, id);
      if (hostDebug == null) {
        break missingId;
      }

      id = R.id.host_produce;
      RadioButton hostProduce = ViewBindings.findChildViewById(rootView, id);
      if (hostProduce == null) {
        break missingId;
      }

      id = R.id.host_release;
      RadioButton hostRelease = ViewBindings.findChildViewById(rootView, id);
      if (hostRelease == null) {
        break missingId;
      }

      id = R.id.llAd;
      LinearLayout llAd = ViewBindings.findChildViewById(rootView, id);
      if (llAd == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.lookFucGuide;
      SuperTextView lookFucGuide = ViewBindings.findChildViewById(rootView, id);
      if (lookFucGuide == null) {
        break missingId;
      }

      id = R.id.pre_release;
      RadioButton preRelease = ViewBindings.findChildViewById(rootView, id);
      if (preRelease == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.sbLogOut;
      SuperButton sbLogOut = ViewBindings.findChildViewById(rootView, id);
      if (sbLogOut == null) {
        break missingId;
      }

      id = R.id.stvAd;
      SuperTextView stvAd = ViewBindings.findChildViewById(rootView, id);
      if (stvAd == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.stvCertification;
      SuperTextView stvCertification = ViewBindings.findChildViewById(rootView, id);
      if (stvCertification == null) {
        break missingId;
      }

      id = R.id.stvContent;
      SuperTextView stvContent = ViewBindings.findChildViewById(rootView, id);
      if (stvContent == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.stvPrivacy;
      SuperTextView stvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (stvPrivacy == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.stvUse;
      SuperTextView stvUse = ViewBindings.findChildViewById(rootView, id);
      if (stvUse == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.stvUserInfo;
      SuperTextView stvUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (stvUserInfo == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.stvWeChat;
      // findChildViewById is generic, so the type comes from this variable; a view found under
      // this id that is not a RelativeLayout throws ClassCastException here instead of giving
      // null.
      RelativeLayout stvWeChat = ViewBindings.findChildViewById(rootView, id);
      if (stvWeChat == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.superCache;
      SuperTextView superCache = ViewBindings.findChildViewById(rootView, id);
      if (superCache == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.superCheck;
      SuperTextView superCheck = ViewBindings.findChildViewById(rootView, id);
      if (superCheck == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.titleBar;
      CommonTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.tvBindName;
      TextView tvBindName = ViewBindings.findChildViewById(rootView, id);
      if (tvBindName == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.tvBindStatus;
      TextView tvBindStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvBindStatus == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.tvCancellation;
      TextView tvCancellation = ViewBindings.findChildViewById(rootView, id);
      if (tvCancellation == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.tvLogOut2;
      TextView tvLogOut2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLogOut2 == null) {
        break missingId;
      }

      // Reached only when all 26 lookups found a view. Example: if the layout lacks hostChooseRg,
      // four lookups succeed, the fifth breaks with id set to R.id.hostChooseRg, and this return
      // is skipped. The cast throws ClassCastException if the root is not a RelativeLayout.
      return new ActivitySettingBinding((RelativeLayout) rootView, aboutUs, changePw,
          customH5PageUrlHost, hostChoose, hostChooseRg, hostDebug, hostProduce, hostRelease, llAd,
          lookFucGuide, preRelease, sbLogOut, stvAd, stvCertification, stvContent, stvPrivacy,
          stvUse, stvUserInfo, stvWeChat, superCache, superCheck, titleBar, tvBindName, tvBindStatus,
          tvCancellation, tvLogOut2);
    }
    // Turns the failing int id into its full resource name for the message; an id the resources do
    // not know would throw Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers never get a partly filled binding: a failure surfaces as this exception with the
    // missing view's name appended.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

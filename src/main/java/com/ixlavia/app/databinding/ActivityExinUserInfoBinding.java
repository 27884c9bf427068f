/*
 * Binds the views of the activity_exin_user_info layout to typed final fields, so callers reach
 * them without their own findViewById calls. A caller can use either inflate overload, and both
 * end in bind, or it can pass an already inflated tree straight to bind. bind looks up 32 child
 * views by id in a fixed order and builds the object only when every one is found; otherwise it
 * throws, naming the first id it could not find. The root must itself be a RelativeLayout, and
 * getRoot hands back that same view for the caller to attach or show.
 */
package com.ixlavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.SuperTextView;
import com.ixlavia.app.R;
import com.ixlavia.app.view.item.UserInfoItem;
import com.makeramen.roundedimageview.RoundedImageView;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

/**
 * The constructor is private, so instances come only from bind, and every field below is non-null
 * whenever a caller holds a binding.
 */
public final class ActivityExinUserInfoBinding implements ViewBinding {
  /**
   * The layout's outermost view, kept private and exposed through getRoot as the ViewBinding
   * interface requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The first of three ImageViews in the company block, all three resolved from
   * com.ixlavia.cloud.R, so the layout must declare those exact ids.
   */
  @NonNull
  public final ImageView companyCommitStatusCheckIng;

  @NonNull
  public final ImageView companyCommitStatusFail;

  @NonNull
  public final ImageView companyCommitStatusNeedImprove;

  /**
   * companyTitle, the four companyTitleFrom* labels, enterCommitCompanyInfoArrow and tvSignTip are
   * the only seven views whose ids bind reads from the app's own R class.
   */
  @NonNull
  public final TextView companyTitle;

  @NonNull
  public final TextView companyTitleFromCompany;

  @NonNull
  public final TextView companyTitleFromDepartment;

  @NonNull
  public final TextView companyTitleFromJob;

  @NonNull
  public final TextView companyTitleFromWorkYear;

  /**
   * The four desFrom* views match the companyTitleFrom* labels above by suffix, but bind resolves
   * their ids from com.ixlavia.cloud.R.
   */
  @NonNull
  public final TextView desFromCompany;

  @NonNull
  public final TextView desFromDepartment;

  @NonNull
  public final TextView desFromJob;

  @NonNull
  public final TextView desFromWorkYear;

  /**
   * Typed only as View, so bind accepts any view class under this id; callers need a cast to use
   * anything beyond View methods.
   */
  @NonNull
  public final View enterCommitCompanyInfoArrow;

  @NonNull
  public final ConstraintLayout groupCompanyInfo;

  @NonNull
  public final RoundedImageView rivUserHead;

  @NonNull
  public final RelativeLayout rlSign;

  @NonNull
  public final RelativeLayout rlUserHead;

  /**
   * The first of ten SuperTextView rows, stvBirth through stvSex, each resolved from
   * com.ixlavia.cloud.R.
   */
  @NonNull
  public final SuperTextView stvBirth;

  @NonNull
  public final SuperTextView stvEducation;

  @NonNull
  public final SuperTextView stvFutureName;

  @NonNull
  public final SuperTextView stvMail;

  @NonNull
  public final SuperTextView stvNation;

  @NonNull
  public final SuperTextView stvNickName;

  @NonNull
  public final SuperTextView stvPersonCard;

  @NonNull
  public final SuperTextView stvPhone;

  @NonNull
  public final SuperTextView stvRealName;

  @NonNull
  public final SuperTextView stvSex;

  /**
   * These two rows are UserInfoItem, not SuperTextView, despite the shared stv prefix, so the
   * layout must declare that class for both ids.
   */
  @NonNull
  public final UserInfoItem stvYqcEducation;

  @NonNull
  public final UserInfoItem stvYqcIndustry;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvSignTip;

  /**
   * Only bind calls this, after all of its checks, so the constructor just stores each argument in
   * the field of the same name and checks nothing itself.
   */
  private ActivityExinUserInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView companyCommitStatusCheckIng, @NonNull ImageView companyCommitStatusFail,
      @NonNull ImageView companyCommitStatusNeedImprove, @NonNull TextView companyTitle,
      @NonNull TextView companyTitleFromCompany, @NonNull TextView companyTitleFromDepartment,
      @NonNull TextView companyTitleFromJob, @NonNull TextView companyTitleFromWorkYear,
      @NonNull TextView desFromCompany, @NonNull TextView desFromDepartment,
      @NonNull TextView desFromJob, @NonNull TextView desFromWorkYear,
      @NonNull View enterCommitCompanyInfoArrow, @NonNull ConstraintLayout groupCompanyInfo,
      @NonNull RoundedImageView rivUserHead, @NonNull RelativeLayout rlSign,
      @NonNull RelativeLayout rlUserHead, @NonNull SuperTextView stvBirth,
      @NonNull SuperTextView stvEducation, @NonNull SuperTextView stvFutureName,
      @NonNull SuperTextView stvMail, @NonNull SuperTextView stvNation,
      @NonNull SuperTextView stvNickName, @NonNull SuperTextView stvPersonCard,
      @NonNull SuperTextView stvPhone, @NonNull SuperTextView stvRealName,
      @NonNull SuperTextView stvSex, @NonNull UserInfoItem stvYqcEducation,
      @NonNull UserInfoItem stvYqcIndustry, @NonNull CommonTitleBar titleBar,
      @NonNull TextView tvSign, @NonNull TextView tvSignTip) {
    this.rootView = rootView;
    this.companyCommitStatusCheckIng = companyCommitStatusCheckIng;
    this.companyCommitStatusFail = companyCommitStatusFail;
    this.companyCommitStatusNeedImprove = companyCommitStatusNeedImprove;
    this.companyTitle = companyTitle;
    this.companyTitleFromCompany = companyTitleFromCompany;
    this.companyTitleFromDepartment = companyTitleFromDepartment;
    this.companyTitleFromJob = companyTitleFromJob;
    this.companyTitleFromWorkYear = companyTitleFromWorkYear;
    this.desFromCompany = desFromCompany;
    this.desFromDepartment = desFromDepartment;
    this.desFromJob = desFromJob;
    this.desFromWorkYear = desFromWorkYear;
    this.enterCommitCompanyInfoArrow = enterCommitCompanyInfoArrow;
    this.groupCompanyInfo = groupCompanyInfo;
    this.rivUserHead = rivUserHead;
    this.rlSign = rlSign;
    this.rlUserHead = rlUserHead;
    this.stvBirth = stvBirth;
    this.stvEducation = stvEducation;
    this.stvFutureName = stvFutureName;
    this.stvMail = stvMail;
    this.stvNation = stvNation;
    this.stvNickName = stvNickName;
    this.stvPersonCard = stvPersonCard;
    this.stvPhone = stvPhone;
    this.stvRealName = stvRealName;
    this.stvSex = stvSex;
    this.stvYqcEducation = stvYqcEducation;
    this.stvYqcIndustry = stvYqcIndustry;
    this.titleBar = titleBar;
    this.tvSign = tvSign;
    this.tvSignTip = tvSignTip;
  }

  /**
   * Returns the same RelativeLayout that was given to bind, so changes made through it affect the
   * view tree wherever that tree is attached.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's own layout_* attributes cannot become LayoutParams, and
   * the root is left unattached.
   */
  @NonNull
  public static ActivityExinUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExinUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true; parent is still passed
    // so the inflater can build LayoutParams for the root to suit the parent, and addView below
    // does the attaching.
    View root = inflater.inflate(R.layout.activity_exin_user_info, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if a view is missing, the throw happens with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Also works on a tree inflated elsewhere, as long as it has the same ids and view types as this
   * layout.
   */
  @NonNull
  public static ActivityExinUserInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labelled block to the throw below; only a full set of
    // views reaches the return inside, so the code after the block runs only on failure.
    missingId: {
      // Ids come from two R classes, com.ixlavia.cloud.R and the app's R. Each must resolve to a
      // view in this layout whichever class declares it.
      id = com.ixlavia.cloud.R.id.company_commit_status_check_ing;
      // findChildViewById searches rootView's children and returns null when nothing matches; its
      // result is assigned straight to the declared type, so a view with the right id but the
      // wrong class fails with ClassCastException rather than the missing-view error.
      ImageView companyCommitStatusCheckIng = ViewBindings.findChildViewById(rootView, id);
      if (companyCommitStatusCheckIng == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.company_commit_status_fail;
      ImageView companyCommitStatusFail = ViewBindings.findChildViewById(rootView, id);
      if (companyCommitStatusFail == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.company_commit_status_need_improve;
      ImageView companyCommitStatusNeedImprove = ViewBindings.findChildViewById(rootView, id);
      if (companyCommitStatusNeedImprove == null) {
        break missingId;
      }

      id = R.id.company_title;
      TextView companyTitle = ViewBindings.findChildViewById(rootView, id);
      if (companyTitle == null) {
        break missingId;
      }

      id = R.id.company_title_from_company;
      TextView companyTitleFromCompany = ViewBindings.findChildViewById(rootView, id);
      if (companyTitleFromCompany == null) {
        break missingId;
      }

      id = R.id.company_title_from_department;
      TextView companyTitleFromDepartment = ViewBindings.findChildViewById(rootView, id);
      if (companyTitleFromDepartment == null) {
        break missingId;
      }

      id = R.id.company_title_from_job;
      TextView companyTitleFromJob = ViewBindings.findChildViewById(rootView, id);
      if (companyTitleFromJob == null) {
        break missingId;
      }

      id = R.id.company_title_from_workYear;
      TextView companyTitleFromWorkYear = ViewBindings.findChildViewById(rootView, id);
      if (companyTitleFromWorkYear == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.des_from_company;
      TextView desFromCompany = ViewBindings.findChildViewById(rootView, id);
      if (desFromCompany == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.des_from_department;
      TextView desFromDepartment = ViewBindings.findChildViewById(rootView, id);
      if (desFromDepartment == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.des_from_job;
      TextView desFromJob = ViewBindings.findChildViewById(rootView, id);
      if (desFromJob == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.des_from_workYear;
      TextView desFromWorkYear = ViewBindings.findChildViewById(rootView, id);
      if (desFromWorkYear == null) {
        break missingId;
      }

      // Requested as a plain View, so any view class with this id passes the check.
      id = R.id.enter_commit_company_info_arrow;
      View enterCommitCompanyInfoArrow = ViewBindings.findChildViewById(rootView, id);
      if (enterCommitCompanyInfoArrow == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.groupCompanyInfo;
      ConstraintLayout groupCompanyInfo = ViewBindings.findChildViewById(rootView, id);
      if (groupCompanyInfo == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.rivUserHead;
      RoundedImageView rivUserHead = ViewBindings.findChildViewById(rootView, id);
      if (rivUserHead == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.rlSign;
      RelativeLayout rlSign = ViewBindings.findChildViewById(rootView, id);
      if (rlSign == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.rlUserHead;
      RelativeLayout rlUserHead = ViewBindings.findChildViewById(rootView, id);
      if (rlUserHead == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.stvBirth;
      SuperTextView stvBirth = ViewBindings.findChildViewById(rootView, id);
      if (stvBirth == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.stvEducation;
      SuperTextView stvEducation = ViewBindings.findChildViewById(rootView, id);
      if (stvEducation == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.stvFutureName;
      SuperTextView stvFutureName = ViewBindings.findChildViewById(rootView, id);
      if (stvFutureName == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.stvMail;
      SuperTextView stvMail = ViewBindings.findChildViewById(rootView, id);
      if (stvMail == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.stvNation;
      SuperTextView stvNation = ViewBindings.findChildViewById(rootView, id);
      if (stvNation == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.stvNickName;
      SuperTextView stvNickName = ViewBindings.findChildViewById(rootView, id);
      if (stvNickName == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.stvPersonCard;
      SuperTextView stvPersonCard = ViewBindings.findChildViewById(rootView, id);
      if (stvPersonCard == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.stvPhone;
      SuperTextView stvPhone = ViewBindings.findChildViewById(rootView, id);
      if (stvPhone == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.stvRealName;
      SuperTextView stvRealName = ViewBindings.findChildViewById(rootView, id);
      if (stvRealName == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.stvSex;
      SuperTextView stvSex = ViewBindings.findChildViewById(rootView, id);
      if (stvSex == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.stvYqcEducation;
      UserInfoItem stvYqcEducation = ViewBindings.findChildViewById(rootView, id);
      if (stvYqcEducation == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.stvYqcIndustry;
      UserInfoItem stvYqcIndustry = ViewBindings.findChildViewById(rootView, id);
      if (stvYqcIndustry == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.titleBar;
      CommonTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.tvSign;
      TextView tvSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      // The last lookup; if it fails, id still holds R.id.tvSignTip when the throw runs.
      id = R.id.tvSignTip;
      TextView tvSignTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSignTip == null) {
        break missingId;
      }

      // The cast requires the root itself to be a RelativeLayout; any other root type throws
      // ClassCastException here, even after all 32 children were found.
      return new ActivityExinUserInfoBinding((RelativeLayout) rootView, companyCommitStatusCheckIng,
          companyCommitStatusFail, companyCommitStatusNeedImprove, companyTitle,
          companyTitleFromCompany, companyTitleFromDepartment, companyTitleFromJob,
          companyTitleFromWorkYear, desFromCompany, desFromDepartment, desFromJob, desFromWorkYear,
          enterCommitCompanyInfoArrow, groupCompanyInfo, rivUserHead, rlSign, rlUserHead,
          stvBirth, stvEducation, stvFutureName, stvMail, stvNation, stvNickName, stvPersonCard,
          stvPhone, stvRealName, stvSex, stvYqcEducation, stvYqcIndustry, titleBar, tvSign,
          tvSignTip);
    }
    // id holds the last value set before the break, which is the first id in lookup order that was
    // not found; for example, if only stvPhone is missing, lookups 1 to 24 succeed, id is
    // com.ixlavia.cloud.R.id.stvPhone, and getResourceName returns a name of the form
    // package:id/stvPhone.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown, so callers never get a partial binding; when several views are
    // missing, only the first one is named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Shows one contact's profile for the account id passed in the intent extra "contact_accountId".
 * initData asks the view model for the profile, startObserve receives the result through
 * mInfoStatus, and initInfo draws it, switching between a friend layout and a non-friend layout.
 * initView reads the id, binds buttons to popups and navigation, and subscribes to several
 * LiveEventBus keys that open dialogs or refresh the screen. The blacklist tip is set once from
 * FriendService and then kept current by blackListObserver, which is registered in initView and
 * unregistered in onDestroy. Most handlers read the shared fields mAccid and mUserInfoBean at the
 * moment they fire.
 */
package com.ixlavia.app.ui

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import com.allen.library.SuperTextView
import com.blankj.utilcode.util.ActivityUtils
import com.ixlavia.app.R
import com.ixlavia.app.data.bean.AcUserBean
import com.ixlavia.app.data.bean.AccIdUserInfoBean
import com.ixlavia.app.data.vm.ExinFriendInfoViewModel
import com.ixlavia.app.ui.dialog.DeleteContactDialog
import com.ixlavia.app.ui.dialog.FriendAddPopup
import com.ixlavia.app.ui.dialog.ImCallDialog
import com.ixlavia.app.ui.dialog.InBlacklistDialog
import com.ixlavia.app.ui.dialog.OutBlacklistDialog
import com.ixlavia.app.ui.fragment.DoAddFriendPopup
import com.ixlavia.app.ui.fragment.GroupingFriendPopup
import com.ixlavia.app.ui.fragment.RemarkFriendPopup
import com.ixlavia.app.util.LogoutUtils
import com.ixlavia.base.BaseVMActivity
import com.ixlavia.base.GlideApp
import com.ixlavia.base.ManifestPlaceholdersUtil
import com.ixlavia.base.loginState
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.makeramen.roundedimageview.RoundedImageView
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.friend.FriendService
import com.netease.nimlib.sdk.friend.FriendServiceObserve
import com.netease.nimlib.sdk.friend.model.BlackListChangedNotify
import com.netease.yunxin.kit.chatkit.repo.ContactRepo
import com.netease.yunxin.kit.corekit.route.XKitRouter
import com.wuhenzhizao.titlebar.widget.CommonTitleBar
import org.koin.androidx.viewmodel.ext.android.getViewModel

class ExinFriendInfoActivity : BaseVMActivity<ExinFriendInfoViewModel>() {
    /**
     * Read once from the manifest placeholder "APP". It is used only to choose which login screen
     * the complaint row opens.
     */
    private val appType = ManifestPlaceholdersUtil.getInt("APP")

    /**
     * Stays null until initView reads the intent. Many handlers apply !! to it, so if the extra is
     * missing they throw when triggered.
     */
    private var mAccid: String? = null
    /**
     * Holds the last profile loaded successfully. Until then the add-friend click returns early,
     * and the dialogs receive a null name.
     */
    private var mUserInfoBean: AccIdUserInfoBean? = null

    /**
     * Changes the tip only when mAccid is in the added or removed list. The added list is checked
     * first, so an id that appears in both lists shows the tip.
     */
    private val blackListObserver = com.netease.nimlib.sdk.Observer<BlackListChangedNotify> { notify ->
        if (notify.addedAccounts?.contains(mAccid) == true) {
            findViewById<TextView>(R.id.tvBlacklistTip).visibility = View.VISIBLE
        } else if (notify.removedAccounts?.contains(mAccid) == true) {
            findViewById<TextView>(R.id.tvBlacklistTip).visibility = View.GONE
        }
    }

    override fun initVM(): ExinFriendInfoViewModel = getViewModel()

    /**
     * Each status value is handled in four independent parts: loading state, success, error and
     * errorCode. One value can therefore both show a toast and trigger the errorCode branches.
     */
    override fun startObserve() {
        mViewModel.mInfoStatus.observe(this, Observer {
            if (it.showLoading) {
                showProgressDialog("正在加载")
            } else {
                dismissProgressDialog()
            }
            // run exposes the payload as this. The bean is stored before initInfo runs so that the
            // click handlers see the same profile that is drawn.
            it.showSuccess?.run {
                dismissProgressDialog()
                mUserInfoBean = this
                initInfo(this)
            }
            it.showError?.run {
                dismissProgressDialog()
                showToast(this)
            }
            // These codes are compared independently of showError. 40001 logs the user out, and
            // 40008 posts true on the "handler_999" key for whatever listens to it.
            if (it.errorCode == 40001) {
                LogoutUtils.logOut()
            }
            if (it.errorCode == 40008) {
                LiveEventBus.get("handler_999", Boolean::class.java).post(true)
            }
        })
    }


    override fun initView(savedInstanceState: Bundle?) {
        // Listeners set up below read mAccid when they fire, not at registration time, so they all
        // use this value.
        mAccid = intent.getStringExtra("contact_accountId")
        findViewById<CommonTitleBar>(R.id.titleBar).setListener { _, action, _ ->
            when(action){
                // left button
                2 -> {
                    finish()
                }
                // right image button
                4 -> {
                    // Anchored to the right image button, which initInfo makes visible only when
                    // the contact is a friend.
                    XPopup.Builder(this)
                        .hasShadowBg(true)
                        .isLightStatusBar(true)
                        .isViewMode(true)
                        .atView(findViewById<CommonTitleBar>(R.id.titleBar).rightImageButton)
                        .asCustom(FriendAddPopup(this, mAccid!!))
                        .show()
                }
            }
        }
        // Uses the profile as it was last loaded. The arguments are positional, so their order
        // must match the AcUserBean constructor's parameter order.
        findViewById<LinearLayout>(R.id.llAddFriend).setOnClickListener {
            if (mUserInfoBean == null) return@setOnClickListener
            // mAccid is placed first, followed by the bean's fields. Reordering any of them
            // silently puts values into the wrong properties.
            val acUserBean = AcUserBean(
                mAccid!!,
                mUserInfoBean!!.accname,
                mUserInfoBean!!.realName,
                mUserInfoBean!!.ancestral,
                mUserInfoBean!!.nation,
                mUserInfoBean!!.education,
                mUserInfoBean!!.avatar,
                mUserInfoBean!!.birth,
                mUserInfoBean!!.chatroomMute,
                mUserInfoBean!!.donnopOpen,
                mUserInfoBean!!.email,
                mUserInfoBean!!.ex,
                mUserInfoBean!!.gender,
                mUserInfoBean!!.id,
                mUserInfoBean!!.mobile,
                mUserInfoBean!!.name,
                mUserInfoBean!!.p2pMute,
                mUserInfoBean!!.qchatMute,
                mUserInfoBean!!.sign,
                mUserInfoBean!!.state,
                mUserInfoBean!!.teamMute,
                mUserInfoBean!!.tenantId,
                mUserInfoBean!!.token,
                mUserInfoBean!!.userId
            )
            XPopup.Builder(this)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .moveUpToKeyboard(true)
                .isDestroyOnDismiss(true)
                .isViewMode(true)
                .asCustom(DoAddFriendPopup(this@ExinFriendInfoActivity, acUserBean))
                .show()
        }
        findViewById<SuperTextView>(R.id.stvSend).setOnClickListener {
            // Opens the one-to-one chat page by its router key, passing the account id and an
            // explicit null account object.
            XKitRouter
                .withKey("imkit://chat/p2pChat.fun.page")
                .withParam("chat_account_id", mAccid)
                .withParam("chat_account", null)
                .withContext(this)
                .navigate()
        }
        findViewById<SuperTextView>(R.id.stvVideo).setOnClickListener {
            // The call dialog gets only the account id. Drag and outside-touch dismissal are off,
            // so the dialog itself has to close.
            XPopup.Builder(this)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .moveUpToKeyboard(false)
                .enableDrag(false)
                .isDestroyOnDismiss(true)
                .isViewMode(true)
                .asCustom(ImCallDialog(this@ExinFriendInfoActivity, mAccid!!))
                .show()
        }
        findViewById<SuperTextView>(R.id.stvNoteName).setOnClickListener {
            // Passes the remark text currently shown on the row. That text comes from initInfo's
            // alias or from the "modify_remark" event.
            XPopup.Builder(this)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .moveUpToKeyboard(false)
                .enableDrag(false)
                .isDestroyOnDismiss(true)
                .isViewMode(true)
                .asCustom(RemarkFriendPopup(this@ExinFriendInfoActivity, mAccid!!, findViewById<SuperTextView>(R.id.stvNoteName).rightString))
                .show()
        }
        // If the user is logged in, this opens feedback. Otherwise appType 3 opens
        // CloudPhoneLoginActivity and any other value opens PhoneLoginActivity.
        findViewById<SuperTextView>(R.id.stvComplaint).setOnClickListener {
            if (loginState) {
                ActivityUtils.startActivity(FeedbackActivity::class.java)
            } else {
                if (appType == 3) {
                    ActivityUtils.startActivity(CloudPhoneLoginActivity::class.java)
                } else {
                    ActivityUtils.startActivity(PhoneLoginActivity::class.java)
                }
            }
        }
        // The tip's visibility is set here when the screen is built and updated on blacklist changes.
        if (NIMClient.getService(FriendService::class.java).isInBlackList(mAccid)) {
            findViewById<TextView>(R.id.tvBlacklistTip).visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.tvBlacklistTip).visibility = View.GONE
        }
        // Passing true registers the observer. onDestroy passes false with the same instance, and
        // the pair must stay matched or the callback outlives the activity.
        NIMClient.getService(FriendServiceObserve::class.java).observeBlackListChangedNotify(blackListObserver, true)
        // LiveEventBus observers are tied to this activity's lifecycle, so unlike the observer
        // above they need no manual removal.
        LiveEventBus.get("do_grouping", Boolean::class.java).observe(this) {
            XPopup.Builder(this)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .moveUpToKeyboard(true)
                .isDestroyOnDismiss(true)
                .isViewMode(true)
                .asCustom(GroupingFriendPopup(this, mAccid!!))
                .show()
        }
        // Only the deletion dialog is opened here. The event's Boolean value is ignored, as it is
        // for the grouping and blacklist keys.
        LiveEventBus.get("del_friend", Boolean::class.java).observe(this) {
            XPopup.Builder(this)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .moveUpToKeyboard(false)
                .enableDrag(false)
                .isDestroyOnDismiss(true)
                .isViewMode(true)
                .asCustom(DeleteContactDialog(this@ExinFriendInfoActivity, mAccid!!, mUserInfoBean?.name))
                .show()
        }
        // Reloads the profile after a deletion so that initInfo re-runs ContactRepo.isFriend and
        // switches to the non-friend layout.
        LiveEventBus.get("del_friend_done", Boolean::class.java).observe(this) {
            initData()
        }
        LiveEventBus.get("do_blacklist", Boolean::class.java).observe(this) {
            // Blacklist status is asked from FriendService at event time instead of being read
            // from the tip's visibility, which decides between the remove and add dialogs.
            val inBlackList = NIMClient.getService(FriendService::class.java).isInBlackList(
                mAccid!!
            )
            if (inBlackList) {//在黑名单，将其移除
                XPopup.Builder(this)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .moveUpToKeyboard(false)
                    .enableDrag(false)
                    .isDestroyOnDismiss(true)
                    .isViewMode(true)
                    .asCustom(OutBlacklistDialog(this@ExinFriendInfoActivity, mAccid!!, mUserInfoBean?.name))
                    .show()
            } else {//将他加入黑名单
                XPopup.Builder(this)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .moveUpToKeyboard(false)
                    .enableDrag(false)
                    .isDestroyOnDismiss(true)
                    .isViewMode(true)
                    .asCustom(InBlacklistDialog(this@ExinFriendInfoActivity, mAccid!!, mUserInfoBean?.name))
                    .show()
            }
        }
        // Only the remark row is updated. tvFriendName keeps showing the old alias or name until
        // the next initInfo.
        LiveEventBus.get("modify_remark", String::class.java).observe(this){
            findViewById<SuperTextView>(R.id.stvNoteName).rightString = it
        }
    }

    override fun initData() {
        // The result arrives asynchronously through mInfoStatus and is handled in startObserve,
        // not returned here.
        mViewModel.getInfoByAccid(mAccid)
    }

    private fun initInfo(userInfoBean: AccIdUserInfoBean) {
        // A null or empty avatar sets the default image directly. Otherwise Glide loads the URL,
        // with the same default as fallback for a null model and as the image on load failure.
        if (userInfoBean.avatar.isNullOrEmpty()) {
            findViewById<RoundedImageView>(R.id.rivFriendHead).setImageResource(R.mipmap.app_default_user_image)
        } else {
            GlideApp.with(this)
                .load(userInfoBean.avatar)
                .fallback(R.mipmap.app_default_user_image)
                .error(R.mipmap.app_default_user_image)
                .into(findViewById<RoundedImageView>(R.id.rivFriendHead))
        }
        findViewById<TextView>(R.id.tvNickName).text = "昵称：${userInfoBean.name}"
        findViewById<TextView>(R.id.tvFriendName).text = userInfoBean.name.toString()
        // For example, accname null or "" shows the placeholder text, while accname "abc" shows
        // the prefix followed by "abc".
        if (userInfoBean.accname.isNullOrEmpty()) {
            findViewById<TextView>(R.id.tvFutureName).text = "前程号：暂无前程号"
        } else {
            findViewById<TextView>(R.id.tvFutureName).text = "前程号：${userInfoBean.accname}"
        }
        if (userInfoBean.sign.isNullOrEmpty()) {
            findViewById<TextView>(R.id.tvSignature).text = "个性签名：暂无个性签名"
        } else {
            findViewById<TextView>(R.id.tvSignature).text = "个性签名：${userInfoBean.sign}"
        }
        // tvSign gets the raw signature with no prefix, while tvSignature above gets the labelled
        // form. Only one of the two is kept visible, depending on friend status.
        findViewById<TextView>(R.id.tvSign).text = userInfoBean.sign
        findViewById<SuperTextView>(R.id.stvPhone).rightString = userInfoBean.mobile
        findViewById<SuperTextView>(R.id.stvMail).rightString = userInfoBean.email
        findViewById<SuperTextView>(R.id.stvBirth).rightString = userInfoBean.birth

        // The friend check uses ContactRepo, not the loaded profile. For a friend with name "A"
        // and alias "B", both the header and the remark row show "B".
        if (ContactRepo.isFriend(mAccid!!)) {
            findViewById<TextView>(R.id.tvSignature).visibility = View.GONE
            findViewById<TextView>(R.id.tvNickName).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.llAddFriend).visibility = View.GONE
            findViewById<CommonTitleBar>(R.id.titleBar).rightImageButton.visibility = View.VISIBLE
            val friend = ContactRepo.getFriend(mAccid!!)
            // An empty or missing alias leaves the header showing name and the remark row
            // unchanged.
            if (friend != null && !friend.alias.isNullOrEmpty()) {
                findViewById<TextView>(R.id.tvFriendName).text = friend.alias
                findViewById<SuperTextView>(R.id.stvNoteName).rightString = friend.alias
            }
        } else {
            // For a non-friend the contact rows, the remark row and the title-bar menu are hidden,
            // and add-friend and the labelled signature are shown.
            findViewById<TextView>(R.id.tvSignature).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvNickName).visibility = View.GONE
            findViewById<LinearLayout>(R.id.llAddFriend).visibility = View.VISIBLE
            findViewById<CommonTitleBar>(R.id.titleBar).rightImageButton.visibility = View.GONE
            findViewById<SuperTextView>(R.id.stvNoteName).visibility = View.GONE
            findViewById<TextView>(R.id.tvSign).visibility = View.GONE
            findViewById<SuperTextView>(R.id.stvPhone).visibility = View.GONE
            findViewById<SuperTextView>(R.id.stvMail).visibility = View.GONE
            findViewById<SuperTextView>(R.id.stvBirth).visibility = View.GONE
        }
    }

    override fun setLayoutId(): Int {
        return R.layout.activity_exin_friend_info
    }

    override fun onDestroy() {
        // Unregisters with the same observer instance before calling super, mirroring the
        // registration in initView.
        NIMClient.getService(FriendServiceObserve::class.java).observeBlackListChangedNotify(blackListObserver, false)
        super.onDestroy()
    }
}

/*
 * Lets the user find another account, either by typing a phone number or by scanning a code, and
 * then add it as a friend or open a one-to-one chat. The view model supplies two LiveData streams:
 * mInfoStatus carries the current user's own account, and mSearchStatus carries the result of
 * searchUserAccid. initData starts the lookup of the own account. The search box and the scan
 * result both call searchUserAccid. scanFlag tells the search observer which path started the
 * search: a scan acts at once, while a typed search only fills the result card. The last search
 * result is kept in acUserBean for the add button.
 */
package com.ixlavia.app.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import com.allen.library.SuperButton
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.RegexUtils
import com.coder.zzq.smartshow.dialog.EnsureDialog
import com.ixlavia.app.R
import com.ixlavia.app.data.bean.AcUserBean
import com.ixlavia.app.data.vm.AddFriendViewModel
import com.ixlavia.app.ui.dialog.FriendCodeDialog
import com.ixlavia.app.ui.fragment.DoAddFriendPopup
import com.ixlavia.app.util.LogoutUtils
import com.ixlavia.base.BaseApplication
import com.ixlavia.base.BaseVMActivity
import com.ixlavia.base.GlideApp
import com.ixlavia.base.ListModel
import com.ixlavia.base.getImId
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.makeramen.roundedimageview.RoundedImageView
import com.netease.yunxin.kit.chatkit.repo.ContactRepo
import com.netease.yunxin.kit.corekit.route.XKitRouter
import com.wuhenzhizao.titlebar.widget.CommonTitleBar
import com.xw.repo.XEditText
import com.yzq.zxinglibrary.android.CaptureActivity
import com.yzq.zxinglibrary.bean.ZxingConfig
import org.koin.androidx.viewmodel.ext.android.getViewModel

class AddFriendActivity : BaseVMActivity<AddFriendViewModel>() {
    /**
     * Filled from the own-account lookup and passed to FriendCodeDialog; it stays null until that
     * lookup succeeds.
     */
    private var myAccName: String? = null

    /**
     * The last account returned by a search; the sbAdd handler reads it to open the add popup or
     * the chat.
     */
    private var acUserBean: AcUserBean? = null
    /**
     * Set just before a search started from a scanned code and cleared only when a successful
     * search result arrives, so a failed scan search leaves it set for the next result.
     */
    private var scanFlag = false
    override fun initVM(): AddFriendViewModel {
        return getViewModel()
    }

    override fun startObserve() {
        mViewModel.run {
            // Each emission may carry a loading state, a success value, an error message and an
            // error code, and every one of them is checked, so one emission can hide the dialog,
            // show text and react to a code together.
            mInfoStatus.observe(this@AddFriendActivity, Observer {
                if (it.showLoading) {
                    showProgressDialog("正在加载")
                } else {
                    dismissProgressDialog()
                }
                it.showSuccess?.run {
                    dismissProgressDialog()
                    findViewById<TextView>(R.id.tvUserAccount).text = "我的前程号：${this.accname}"
                    myAccName = this.accname
                }
                it.showError?.run {
                    dismissProgressDialog()
                    showToast(this)
                }
                // Code 40001 logs the user out through LogoutUtils; the search observer repeats
                // the same two error-code checks.
                it.errorCode?.run {
                    if (equals(40001)) {
                        LogoutUtils.logOut()
                    }
                }
                // Code 40008 posts true on the "handler_999" event bus channel.
                it.errorCode?.run {
                    if (equals(40008)) {
                        LiveEventBus.get("handler_999", Boolean::class.java).post(true)
                    }
                }
            })
            // Stores every successful result in acUserBean before choosing a path, so the add
            // button always acts on the latest account found.
            mSearchStatus.observe(this@AddFriendActivity, Observer {
                if (it.showLoading) {
                    showProgressDialog("正在加载")
                } else {
                    dismissProgressDialog()
                }
                it.showSuccess?.run {
                    acUserBean = this
                    if (scanFlag) {
                        // Scanned a friend code: open chat if already a friend, otherwise offer to add
                        scanFlag = false
                        if (ContactRepo.isFriend(this.accid!!)) {
                            XKitRouter.withKey("imkit://chat/p2pChat.fun.page")
                                .withParam("chat_account_id", this.accid)
                                .withParam("chat_account", null)
                                .withContext(this@AddFriendActivity)
                                .navigate()
                        } else {
                            XPopup.Builder(this@AddFriendActivity)
                                .dismissOnBackPressed(false)
                                .dismissOnTouchOutside(false)
                                .moveUpToKeyboard(true)
                                .isDestroyOnDismiss(true)
                                .isViewMode(true)
                                .asCustom(
                                    DoAddFriendPopup(
                                        (this@AddFriendActivity),
                                        acUserBean!!
                                    )
                                )
                                .show()
                        }
                    } else {
                        // Typed-search path: shows the result card and fills the avatar, the name
                        // and the button label instead of acting at once.
                        findViewById<RelativeLayout>(R.id.rlResult).visibility = View.VISIBLE
                        // A null or empty avatar skips Glide and sets the default image directly;
                        // the fallback and error images cover a failed load.
                        if (!this.avatar.isNullOrEmpty()) {
                            GlideApp.with(this@AddFriendActivity)
                                .load(this.avatar)
                                .fallback(R.mipmap.app_default_image)
                                .error(R.mipmap.app_default_image)
                                .into(findViewById<RoundedImageView>(R.id.rivFriendHead))
                        } else {
                            findViewById<RoundedImageView>(R.id.rivFriendHead).setImageResource(R.mipmap.app_default_image)
                        }
                        // Display name priority: name, then realName, then mobile. For example, an
                        // empty name with realName "A" shows "A".
                        if (!this.name.isNullOrEmpty()) {
                            findViewById<TextView>(R.id.tvFriendName).text = this.name
                        } else {
                            if (!this.realName.isNullOrEmpty()) {
                                findViewById<TextView>(R.id.tvFriendName).text = this.realName
                            } else {
                                findViewById<TextView>(R.id.tvFriendName).text = this.mobile
                            }
                        }
                        // The label set here is what the sbAdd click handler compares against to
                        // choose between adding and chatting.
                        if (ContactRepo.isFriend(this.accid!!)) {
                            findViewById<SuperButton>(R.id.sbAdd).text = "已添加"
                        } else {
                            findViewById<SuperButton>(R.id.sbAdd).text = "添加好友"
                        }
                    }
                }
                it.showError?.run {
                    showToast(this)
                    dismissProgressDialog()
                }
                it.errorCode?.run {
                    if (equals(40001)) {
                        LogoutUtils.logOut()
                    }
                }
                it.errorCode?.run {
                    if (equals(40008)) {
                        LiveEventBus.get("handler_999", Boolean::class.java).post(true)
                    }
                }
            })
        }
    }

    override fun setLayoutId(): Int = R.layout.activity_add_friend
    override fun initView(savedInstanceState: Bundle?) {
        findViewById<CommonTitleBar>(R.id.titleBar).setListener { view, action, extra ->
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                finish()
            }
        }
        findViewById<RelativeLayout>(R.id.rlScan).setOnClickListener {
            // Hides any earlier typed-search result so it is not shown next to a scanned account.
            findViewById<RelativeLayout>(R.id.rlResult).visibility = View.GONE
            authPermission()
        }
        // Searches only on the IME search action, and an empty box shows a toast instead of
        // starting a search.
        findViewById<XEditText>(R.id.etSearch).setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (findViewById<XEditText>(R.id.etSearch).textEx.isEmpty()) {
                    showToast("请先输入手机号")
                } else {
                    findViewById<RelativeLayout>(R.id.rlResult).visibility = View.GONE
                    mViewModel.searchUserAccid(findViewById<XEditText>(R.id.etSearch).textEx)
                }
            }
            // Runs for every editor action, not just search, and returning true marks the action
            // as handled.
            KeyboardUtils.hideSoftInput(this)
            return@setOnEditorActionListener true
        }
        findViewById<LinearLayout>(R.id.llMyCode).setOnClickListener {
            XPopup.Builder(this)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .moveUpToKeyboard(false)
                .enableDrag(false)
                .isDestroyOnDismiss(true)
                .isViewMode(false)
                .asCustom(FriendCodeDialog(this, myAccName))
                .show()
        }
        findViewById<SuperButton>(R.id.sbAdd).setOnClickListener {
            // Compares the button text with the "add friend" label set by the search observer; any
            // other text opens the chat with the searched account instead.
            if (findViewById<SuperButton>(R.id.sbAdd).text == "添加好友") {
                // Both branches do nothing while no search has succeeded yet.
                if (acUserBean != null) {
                    XPopup.Builder(this)
                        .dismissOnBackPressed(false)
                        .dismissOnTouchOutside(false)
                        .moveUpToKeyboard(true)
                        .isDestroyOnDismiss(true)
                        .isViewMode(true)
                        .asCustom(DoAddFriendPopup((this), acUserBean!!))
                        .show()
                }
            } else {
                if (acUserBean != null) {
                    XKitRouter.withKey("imkit://chat/p2pChat.fun.page")
                        .withParam("chat_account_id", acUserBean!!.accid)
                        .withParam("chat_account", null)
                        .withContext(this@AddFriendActivity)
                        .navigate()
                }
            }
        }
    }

    override fun initData() {
        // Looks up the signed-in user's own account; the result arrives through mInfoStatus and
        // fills the account label and myAccName.
        mViewModel.getInfoByAccid(getImId())
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 1024 is the request code used by authPermission when it starts the scanner, so only
        // scanner results are handled here.
        if (requestCode == 1024) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    val content = data.getStringExtra("codedContent")
                    if (!content.isNullOrEmpty()) {
                        // A URL is checked first, so a scanned link opens in CustomWebActivity
                        // even if it contains "addFriend-".
                        if (RegexUtils.isURL(content)) {
                            CustomWebActivity.startActivity(this, content)
                        } else if (content.contains("addFriend-")) {
                            // For example, "addFriend-12345" splits into ["addFriend", "12345"],
                            // and "12345" is searched.
                            val strArray = content.split("-")
                            // Must be set before the search so the search observer takes the scan
                            // path when the result arrives.
                            scanFlag = true
                            mViewModel.searchUserAccid(strArray[1])
                        } else {
                            // Any other non-empty content is just shown as a toast.
                            showToast(content)
                        }
                    }
                }
            }
        }
    }

    /**
     * Requests the camera permission with XXPermissions and opens the scanner only when the
     * permission is granted.
     */
    private fun authPermission() {
        XXPermissions.with(this)
            .permission("android.permission.CAMERA")
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    val intent =
                        Intent(
                            this@AddFriendActivity,
                            CaptureActivity::class.java
                        )
                    val config = ZxingConfig()
                    // The photo-album option is turned off, so codes can be read only from the
                    // camera.
                    config.isShowAlbum = false
                    intent.putExtra("zxingConfig", config)
                    // The scanner's result comes back to onActivityResult under request code 1024.
                    startActivityForResult(intent, 1024)
                }

                override fun onDenied(
                    permissions: MutableList<String>,
                    never: Boolean
                ) {
                    // Shows a dialog only when the permission is permanently denied; a normal
                    // denial does nothing.
                    if (never) {
                        val dialog = EnsureDialog()
                        dialog.apply {
                            title(BaseApplication.CONTEXT.getString(R.string.permission_tips_content))
                            message(BaseApplication.CONTEXT.getString(R.string.permission_access_use_tips))
                            cancelBtn("拒绝") { _, _, _ ->
                                dismiss()
                            }
                            confirmBtn(BaseApplication.CONTEXT.getString(R.string.permission_confirm_btn_content)) { _, _, _ ->
                                dismiss()
                                // Opens the system permission settings for the denied permissions
                                // so the user can grant them there.
                                XXPermissions.startPermissionActivity(
                                    this@AddFriendActivity,
                                    permissions
                                )
                            }
                            showInActivity(this@AddFriendActivity)
                        }
                    }
                }
            })
    }
}

/*
 * Shows the signed-in user's profile and lets the user edit it, with each change sent through
 * ExinUserInfoViewModel and the result applied back to the screen. Taps open dialogs or other
 * screens, and those report their choices on LiveEventBus keys. The observers for those keys
 * record the pending value and its kind in fields, then call the view model. Result observers in
 * startObserve read those same fields to know which label to set, what to push to the NIM user
 * service and what to write to local storage through UserInfo2Case. initData loads the
 * dictionaries, the yqc lists (when appType is 1 or 4) and the user info, and it runs again after
 * most successful edits so the screen shows the server's values.
 */
package com.ixlavia.app.ui

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LiveData

import com.allen.library.SuperTextView
import com.blankj.utilcode.util.ActivityUtils
import com.ixlavia.app.R
import com.ixlavia.app.data.bean.AccIdUserInfoBean
import com.ixlavia.app.data.bean.DictDetailBean
import com.ixlavia.app.data.bean.YqcEducationBean
import com.ixlavia.app.data.bean.YqcIndustryBean
import com.ixlavia.app.data.bean.body.EditUserInfoBody
import com.ixlavia.app.data.bean.body.EditUserRealInfoBody
import com.ixlavia.app.data.bean.body.ExcludesBody
import com.ixlavia.app.data.bean.body.YqcEducationBody
import com.ixlavia.app.data.bean.body.YqcEducationIndustrySaveBean
import com.ixlavia.app.data.bean.body.YqcEducationInfo
import com.ixlavia.app.data.bean.body.YqcIndustryBody
import com.ixlavia.app.data.db.UserInfo2Case
import com.ixlavia.app.data.event.YqcEducationChoice
import com.ixlavia.app.data.event.YqcIndustryChoice
import com.ixlavia.app.ui.dialog.CommitCompanyDialog
import com.ixlavia.app.ui.dialog.EducationChoiceDialog
import com.ixlavia.app.ui.dialog.PictureSelectionDialog
import com.ixlavia.app.ui.dialog.SexChoiceDialog
import com.ixlavia.app.ui.dialog.YqcEducationChoiceDialog
import com.ixlavia.app.ui.dialog.YqcIndustryChoiceDialog
import com.ixlavia.app.util.LogoutUtils
import com.ixlavia.app.view.item.UserInfoItem
import com.ixlavia.base.BaseVMActivity
import com.ixlavia.base.GlideApp
import com.ixlavia.base.ManifestPlaceholdersUtil
import com.ixlavia.base.getImId
import com.ixlavia.base.getUserId
import com.ixlavia.base.setUserInfoJson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luoxudong.app.threadpool.ThreadPoolHelp
import com.lxj.xpopup.XPopup
import com.makeramen.roundedimageview.RoundedImageView
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.uinfo.UserService
import com.netease.nimlib.sdk.uinfo.constant.UserInfoFieldEnum
import com.wuhenzhizao.titlebar.widget.CommonTitleBar

import org.koin.androidx.viewmodel.ext.android.getViewModel

import com.ixlavia.app.data.vm.ExinUserInfoViewModel

class ExinUserInfoActivity : BaseVMActivity<ExinUserInfoViewModel>() {

    /**
     * Cached picker lists, filled by the status observers. While null or empty, a tap on the row
     * fetches the list instead of opening the dialog.
     */
    private var yqcEducations: List<YqcEducationBean>? = null
    private var yqcIndustries: List<YqcIndustryBean>? = null
    /**
     * When the list is not loaded yet, a tap sets this flag and starts a fetch. The result
     * observer then calls the click handler again so the dialog opens. The flag is reset after
     * each success or error emission of the status, so the refresh in initData does not open the
     * dialog unprompted.
     */
    private var yqcEducationItemClicked = false      // 标志是否点击了yqcEducation Item 用于网络请求数据完成后自动回调执行
    /**
     * Same flag for the industry list, read and reset by the mYqcIndustryStatus observer. When
     * appType is 1 or 4, initData already loads both lists, so this flag matters only when that
     * first load failed or came back empty.
     */
    private var yqcIndustryItemClicked = false      // 标志是否点击了yqcIndustry Item  用于网络请求数据完成后自动回调执行

    /**
     * Read once from the manifest placeholder "APP". Values 1 and 4 pick the yqc rows in initView
     * and the extra list requests in initData.
     */
    private val appType = ManifestPlaceholdersUtil.getInt("APP")

    /**
     * Dictionary entries from findDictMapItemListByKey. Stored codes such as mEducation and
     * mNation are matched against each entry's value, and that entry's text is what the row shows.
     */
    private var education: List<DictDetailBean>? = null
    private var nation: List<DictDetailBean>? = null

    private var mSex: String? = null                // 修改的性别 1：男 2：女
    private var mEducation: String? = null          // 修改的教育程度
    private var mNation: String? = null             // 修改的民族
    private var mAvatar: String? = null             // 修改的头像

    /**
     * 1 means the last yqc save was an education level and 2 means an industry. It is set before
     * saveYqcEduOrIndustry so the save observer knows which row gets the new name.
     */
    private var mSavaType = 0                       // 用来标志保存的数据类型(教育或从事行业)
    private var mYqcEducationName: String? = null   // 修改的教育水平名称
    private var mYqcIndustryName: String? = null    // 修改的所从事行业名称

    private var mName: String? = null               // 修改的昵称
    /**
     * Must be set before editUserInfo is called, because the mEditUserInfoStatus observer reads it
     * when the request ends. If two edits overlap, both results are handled as the later kind.
     */
    private var modifyType = 0          // 修改类型：1 修改名称 2 修改性别 3 修改教育程度 4 修改民族 5 修改头像

    /**
     * Latest server profile, null until the first mInfoStatus success. Click handlers read it with
     * safe calls, so taps before loading pass nulls or false.
     */
    private var mUserInfoBean: AccIdUserInfoBean? = null
    /**
     * Holds the single extra observation of the local user record started after an edit, so the
     * next edit can remove it before adding another.
     */
    private var mUserInfo2Data: LiveData<*>? = null
    /**
     * Created on each tap of the company group. The mCompanyStatus observer feeds suggestions to
     * whichever instance is current.
     */
    var dialog: CommitCompanyDialog? = null

    override fun initVM(): ExinUserInfoViewModel = getViewModel()

    override fun setLayoutId(): Int = R.layout.activity_exin_user_info

    override fun startObserve() {
        mViewModel.run {
            // Dictionary results for education and nation. The user info request runs at the same
            // time, so either response can arrive first. Whichever comes second sets the labels,
            // which is why this code and initInfo both map codes to text.
            mDictStatus.observe(this@ExinUserInfoActivity) {
                // Every status observer toggles the progress dialog on showLoading, so any
                // emission that is not loading closes it.
                if (it.showLoading) showProgressDialog("正在加载")
                else dismissProgressDialog()
                it.showSuccess?.let { bean ->
                    dismissProgressDialog()

                    education = bean.GLOBAL_EDUCATION
                    nation = bean.GLOBAL_NATION

                    // 设置教育程度 文字显示
                    mEducation?.let { edu ->
                        if (edu.isNotEmpty() && !education.isNullOrEmpty()) {
                            education!!.forEach {
                                if (it.value == edu) {
                                    findViewById<SuperTextView>(R.id.stvEducation).setRightString(it.text)
                                }
                            }
                        }
                    }

                    // 设置民族 文字显示
                    mNation?.let { na ->
                        if (na.isNotEmpty() && !nation.isNullOrEmpty()) {
                            nation!!.forEach {
                                if (it.value == na) {
                                    findViewById<SuperTextView>(R.id.stvNation).setRightString(it.text)
                                }
                            }
                        }
                    }
                }
                // An error shows its message as a toast. Independently of that, errorCode 40001
                // calls LogoutUtils.logOut and 40008 posts true on "handler_999". The same pattern
                // repeats in most observers below.
                it.showError?.let { msg ->
                    dismissProgressDialog()
                    showToast(msg)
                }
                // 处理异常状态 登陆失效 被挤下线
                if (it.errorCode == 40001) LogoutUtils.logOut()
                if (it.errorCode == 40008) {
                    LiveEventBus.get("handler_999", Boolean::class.java).post(true)
                }
            }

            // 获取教育信息结果
            mYqcEducationStatus.observe(this@ExinUserInfoActivity) {

                if (it.showLoading) showProgressDialog("正在加载")
                else dismissProgressDialog()

                // The education response is a page whose records become the cache. The industry
                // response below is stored as the list itself.
                it.showSuccess?.let { YqcEducationPageBean ->

                    yqcEducations = YqcEducationPageBean.records
                    // Runs only when a tap started this fetch. The call opens the dialog now that
                    // the cache is filled. If records came back empty, the call sets the flag and
                    // fetches once more, and the reset below clears the flag after it returns, so
                    // an empty list cannot loop.
                    if (yqcEducationItemClicked) onYqcEducationClick()
                }
                it.showError?.let { msg ->
                    dismissProgressDialog()
                    showToast(msg)
                }
                // Reset on success or error, not on loading. This lets the loading emission of the
                // refetch pass without consuming the flag.
                if ((it.showSuccess != null || it.showError != null) && yqcEducationItemClicked) yqcEducationItemClicked = false
            }

            // 从事行业信息结果
            mYqcIndustryStatus.observe(this@ExinUserInfoActivity) {

                if (it.showLoading) showProgressDialog("正在加载")
                else dismissProgressDialog()

                it.showSuccess?.let { YqcEducationPageBean ->
                    yqcIndustries = YqcEducationPageBean
                    if (yqcIndustryItemClicked) onYqcIndustryClick()
                }
                it.showError?.let { msg ->
                    dismissProgressDialog()
                    showToast(msg)
                }
                if ((it.showSuccess != null || it.showError != null) && yqcIndustryItemClicked) yqcIndustryItemClicked = false
            }

            // 保存云企传 教育 | 从事行业信息结果
            mYqcEduOrIndustrySaveStatus.observe(this@ExinUserInfoActivity) {

                if (it.showLoading) showProgressDialog("正在加载")
                else dismissProgressDialog()

                it.showSuccess?.let { success ->
                    if (success) {
                        // success false leaves both rows unchanged and shows no message. Only
                        // showError produces a toast.
                        when (mSavaType) {
                            1 -> findViewById<UserInfoItem>(R.id.stvYqcEducation).setRightString(mYqcEducationName) // 设置教育水平名称
                            2 -> findViewById<UserInfoItem>(R.id.stvYqcIndustry).setRightString(mYqcIndustryName) // 设置行业名称
                        }
                    }
                }
                it.showError?.let { msg ->
                    dismissProgressDialog()
                    showToast(msg)
                }
            }

            // 用户信息结果返回
            mInfoStatus.observe(this@ExinUserInfoActivity) {
                if (it.showLoading) showProgressDialog("正在加载")
                else dismissProgressDialog()

                // Keeps the bean for the click handlers, then fills every row through initInfo.
                it.showSuccess?.let { data ->
                    dismissProgressDialog()
                    mUserInfoBean = data
                    initInfo(data)
                }
                it.showError?.let { msg ->
                    dismissProgressDialog()
                    showToast(msg)
                }
                if (it.errorCode == 40001) {
                    LogoutUtils.logOut()
                }
                if (it.errorCode == 40008) {
                    LiveEventBus.get("handler_999", Boolean::class.java).post(true)
                }
            }
            // 修改用户信息结果返回
            mEditUserInfoStatus.observe(this@ExinUserInfoActivity) {
                if (it.showLoading) showProgressDialog("正在加载")
                else dismissProgressDialog()

                // showEnd marks a finished edit. The branch is chosen by modifyType, not by the
                // response, so it must still match the edit that started this request.
                if (it.showEnd) {
                    dismissProgressDialog()
                    when (modifyType) {
                        1 -> {
                            val map = HashMap<UserInfoFieldEnum, Any>()
                            // mName was set by the "modify_name" observer just before the request.
                            // The NIM callback ignores its result, so a failed NIM update is not
                            // reported.
                            map[UserInfoFieldEnum.Name] = mName!!
                            NIMClient.getService(UserService::class.java)
                                .updateUserInfo(map).setCallback(object : RequestCallbackWrapper<Void>() {
                                    override fun onResult(code: Int, result: Void?, exception: Throwable?) {}
                                })
                            // 更新本地存储值
                            ThreadPoolHelp.Builder.single().builder().execute { UserInfo2Case().updateName(mName) }
                        }
                        2 -> {
                            val map = HashMap<UserInfoFieldEnum, Any>()
                            // Same mapping initInfo uses for display. For example, "2" becomes "女"
                            // for NIM, and anything other than "1" or "2", including null, becomes
                            // "未知".
                            if (mSex == "1") {
                                map[UserInfoFieldEnum.GENDER] = "男"
                            } else if (mSex == "2") {
                                map[UserInfoFieldEnum.GENDER] = "女"
                            } else {
                                map[UserInfoFieldEnum.GENDER] = "未知"
                            }
                            NIMClient.getService(UserService::class.java)
                                .updateUserInfo(map).setCallback(object : RequestCallbackWrapper<Void>() {
                                    override fun onResult(code: Int, result: Void?, exception: Throwable?) {}
                                })
                            // 更新本地存储值
                            ThreadPoolHelp.Builder.single().builder().execute { UserInfo2Case().updateSex(mSex) }
                        }
                        // Education and nation are written only to local storage. They have no NIM
                        // field here.
                        3 -> {
                            // 更新本地存储值
                            ThreadPoolHelp.Builder.single().builder().execute { UserInfo2Case().updateEducation(mEducation) }
                        }
                        4 -> {
                            // 更新本地存储值
                            ThreadPoolHelp.Builder.single().builder().execute { UserInfo2Case().updateNation(mNation) }
                        }
                        // Reached only through the avatar chain: "update_avatar2" leads to
                        // uploadFile, then mUploadStatus sets mAvatar and modifyType 5 and calls
                        // editUserInfo, which ends here.
                        5 -> {
                            val map = HashMap<UserInfoFieldEnum, Any>()
                            map[UserInfoFieldEnum.AVATAR] = mAvatar!!
                            NIMClient.getService(UserService::class.java)
                                .updateUserInfo(map).setCallback(object : RequestCallbackWrapper<Void>() {
                                    override fun onResult(code: Int, result: Void?, exception: Throwable?) {}
                                })
                            // 更新本地存储值
                            ThreadPoolHelp.Builder.single().builder().execute { UserInfo2Case().updateAvatar(mAvatar) }
                        }
                    }
                    // Reloads all data so the labels come from the server again. Local writes run
                    // on a single-thread pool and may finish after this point.
                    initData()
                    // 更新全局用户信息
                    mUserInfo2Data?.removeObservers(this@ExinUserInfoActivity)
                    val userInfo2Data = UserInfo2Case().getUserInfo2()
                    mUserInfo2Data = userInfo2Data
                    // Each non-null emission writes the whole record as the global user JSON and
                    // tells other screens to refresh.
                    userInfo2Data.observe(this@ExinUserInfoActivity, {
                        if (it != null) {
                            setUserInfoJson(it)
                            LiveEventBus.get("update_user_info", Boolean::class.java).post(true)
                        }
                    })
                }

                it.showError?.let { msg ->
                    dismissProgressDialog()
                    showToast(msg)
                }
                // 处理异常状态 登陆失效 被挤下线
                if (it.errorCode == 40001) {
                    LogoutUtils.logOut()
                }
                if (it.errorCode == 40008) {
                    LiveEventBus.get("handler_999", Boolean::class.java).post(true)
                }
            }
            // 修改实名认证结果返回
            mEditUserRealNameStatus.observe(this@ExinUserInfoActivity) {
                if (it.showLoading) showProgressDialog("正在修改")
                else dismissProgressDialog()

                it.showSuccess?.let { data ->
                    dismissProgressDialog()
                    // Only 1 counts as success. Success triggers a profile reload so the real-name
                    // row and certification state update, and any other value only shows the
                    // failure toast.
                    if (data == 1) {
                        mViewModel.getInfoByAccid(getImId())
                        showToast("修改成功")
                    } else showToast("修改失败,稍后再试")
                }
                it.showError?.let { msg ->
                    dismissProgressDialog()
                    showToast(msg)
                }
                // 处理异常状态 登陆失效 被挤下线
                if (it.errorCode == 40001) {
                    LogoutUtils.logOut()
                }
                if (it.errorCode == 40008) {
                    LiveEventBus.get("handler_999", Boolean::class.java).post(true)
                }
            }
            // 上传头像结果返回
            mUploadStatus.observe(this@ExinUserInfoActivity) {
                if (it.showLoading) showProgressDialog("正在上传")
                else dismissProgressDialog()
                it.showSuccess?.let { data ->
                    dismissProgressDialog()
                    // The uploaded file's url becomes the pending avatar. The profile edit that
                    // follows is what makes it permanent on the server.
                    mAvatar = data.url
                    // 将上传后的头像地址提交到后台
                    val body = EditUserInfoBody(avatar = mAvatar)
                    modifyType = 5
                    mViewModel.editUserInfo(body)
                }
                it.showError?.let { msg ->
                    dismissProgressDialog()
                    showToast(msg)
                }
                // 处理异常状态 登陆失效 被挤下线
                if (it.errorCode == 40001) {
                    LogoutUtils.logOut()
                }
                if (it.errorCode == 40008) {
                    LiveEventBus.get("handler_999", Boolean::class.java).post(true)
                }
            }

            // Server matches for the company dialog. Blank names are dropped before passing the
            // list to changeTipList, and nothing happens if no dialog has been opened yet.
            mCompanyStatus.observe(this@ExinUserInfoActivity) {
                it.showSuccess?.let { data ->
                    dismissProgressDialog()
                    val records = data.records
                    if (records != null && records.size > 0) {
                        dialog?.let { commitCompanyDialog ->
                            val companyNames = records.filter { record ->
                                !record.companyName.isNullOrEmpty()
                            }.map { record -> record.companyName!! }.toMutableList()
                            commitCompanyDialog.changeTipList(this@ExinUserInfoActivity, companyNames)
                        }
                    }
                }
            }

            mEditCompanyInformationStatus.observe(this@ExinUserInfoActivity) {
                it.showSuccess?.let { data ->
                    dismissProgressDialog()
                    // Only 1 is treated as success, which shows a toast and reloads the profile so
                    // the company rows and status icons refresh. Other values and errors are
                    // ignored here.
                    if (data == 1) {
                        showToast("提交成功")
                        mViewModel.getInfoByAccid(getImId())
                    }
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Chooses which education row is visible: the two yqc rows for appType 1 or 4, otherwise
        // stvEducation. initInfo and initYqcEduAndIndustryData check that visibility before
        // writing labels.
        if (appType == 1 || appType == 4) {
            // 云企传APP 展示云企传APP 教育水平等字段
            findViewById<UserInfoItem>(R.id.stvYqcEducation).visibility = View.VISIBLE
            findViewById<UserInfoItem>(R.id.stvYqcEducation).setLeftString                    ("学历水平")
            findViewById<UserInfoItem>(R.id.stvYqcIndustry).visibility = View.VISIBLE
            findViewById<UserInfoItem>(R.id.stvYqcIndustry).setLeftString("从事行业")
        } else {
            // 星火队友APP 展示星火队友APP 教育水平等字段
            findViewById<SuperTextView>(R.id.stvEducation).visibility = View.VISIBLE
        }

        findViewById<CommonTitleBar>(R.id.titleBar).setListener { _, action, _ ->
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                finish()
            }
        }

        // 星火昵称
        findViewById<SuperTextView>(R.id.stvNickName).setOnClickListener {
            ActivityUtils.startActivity(UserNameActivity::class.java)
        }

        // 真实姓名
        findViewById<SuperTextView>(R.id.stvRealName).setOnClickListener {
            val bundle = Bundle()
            bundle.putString("key_real_name", mUserInfoBean?.realName)
            // Defaults to false when the profile has not loaded, so the next screen treats the
            // user as not certified.
            bundle.putBoolean("key_is_certificated", mUserInfoBean?.checkIsCertificated() ?: false)
            ActivityUtils.startActivity(bundle, UserRealNameActivity::class.java)
        }
        val groupCompanyInfo = findViewById<ConstraintLayout>(R.id.groupCompanyInfo)
        groupCompanyInfo.setOnClickListener {
            // A new dialog each tap, given the view model. The field always points at the latest
            // one for the suggestion observer.
            dialog = CommitCompanyDialog(mViewModel)
            dialog?.showInActivity(this@ExinUserInfoActivity)
        }
        // 性别设置
        findViewById<SuperTextView>(R.id.stvSex).setOnClickListener {
            XPopup.Builder(this@ExinUserInfoActivity)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .moveUpToKeyboard(false)
                .enableDrag(false)
                .isDestroyOnDismiss(true)
                .isViewMode(true)
                .asCustom(SexChoiceDialog(this@ExinUserInfoActivity))
                .show()
        }

        // 民族设置
        findViewById<SuperTextView>(R.id.stvNation).setOnClickListener {
            // Passes the cached nation list, which is null until the dictionary request succeeds.
            NationChoiceActivity.startActivity(this@ExinUserInfoActivity, nation)
        }

        // 教育程度
        findViewById<SuperTextView>(R.id.stvEducation).setOnClickListener {
            XPopup.Builder(this@ExinUserInfoActivity)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .moveUpToKeyboard(false)
                .enableDrag(false)
                .isDestroyOnDismiss(true)
                .isViewMode(true)
                .asCustom(EducationChoiceDialog(this@ExinUserInfoActivity, education))
                .show()
        }

        // 常用邮箱
        findViewById<SuperTextView>(R.id.stvMail).setOnClickListener {
            UserEmailActivity.startActivity(this@ExinUserInfoActivity, mUserInfoBean?.email)
        }

        // 星火二维码名片
        findViewById<SuperTextView>(R.id.stvPersonCard).setOnClickListener {
            val realName = mUserInfoBean?.accname
            // The card gets accname as its first string and a name as its second. The name is
            // realName, or nickName only when realName is null; an empty realName is passed as is.
            val name = mUserInfoBean?.realName ?: mUserInfoBean?.nickName
            QrCardActivity.startActivity(this@ExinUserInfoActivity, realName, name, mAvatar)
        }
        setOnClickListeners()

        // 星火号
        findViewById<SuperTextView>(R.id.stvFutureName).setOnClickListener {
            FutureNumberActivity.startActivity(this@ExinUserInfoActivity, mUserInfoBean?.accname)
        }

        // 签名
        findViewById<RelativeLayout>(R.id.rlSign).setOnClickListener {
            UserSignatureActivity.startActivity(this@ExinUserInfoActivity, mUserInfoBean?.sign, "1")
        }

        // 头像设置
        findViewById<RelativeLayout>(R.id.rlUserHead).setOnClickListener {
            // With no avatar the picker dialog opens directly. With an avatar the user goes to
            // UserHeadActivity instead. The picked image returns through "update_avatar2".
            if (mAvatar.isNullOrEmpty()) {
                XPopup.Builder(this@ExinUserInfoActivity)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .moveUpToKeyboard(false)
                    .enableDrag(false)
                    .isDestroyOnDismiss(true)
                    .isViewMode(true)
                    .asCustom(PictureSelectionDialog(this@ExinUserInfoActivity, mAvatar, 2))
                    .show()
            } else {
                ActivityUtils.startActivity(UserHeadActivity::class.java)
            }
        }
        // A changed number is not applied locally. The screen just reloads from the server.
        LiveEventBus.get("modify_future_number", String::class.java).observe(this) {
            initData()
        }

        // 修改签名结果
        LiveEventBus.get("modify_signature", String::class.java).observe(this, {
            // The new signature goes to NIM with its result ignored, and initData reloads the
            // server value for the sign text.
            val map = HashMap<UserInfoFieldEnum, Any>()
            map[UserInfoFieldEnum.SIGNATURE] = it
            NIMClient.getService(UserService::class.java)
                .updateUserInfo(map).setCallback(object : RequestCallbackWrapper<Void>() {
                    override fun onResult(code: Int, result: Void?, exception: Throwable?) {
                    }
                })
            initData()
        })

        // 修改邮箱结果
        LiveEventBus.get("modify_email", String::class.java).observe(this) {
            val map = HashMap<UserInfoFieldEnum, Any>()
            map[UserInfoFieldEnum.EMAIL] = it
            NIMClient.getService(UserService::class.java)
                .updateUserInfo(map).setCallback(object : RequestCallbackWrapper<Void>() {
                    override fun onResult(code: Int, result: Void?, exception: Throwable?) {}
                })
            initData()
        }

        // 上传头像
        LiveEventBus.get("update_avatar2", String::class.java).observe(this) { path ->
            mViewModel.uploadFile(path)
        }

        // 修改昵称
        LiveEventBus.get("modify_name", String::class.java).observe(this) { name ->
            mName = name
            modifyType = 1
            val body = EditUserInfoBody(nickName = mName)
            mViewModel.editUserInfo(body)
        }

        // 修改真实名称
        LiveEventBus.get("modify_real_name", String::class.java).observe(this) {
            // Real-name edits use a separate request keyed by the user id. mEditUserRealNameStatus
            // reloads the profile on success.
            val body = EditUserRealInfoBody(id = com.ixlavia.base.getUserId(), realName = it)
            mViewModel.editUserRealName(body)
        }

        // 修改性别
        LiveEventBus.get("sex_choice", String::class.java).observe(this) {
            // Each of these observers stores the pending value, sets modifyType and sends a body
            // holding only that one field. mEditUserInfoStatus then applies the matching side
            // effects.
            mSex = it
            modifyType = 2
            val body = EditUserInfoBody(sex = mSex)
            mViewModel.editUserInfo(body)
        }

        // 修改教育程度
        LiveEventBus.get("education_choice", String::class.java).observe(this) {
            mEducation = it
            modifyType = 3
            val body = EditUserInfoBody(education = mEducation)
            mViewModel.editUserInfo(body)
        }

        // 修改民族
        LiveEventBus.get("nation_choice", String::class.java).observe(this) {
            mNation = it
            modifyType = 4
            val body = EditUserInfoBody(nation = mNation)
            mViewModel.editUserInfo(body)
        }

        // 保存云企传 学历水平信息选择结果
        LiveEventBus.get("yqc_education_choice", YqcEducationChoice::class.java).observe(this) {
            // Saves send only the chosen education level with the user id. The display name is
            // kept aside and shown only after the save succeeds.
            mSavaType = 1
            mYqcEducationName = it.name
            val educationLevel = it.educationLevel
            val userId = com.ixlavia.base.getUserId()
            val info = YqcEducationIndustrySaveBean(userId = userId, educationLevel = educationLevel)
            mViewModel.saveYqcEduOrIndustry(info)
        }

        // 保存云企传 行业信息选择结果
        LiveEventBus.get("yqc_industry_choice", YqcIndustryChoice::class.java).observe(this) {
            mSavaType = 2
            mYqcIndustryName = it.name
            val industryId = it.industryId
            val userId = com.ixlavia.base.getUserId()
            // Positional arguments: the fixed string "0", the chosen industry id and the user id.
            val info = YqcEducationIndustrySaveBean("0", industryId, userId)
            mViewModel.saveYqcEduOrIndustry(info)
        }

        // 监听头像改变
        UserInfo2Case().getUserInfo2().observe(this, {
            mAvatar = it.avatar
            GlideApp.with(this).load(it.avatar).fallback(R.mipmap.app_default_user_image).error(R.mipmap.app_default_user_image)
                .into(findViewById<RoundedImageView>(R.id.rivUserHead))
        })

    }

    /**
     * 设置点击监听
     * - 自定义view Item
     */
    private fun setOnClickListeners() {
        // Both yqc rows share the same routine: open the picker when the list is cached, otherwise
        // fetch and open on arrival.
        findViewById<UserInfoItem>(R.id.stvYqcEducation).setOnClickListener {
            onYqcEducationClick()
        }
        findViewById<UserInfoItem>(R.id.stvYqcIndustry).setOnClickListener {
            onYqcIndustryClick()
        }
    }

    /**
     * 点击 从事行业Item
     * - YqcIndustryItem
     */
    private fun onYqcIndustryClick() {
        // A local copy lets the null check smart-cast the list passed to the dialog.
        val yqcIndustries = yqcIndustries
        if (yqcIndustries.isNullOrEmpty()) {
            yqcIndustryItemClicked = true
            val body = YqcIndustryBody(true, true)
            mViewModel.getYqcIndustryInfo(body)
        } else {
            XPopup.Builder(this)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .moveUpToKeyboard(false)
                .enableDrag(false)
                .isDestroyOnDismiss(true)
                .isViewMode(true)
                .asCustom(
                    YqcIndustryChoiceDialog(
                        this,
                        yqcIndustries
                    )
                )
                .show()
        }
    }

    /**
     * 点击 学历水平Item
     * - YqcEducationItem
     */
    private fun onYqcEducationClick() {
        val yqcEducations = yqcEducations
        if (yqcEducations.isNullOrEmpty()) {
            yqcEducationItemClicked = true
            // Same request as in initData, so a tap-started fetch returns the same list the
            // startup fetch would have.
            val info = YqcEducationInfo(true, 4)
            val body = YqcEducationBody(1, 100, info)
            mViewModel.getYqcEducationInfo(body)
        } else {
            XPopup.Builder(this)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .moveUpToKeyboard(false)
                .enableDrag(false)
                .isDestroyOnDismiss(true)
                .isViewMode(true)
                .asCustom(
                    YqcEducationChoiceDialog(
                        this,
                        yqcEducations
                    )
                )
                .show()
        }
    }

    /**
     * Requests run in parallel and their observers are written to handle any order. The dictionary
     * and yqc lists are requested before the user info, but nothing waits for them. Called again
     * after most edits, so it must be safe to repeat.
     */
    override fun initData() {
        // 获取字典项信息
        val excludesBody = ExcludesBody("GLOBAL_EDUCATION")
        val excludesBody2 = ExcludesBody("GLOBAL_NATION")

        val list: MutableList<ExcludesBody> = ArrayList()
        list.add(excludesBody)
        list.add(excludesBody2)
        // The yqc lists are fetched at startup only for appType 1 or 4, matching the rows initView
        // shows.
        if (appType == 1 || appType == 4) {
            // 获取云企传相关信息
            val info = YqcEducationInfo(true, 4)
            val body = YqcEducationBody(1, 100, info)
            mViewModel.getYqcEducationInfo(body)
            mViewModel.getYqcIndustryInfo(YqcIndustryBody(true, true))
        }
        mViewModel.findDictMapItemListByKey(list)

        // 获取用户信息
        mViewModel.getInfoByAccid(getImId())
    }

    private fun initInfo(userInfoBean: AccIdUserInfoBean) {

        // Copies the editable values into the pending fields, so later edits, the QR card and the
        // avatar tap start from the server state.
        mAvatar = userInfoBean.avatar
        mEducation = userInfoBean.education
        mNation = userInfoBean.nation

        mName = userInfoBean.nickName
        mSex = userInfoBean.gender

        // 设置头像
        if (!userInfoBean.avatar.isNullOrEmpty()) {
            GlideApp.with(this).load(userInfoBean.avatar).fallback(R.mipmap.app_default_user_image).error(R.mipmap.app_default_user_image)
                .into(findViewById<RoundedImageView>(R.id.rivUserHead))
        } else {
            findViewById<RoundedImageView>(R.id.rivUserHead).setImageResource(R.mipmap.app_default_user_image)
        }

        // 设置昵称
        findViewById<SuperTextView>(R.id.stvNickName).setRightString(userInfoBean.nickName)

        // 设置签名
        findViewById<TextView>(R.id.tvSign).text = userInfoBean.sign

        // 设置星火号
        findViewById<SuperTextView>(R.id.stvFutureName).setRightString(userInfoBean.accname)

        // 设置手机号
        findViewById<SuperTextView>(R.id.stvPhone).setRightString(userInfoBean.mobile)

        // 设置邮箱
        findViewById<SuperTextView>(R.id.stvMail).setRightString(userInfoBean.email)

        // 设置真实姓名
        findViewById<SuperTextView>(R.id.stvRealName).setRightString(if (userInfoBean.realName.isNullOrEmpty()) "未实名" else userInfoBean.realName)

        // 设置性别
        if (userInfoBean.gender == "1") {
            findViewById<SuperTextView>(R.id.stvSex).setRightString("男")
        } else if (userInfoBean.gender == "2") {
            findViewById<SuperTextView>(R.id.stvSex).setRightString("女")
        } else {
            findViewById<SuperTextView>(R.id.stvSex).setRightString("未知")
        }

        // 设置生日
        findViewById<SuperTextView>(R.id.stvBirth).setRightString(userInfoBean.birth)

        // 设置教育程度 | 民族 文字显示
        if (findViewById<SuperTextView>(R.id.stvEducation).visibility == View.VISIBLE) {
            mEducation?.let { edu ->
                if (edu.isNotEmpty() && !education.isNullOrEmpty()) {
                    education!!.forEach {
                        if (it.value == mEducation) {
                            findViewById<SuperTextView>(R.id.stvEducation).setRightString(it.text)
                        }
                    }
                }
            }
        }
        mNation?.let { na ->
            if (na.isNotEmpty() && !nation.isNullOrEmpty()) {
                nation!!.forEach {
                    if (it.value == mNation) {
                        findViewById<SuperTextView>(R.id.stvNation).setRightString(it.text)
                    }
                }
            }
        }

        // 设置云企传数据
        initYqcEduAndIndustryData(userInfoBean)

        // 根据审核状态显示对应的状态图标
        when (userInfoBean.approvalStatus) {
            0 -> {
                findViewById<ImageView>(R.id.company_commit_status_need_improve).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.company_commit_status_check_ing).visibility = View.GONE
                findViewById<ImageView>(R.id.company_commit_status_fail).visibility = View.GONE
            }
            1 -> {
                findViewById<ImageView>(R.id.company_commit_status_check_ing).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.company_commit_status_need_improve).visibility = View.GONE
                findViewById<ImageView>(R.id.company_commit_status_fail).visibility = View.GONE
            }
            2 -> {
                findViewById<ImageView>(R.id.company_commit_status_check_ing).visibility = View.GONE
                findViewById<ImageView>(R.id.company_commit_status_need_improve).visibility = View.GONE
                findViewById<ImageView>(R.id.company_commit_status_fail).visibility = View.GONE
            }
            3 -> {
                findViewById<ImageView>(R.id.company_commit_status_fail).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.company_commit_status_check_ing).visibility = View.GONE
                findViewById<ImageView>(R.id.company_commit_status_need_improve).visibility = View.GONE
            }
            else -> {
                findViewById<ImageView>(R.id.company_commit_status_check_ing).visibility = View.VISIBLE
            }
        }

        findViewById<TextView>(R.id.des_from_company).apply { this.text = userInfoBean.companyName }
        findViewById<TextView>(R.id.des_from_department).apply { this.text = userInfoBean.departmentName }

        findViewById<TextView>(R.id.des_from_job).apply { this.text = userInfoBean.postName }
        // A null workYear leaves whatever text the view already had. A value of 3 shows "3 年".
        findViewById<TextView>(R.id.des_from_workYear).apply {
            var workYear=userInfoBean.workYear;
            workYear?.let {
                this.text = "$it 年"
            }
        }
    }

    /**
     * 设置云企传教育、行业数据
     */
    private fun initYqcEduAndIndustryData(userInfoBean: AccIdUserInfoBean) {
        // Rows are filled only when initView made them visible, and a null name clears the label
        // to "".
        if (findViewById<UserInfoItem>(R.id.stvYqcEducation).visibility == View.VISIBLE) {
            findViewById<UserInfoItem>(R.id.stvYqcEducation).setRightString(userInfoBean.educationLevelName ?: "")
        }
        if (findViewById<UserInfoItem>(R.id.stvYqcIndustry).visibility == View.VISIBLE) {
            findViewById<UserInfoItem>(R.id.stvYqcIndustry).setRightString(userInfoBean.industryName ?: "")
        }
    }
}

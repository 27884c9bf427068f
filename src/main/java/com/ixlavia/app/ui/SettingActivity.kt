/*
 * Settings screen that wires each row to navigation, WeChat binding, cache clearing, update
 * checks, logout tracking and a server-host switch. startObserve renders four state streams from
 * SettingViewModel in the same way: a progress dialog while loading, a toast on error and, for
 * three of them, logout on code 40001 and a post to the "handler_999" bus on 40008. The WeChat
 * flow loops through shared state. A tap reads wxBindType and either sends an auth request or asks
 * to unbind. Success of the auth step arrives as a "wechat_login" bus event that triggers bindWx,
 * and bind or unbind success refetches the user, which rewrites wxBindType. Most rows first check
 * loginState and, when logged out, open a login screen chosen by appType (3 selects
 * CloudPhoneLoginActivity).
 */
package com.ixlavia.app.ui

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.RadioGroup
import com.analysys.AnalysysAgent
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.GsonUtils
import com.coder.zzq.smartshow.dialog.EnsureDialog
import com.ixlavia.app.R
import com.ixlavia.app.analysys.AnalysysHelper
import com.ixlavia.app.data.bean.AppUpdateBean
import com.ixlavia.app.data.vm.SettingViewModel
import com.ixlavia.app.util.DataCleanManager
import com.ixlavia.app.util.LogoutUtils
import com.ixlavia.app.util.UpdateHttpUtil
import com.ixlavia.base.BaseConstants
import com.ixlavia.base.BaseVMActivity
import com.ixlavia.base.ManifestPlaceholdersUtil
import com.ixlavia.base.hostType
import com.ixlavia.base.loginState
import com.ixlavia.base.mobile
import com.ixlavia.base.schoolId
import com.ixlavia.base.siteTenantId
import com.ixlavia.base.tenantId
import com.ixlavia.base.userId
import com.ixlavia.base.userName
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.vector.update_app.UpdateAppBean
import com.vector.update_app.UpdateAppManager
import com.wuhenzhizao.titlebar.widget.CommonTitleBar
import kotlinx.android.synthetic.main.activity_setting.*
import org.koin.androidx.viewmodel.ext.android.getViewModel
import timber.log.Timber

class SettingActivity : BaseVMActivity<SettingViewModel>() {

    /**
     * Sent together with the installed version name on every update check.
     */
    private val appCode = ManifestPlaceholdersUtil.getString("APP_CODE")

    /**
     * Drives which login screen opens, which logout row is shown, whether the guide row appears
     * and which source fields the logout event carries; the logout branches handle 1 to 4.
     */
    private val appType = ManifestPlaceholdersUtil.getInt("APP")

    /**
     * Created in initView; bindWeChat relies on it, which holds because it only runs from a click
     * set up after creation.
     */
    private lateinit var api: IWXAPI

    /**
     * 1 means unbound and 2 means bound; only the mWxUserStatus observer changes it, so until
     * getWxUser answers a tap starts a binding.
     */
    private var wxBindType: Int = 1

    override fun initVM(): SettingViewModel =
        getViewModel()

    override fun startObserve() {
        mViewModel.mCheckUpdateStatus.observe(this, { listModel ->
            if (listModel.showLoading) {
                showProgressDialog("正在加载中")
            } else {
                dismissProgressDialog()
            }
            // A successful check hands the AppUpdateBean to initUpdate, which decides between the
            // update dialog and a "no update" toast.
            listModel.showSuccess?.apply {
                initUpdate(this)
            }
            listModel.showError?.apply {
                showToast(this)
            }
        })
        mViewModel.mWxUserStatus.observe(this, { listModel ->
            if (listModel.showLoading) {
                showProgressDialog("正在加载")
            } else {
                dismissProgressDialog()
            }
            // The elvis branch runs for every emission whose showSuccess is null, including
            // loading and error states, so those also reset the row to unbound.
            listModel.showSuccess?.apply {
                wxBindType = 2
                tvBindStatus.text = "已绑定"
                tvBindName.visibility = View.VISIBLE
                tvBindName.text = nickname
            } ?:kotlin.run {
                wxBindType = 1
                tvBindStatus.text = "未绑定"
                tvBindName.visibility = View.GONE
            }
            listModel.showError?.apply {
                dismissProgressDialog()
                showToast(this)
            }
            // 40001 ends the session through LogoutUtils.logOut() without an argument, unlike the
            // logout rows, which pass false.
            if (listModel.errorCode == 40001) {
                LogoutUtils.logOut()
            }
            // Posts true on the "handler_999" channel; this class only posts and never listens to
            // it.
            if (listModel.errorCode == 40008) {
                LiveEventBus.get("handler_999", Boolean::class.java).post(true)
            }
        })

        mViewModel.mBindWxStatus.observe(this, { listModel ->
            if (listModel.showLoading) {
                showProgressDialog("正在绑定")
            } else {
                dismissProgressDialog()
            }
            // showEnd marks a finished bind; refetching the user lets the mWxUserStatus observer
            // flip wxBindType to 2 and show the nickname.
            if (listModel.showEnd) {
                dismissProgressDialog()
                showToast("绑定微信成功")
                mViewModel.getWxUser()
            }
            listModel.showError?.apply {
                dismissProgressDialog()
                showToast(this)
            }
            if (listModel.errorCode == 40001) {
                LogoutUtils.logOut()
            }
            if (listModel.errorCode == 40008) {
                LiveEventBus.get("handler_999", Boolean::class.java).post(true)
            }
        })
        mViewModel.mUnBindWxStatus.observe(this, { listModel ->
            if (listModel.showLoading) {
                showProgressDialog("正在解绑")
            } else {
                dismissProgressDialog()
            }
            // After unbinding, the same refetch returns no user data, so the observer falls back
            // to the unbound state and wxBindType 1.
            if (listModel.showEnd) {
                dismissProgressDialog()
                showToast("解绑微信成功")
                mViewModel.getWxUser()
            }
            listModel.showError?.apply {
                dismissProgressDialog()
                showToast(this)
            }
            if (listModel.errorCode == 40001) {
                LogoutUtils.logOut()
            }
            if (listModel.errorCode == 40008) {
                LiveEventBus.get("handler_999", Boolean::class.java).post(true)
            }
        })
    }

    override fun setLayoutId(): Int = R.layout.activity_setting

    override fun initView(savedInstanceState: Bundle?) {
        //注册微信
        api = WXAPIFactory.createWXAPI(this, BaseConstants.WECHAT_APP_ID, false)
        api.registerApp(BaseConstants.WECHAT_APP_ID)

        titleBar.setListener { _, action, _ ->
            when (action) {
                CommonTitleBar.ACTION_LEFT_BUTTON -> {
                    finish()
                }
            }
        }
        // The check row shows the same version name that checkUpdate sends, so the displayed and
        // compared names match.
        superCheck.setRightString(AppUtils.getAppVersionName())
        // Same gate as the other account rows: logged in opens the target screen, otherwise the
        // appType-specific login screen.
        stvUserInfo.setOnClickListener {
            if (loginState) {
                ActivityUtils.startActivity(ExinUserInfoActivity::class.java)
            } else {
                if (appType == 3) {
                    ActivityUtils.startActivity(CloudPhoneLoginActivity::class.java)
                } else {
                    ActivityUtils.startActivity(PhoneLoginActivity::class.java)
                }
            }
        }
        stvCertification.setOnClickListener {
            if (loginState) {
                if (appType == 3) {
                    CustomWebActivity.startActivity(this@SettingActivity, BaseConstants.id_card_url2)
                } else {
                    CustomWebActivity.startActivity(this@SettingActivity, BaseConstants.id_card_url)
                }
            } else {
                if (appType == 3) {
                    ActivityUtils.startActivity(CloudPhoneLoginActivity::class.java)
                } else {
                    ActivityUtils.startActivity(PhoneLoginActivity::class.java)
                }
            }
        }
        changePw.setOnClickListener {
            if (loginState) {
                ActivityUtils.startActivity(ChangePassWordCodeActivity::class.java)
            } else {
                if (appType == 3) {
                    ActivityUtils.startActivity(CloudPhoneLoginActivity::class.java)
                } else {
                    ActivityUtils.startActivity(PhoneLoginActivity::class.java)
                }
            }
        }


        stvUse.setOnClickListener {
            CustomWebActivity.startActivity(this@SettingActivity, getString(R.string.url_use))
        }
        stvPrivacy.setOnClickListener {
            CustomWebActivity.startActivity(this@SettingActivity, getString(R.string.url_privacy))
        }
        // The size is read once at start and again only after a clear; cache growth while the
        // screen is open is not shown.
        superCache.setRightString(DataCleanManager.getTotalCacheSize(this))
        superCache.setOnClickListener {
            clearCacheDialog()
        }
        superCheck.setOnClickListener {
            mViewModel.checkUpdate(appCode, AppUtils.getAppVersionName())
        }
        aboutUs.setOnClickListener {
            ActivityUtils.startActivity(AboutUsActivity::class.java)
        }

        // The guide row is visible only for appType 1 and 4, though its listener is attached in
        // every case.
        if (appType == 1 || appType == 4) {
            lookFucGuide.visibility = View.VISIBLE
        }
        // Closes settings, then asks for tab "0" and posts an empty string to the guide-mask
        // channel.
        lookFucGuide.setOnClickListener {
            finish()
            LiveEventBus.get("main_tab", String::class.java).post("0")
            LiveEventBus.get("event_show_guide_mask", String::class.java).post("")
        }

        // Which action a tap takes depends on the last WeChat user fetch: type 1 binds and type 2
        // asks to unbind.
        stvWeChat.setOnClickListener {
            if (loginState) {
                //绑定微信
                when (wxBindType) {
                    1 -> bindWeChat()
                    2 -> unBindWeChat()
                }
            } else {
                if (appType == 3) {
                    ActivityUtils.startActivity(CloudPhoneLoginActivity::class.java)
                } else {
                    ActivityUtils.startActivity(PhoneLoginActivity::class.java)
                }
            }
        }

        // Visibility is fixed here once; logging in or out while this screen stays open does not
        // re-run it.
        if (loginState) {
            if (appType == 3) {
                tvLogOut2.visibility = View.VISIBLE
            } else {
                sbLogOut.visibility = View.VISIBLE
            }
            tvCancellation.visibility = View.VISIBLE
        } else {
            if (appType == 3) {
                tvLogOut2.visibility = View.GONE
            } else {
                sbLogOut.visibility = View.GONE
            }
            tvCancellation.visibility = View.GONE
        }
        // Shows the toast, records a ZSUserLogout event and then logs out; tracking comes first so
        // userId and mobile still hold the session values.
        sbLogOut.setOnClickListener {
            showToast("退出成功")
            val properties = HashMap<String, Any>()
            properties["event_type"] = "click"
            properties["event_biz_page_name"] = "Android"
            properties["event_name"] = "ZSUserLogout"
            properties["label_type"] = "label_LogoutState"
            properties["label_param"] = "label_Logout"
            properties["user_id"] = userId
            properties["mobile"] = mobile
            // source_tenant_id comes from siteTenantId for types 1 and 4, tenantId for 2 and
            // schoolId for 3; any other appType adds no source fields.
            when (appType) {
                1 -> {
                    properties["recruit_source_type"] = "y_app"
                    properties["source_tenant_type"] = "P"
                    properties["source_type"] = "p_app"
                    properties["source_tenant_id"] = siteTenantId
                }
                2 -> {
                    properties["recruit_source_type"] = "z_app"
                    properties["source_tenant_type"] = "G"
                    properties["source_type"] = "z_app"
                    properties["source_tenant_id"] = tenantId
                }
                3 -> {
                    properties["recruit_source_type"] = "s_app"
                    properties["source_tenant_type"] = ""
                    properties["source_type"] = "s_app"
                    properties["source_tenant_id"] = schoolId
                }
                4 -> {
                    properties["recruit_source_type"] = "j_app"
                    properties["source_tenant_type"] = "J"
                    properties["source_type"] = "j_app"
                    properties["source_tenant_id"] = siteTenantId
                }
            }
            AnalysysAgent.track(this, "ZSrecruitAnalysys", properties)
            LogoutUtils.logOut(false)
        }
        // The logout row used when appType is 3; it builds the event with the same keys as
        // sbLogOut.
        tvLogOut2.setOnClickListener {
            showToast("退出成功")
            val properties = HashMap<String, Any>()
            properties["event_type"] = "click"
            properties["event_biz_page_name"] = "Android"
            properties["event_name"] = "ZSUserLogout"
            properties["label_type"] = "label_LogoutState"
            properties["label_param"] = "label_Logout"
            properties["user_id"] = userId
            properties["mobile"] = mobile
            when (appType) {
                1 -> {
                    properties["recruit_source_type"] = "y_app"
                    properties["source_tenant_type"] = "P"
                    properties["source_type"] = "p_app"
                    properties["source_tenant_id"] = siteTenantId
                }
                2 -> {
                    properties["recruit_source_type"] = "z_app"
                    properties["source_tenant_type"] = "G"
                    properties["source_type"] = "z_app"
                    properties["source_tenant_id"] = tenantId
                }
                3 -> {
                    properties["recruit_source_type"] = "s_app"
                    properties["source_tenant_type"] = ""
                    properties["source_type"] = "s_app"
                    properties["source_tenant_id"] = schoolId
                }
                4 -> {
                    properties["recruit_source_type"] = "j_app"
                    properties["source_tenant_type"] = "J"
                    properties["source_type"] = "J_app"
                    properties["source_tenant_id"] = siteTenantId
                }
            }
            AnalysysAgent.track(this, "ZSrecruitAnalysys", properties)
            LogoutUtils.logOut(false)
        }
        // The URL is built by appending "phone=…&appName=…" to cancel_url as-is, with userName
        // used as the phone value.
        tvCancellation.setOnClickListener {
            val phone = userName
            val appName =  ManifestPlaceholdersUtil.getString("APP_NAME")
            CancelAccountActivity.startActivity(
                this@SettingActivity,
                BaseConstants.cancel_url + "phone=$phone&appName=$appName"
            )
        }

        // The posted value is ignored; any event here starts bindWx, and the observer follows this
        // activity's lifecycle.
        LiveEventBus.get("wechat_login", Boolean::class.java).observe(this) {
            //说明微信已授权成功，绑定微信号
            mViewModel.bindWx()
        }
        // Each change of the host group goes to onHostRadioChanged.
        hostChooseRg.setOnCheckedChangeListener(::onHostRadioChanged)
        AnalysysHelper.trackViewSetting(this)
    }

    /**
     * Logged-out users skip the fetch, so the WeChat row keeps its layout defaults and wxBindType
     * stays 1.
     */
    override fun initData() {
        if (loginState) {
            mViewModel.getWxUser()
        }
    }

    private fun clearCacheDialog() {
        val ensureDialog = EnsureDialog()
        ensureDialog.title("清除缓存")
        ensureDialog.message("清除缓存会导致下载的内容删除，是否清除？")
        // Clearing runs on confirm only, then the size label is recomputed from the now-empty
        // cache.
        ensureDialog.confirmBtn("清除") { dialog, _, _ ->
            ensureDialog.dismiss()
            DataCleanManager.clearAllCache()
            superCache.setRightString(DataCleanManager.getTotalCacheSize(this))
        }

        ensureDialog.showInActivity(this)
    }

    private fun initUpdate(data: AppUpdateBean) {
        // Compares the server version as an integer with the installed version code: "105" against
        // 104 shows the dialog, a null version counts as 0 and never updates, and non-numeric text
        // throws NumberFormatException.
        if ((data.version?.toInt() ?: 0) > AppUtils.getAppVersionCode()) {
            // Constraint is true only when mustUpdate is exactly "Y"; size "12" becomes target
            // size "12M".
            val update = UpdateAppBean().apply {
                setUpdate("Yes")
                setConstraint("Y" == data.mustUpdate)
                setNewVersion(data.userVersion)
                setApkFileUrl(data.url)
                setUpdateLog(data.upDataLog)
                setTargetSize("${data.size}M")
            }
            // The bean is serialized to JSON and passed in setUpdateUrl, with UpdateHttpUtil as
            // the http manager.
            val json = GsonUtils.toJson(update)
            UpdateAppManager.Builder()
                //当前Activity
                .setActivity(this)
                //更新地址
                .setUpdateUrl(json)
                //实现httpManager接口的对象
                .setHttpManager(UpdateHttpUtil())
                .build().update()
        } else {
            showToast("暂无版本更新")
        }
    }

    private fun bindWeChat() {
        // The request only starts authorization; its result does not come back here but through
        // the "wechat_login" event.
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        api.sendReq(req)
    }

    private fun unBindWeChat() {
        val ensureDialog = EnsureDialog()
        ensureDialog.title("提示")
        ensureDialog.message("解除绑定后您可能丢失账号所有信息，确定要解除绑定吗？")
        // Confirm calls unBindWx and closes the dialog; the result then arrives through
        // mUnBindWxStatus.
        ensureDialog.confirmBtn("我要解绑", Color.parseColor("#DD2526")) { dialog, id, position ->
            mViewModel.unBindWx()
            ensureDialog.dismiss()
        }
        ensureDialog.showInActivity(this)
    }

    /** Debug调试环境，正式环境 */
    private fun onHostRadioChanged(radioGroup: RadioGroup, checkId: Int) {
        // Reads checkedRadioButtonId instead of the checkId argument; debug sets 1, release 4,
        // produce 2 and pre_release 3.
        when (radioGroup.checkedRadioButtonId) {
            R.id.host_debug -> {
                Timber.d("radioGroup checkedId = 测试环境")
                hostType = 1
            }
            R.id.host_release -> {
                Timber.d("radioGroup checkedId = 正式环境")
                hostType = 4
            }
            R.id.host_produce -> {
                Timber.d("radioGroup checkedId = 生产环境")
                hostType = 2
            }
            R.id.pre_release -> {
                Timber.d("radioGroup checkedId = 预生产环境")
                hostType = 3
            }
        }
        // The tip appears after any change, even one whose id matches no branch and leaves
        // hostType untouched.
        showCompleteTip("重启应用，使更改配置生效")
    }
}

/*
 * Runs the launch screen: it decides, through policy consent, SDK setup and a chain of view-model
 * requests, which screen opens next. initView first handles relaunches from notifications, the
 * signature check and, for appType 3, join-school links from a URI or the clipboard, then calls
 * checkPolicy. With consent, getImKey leads to initPolicy and then initSDK, which requests the
 * logo display setting. The mDisplayStatus observer then dispatches by appType to checkYqcAd,
 * checkWorkerEduAd or checkCloudEduAd, whose results either show a tenant, company or school
 * splash with a countdown or go straight to goMain. State is shared through base-module properties
 * such as loginState, tenantId and siteTenantId, and through isSkip, both timers, a run-once flag
 * and a 10-second fallback job that goMain cancels.
 */
package com.ixlavia.app.ui

import android.graphics.Outline
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import cn.jiguang.api.utils.JCollectionAuth
import cn.jpush.android.api.JPushInterface
import com.analysys.AnalysysAgent
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ThreadUtils
import com.coder.zzq.smartshow.dialog.NotificationDialog
import com.easefun.polyv.livecommon.module.config.PLVLiveSDKConfig
import com.ixlavia.app.BuildConfig
import com.ixlavia.app.R
import com.ixlavia.app.analysys.AnalysysHelper
import com.ixlavia.app.app.NimSDKOptionConfig
import com.ixlavia.app.data.bean.SchoolBean
import com.ixlavia.app.data.bean.ShowCardBean
import com.ixlavia.app.data.bean.body.SchoolUserLoginBody
import com.ixlavia.app.data.vm.WelcomeViewModel
import com.ixlavia.app.ui.dialog.PolicyDialog
import com.ixlavia.app.ui.receiver.PushMessageHandler
import com.ixlavia.app.util.SignCheckUtil
import com.ixlavia.app.util.ViewUtils
import com.ixlavia.app.view.ContactAttachment
import com.ixlavia.app.view.ContactViewHolder
import com.ixlavia.app.view.GoodsAttachment
import com.ixlavia.app.view.GoodsViewHolder
import com.ixlavia.app.view.ImFaqAttachment
import com.ixlavia.app.view.ImFaqViewHolder
import com.ixlavia.app.view.ProjectAttachment
import com.ixlavia.app.view.ProjectViewHolder
import com.ixlavia.app.view.ServiceAttachment
import com.ixlavia.app.view.ServiceViewHolder
import com.ixlavia.base.BaseConstants
import com.ixlavia.base.BaseVMActivity
import com.ixlavia.base.GlideApp
import com.ixlavia.base.ManifestPlaceholdersUtil
import com.ixlavia.base.activeId
import com.ixlavia.base.cityId
import com.ixlavia.base.cityName
import com.ixlavia.base.DuBugTip
import com.ixlavia.base.isLastCompany
import com.ixlavia.base.lastIsCompany
import com.ixlavia.base.loginState
import com.ixlavia.base.logoDisplay
import com.ixlavia.base.netImKey
import com.ixlavia.base.policy
import com.ixlavia.base.removeEditionVersion
import com.ixlavia.base.removeFirstLoadPerson
import com.ixlavia.base.removeScanSchool
import com.ixlavia.base.scanSchool
import com.ixlavia.base.schoolId
import com.ixlavia.base.schoolName
import com.ixlavia.base.schoolType
import com.ixlavia.base.siteName
import com.ixlavia.base.siteTenantId
import com.ixlavia.base.temporary
import com.ixlavia.base.tenantId
import com.ixlavia.base.userId
import com.ixlavia.whiteboard.app.WhiteBoardConstant
import com.gyf.immersionbar.ImmersionBar
import com.heytap.msp.push.HeytapPushManager
import com.huawei.hms.support.common.ActivityMgr
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.netease.yunxin.kit.chatkit.ui.ChatKitClient
import com.netease.yunxin.kit.corekit.im.IMKitClient
import com.netease.yunxin.kit.corekit.im.model.UserInfo
import com.netease.yunxin.kit.corekit.im.repo.SettingRepo
import com.netease.yunxin.kit.corekit.im.utils.IMKitUtils
import com.netease.yunxin.kit.corekit.route.XKitRouter
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.tencent.map.geolocation.TencentLocationManager
import com.tencent.smtt.sdk.QbSdk
import com.tencent.tencentmap.mapsdk.maps.TencentMapInitializer
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import java.util.ArrayList
import java.util.HashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.getViewModel
import timber.log.Timber

/**
 * Launch activity; the layout comes from setLayoutId and the WelcomeViewModel from initVM, and
 * every network result arrives through the observers registered in startObserve.
 */
class WelcomeActivity : BaseVMActivity<WelcomeViewModel>() {
    /**
     * 由清单占位符配置的app类型(1~4)
     */
    private val appType = ManifestPlaceholdersUtil.getInt("APP")

    /**
     * The running Timer for the tenant or company splash. Skip handlers, Timer.onFinish and
     * onDestroy cancel it and set it to null.
     */
    private var timer: Timer? = null
    /**
     * Counts emissions of mCompanySplashStatus; only the emission seen while this is 1 (the second
     * one) is shown as a splash.
     */
    private var mRecordCount = 0
    /**
     * The school chosen from getMySchool; the apply-auth observer also passes its tenantId and
     * name on to EmployeeVerifyActivity.
     */
    private var mSchoolBean: SchoolBean?=null
    /**
     * Set when the user taps skip. Timer.onTick then stops updating the label and stops calling
     * goMain, and goMain starts nothing for appType 2 because the skip handler has already started
     * a screen.
     */
    private var isSkip = false


    /**
     * Obtains the view model through Koin's getViewModel.
     */
    override fun initVM(): WelcomeViewModel = getViewModel()

    /**
     * Each status object carries showSuccess and showError (school login also uses showEnd), so an
     * observer body may run its success branch, its error branch, or neither.
     */
    override fun startObserve() {

        // On success the server's app id goes into both WhiteBoardConstant.APP_KEY and netImKey.
        // On error the value already held in netImKey is reused. Both paths call initPolicy, which
        // reaches initSDK because getImKey is only requested once policy is true.
        mViewModel.mImKeyStatus.observe(this) {
            if (it.showSuccess != null) {
                WhiteBoardConstant.APP_KEY = it.showSuccess!!.netease_app_id
                netImKey = it.showSuccess!!.netease_app_id
                initPolicy()
            }

            if (it.showError != null) {
                Timber.d("error log 1")
                WhiteBoardConstant.APP_KEY = netImKey
                initPolicy()
            }
        }

        // logoDisplay becomes false only when the server version equals the app's version name,
        // display is 1 and BuildConfig.IS_JENKINS is true. In that case the banner is made
        // INVISIBLE, keeping its space. Example: the versions match, display is 1 and the flag is
        // false, so logoDisplay is true and the banner is GONE.
        mViewModel.mDisplayStatus.observe(this) {
            if (it.showSuccess != null) {
                if (it.showSuccess!!.version == AppUtils.getAppVersionName()) {
                    if (it.showSuccess!!.display == 1) {
                        if (BuildConfig.IS_JENKINS) {
                            logoDisplay = false
                            findViewById<View>(R.id.ivBanner).visibility = View.INVISIBLE

                        } else {
                            logoDisplay = true
                            findViewById<View>(R.id.ivBanner).visibility = View.GONE
                        }
                    } else {
                        logoDisplay = true
                        findViewById<View>(R.id.ivBanner).visibility = View.GONE
                    }
                } else {
                    logoDisplay = true
                    findViewById<View>(R.id.ivBanner).visibility = View.GONE
                }


                // The final argument 2 marks tracking after the server result; initSDK tracks with
                // 1 before the request.
                AnalysysHelper.trackDisplayLogo(this, logoDisplay, 0, 2)

                // appType 1 and 4 share the company-splash check, 2 uses the tenant flash images
                // and 3 uses the school's second splash.
                when (appType) {
                    1 -> {
                        checkYqcAd()
                    }

                    2 -> {
                        checkWorkerEduAd()
                    }

                    3 -> {
                        checkCloudEduAd()
                    }

                    4 -> {
                        checkYqcAd()
                    }

                    else -> {
                        showToast("未知的app类型需要处理")
                    }
                }
            }

            // On failure, appType 1 and 4 skip the ad check and go straight to goMain, while 2 and
            // 3 still run their checks.
            if (it.showError != null) {
                Timber.d("error log 2")
                logoDisplay = true
                when (appType) {
                    1 -> {
                        findViewById<View>(R.id.ivBanner).visibility = View.GONE
                        goMain()
                    }

                    2 -> {
                        checkWorkerEduAd()
                    }

                    3 -> {
                        checkCloudEduAd()
                    }

                    4 -> {
                        findViewById<View>(R.id.ivBanner).visibility = View.GONE
                        goMain()
                    }

                    else -> {
                        showToast("error:未知的app类型需要处理")
                    }
                }
            }
        }

        // Ending or failing both clear the scan flag and open CeCollegeActivity, so a join-school
        // attempt never stops the launch.
        mViewModel.mSchoolUserLoginStatus.observe(this) {
            if (it.showEnd) {
                removeScanSchool()
                CeCollegeActivity.startActivity(this, null)
                finish()
            }

            if (it.showError != null) {
                Timber.d("error log 3")
                removeScanSchool()
                CeCollegeActivity.startActivity(this, null)
                finish()
            }
        }

        // State "1" opens CeCollegeActivity and finishes. Any other state opens employee
        // verification without finishing this activity.
        mViewModel.mApplyAuthStatus.observe(this) {
            if (it.showSuccess != null) {
                if (it.showSuccess!!.state=="1") {
                    CeCollegeActivity.startActivity(this, null)
                    finish()
                } else {
                    EmployeeVerifyActivity.startActivity(
                        this,
                        mSchoolBean?.tenantId,
                        mSchoolBean?.name
                    )
                }
            }

            if (it.showError != null) {
                Timber.d("error log 4")
                goMain()
            }
        }

        // The refresh result is ignored; goMain navigates after its fixed one-second delay whether
        // or not the refresh has returned.
        mViewModel.mRefreshTokenStatus.observe(this@WelcomeActivity) {
        }

        //拉取赛区 省
        mViewModel.mProvinceCodeStatus.observe(this) {
            // The same province value is stored as both siteTenantId and tenantId. Success and
            // failure continue alike: a logged-in user gets getSelectedCompany, anyone else
            // goMain.
            if (it.showSuccess != null) {
                siteTenantId = it.showSuccess!!
                tenantId = it.showSuccess!!
                if (loginState) {
                    mViewModel.getSelectedCompany()
                } else {
                    goMain()
                }
            }

            if (it.showError != null) {
                Timber.d("error log 5")
                if (loginState) {
                    mViewModel.getSelectedCompany()
                } else {
                    goMain()
                }
            }
        }


        //拉取我的学校
        mViewModel.mMySchoolStatus.observe(this@WelcomeActivity) {
            // An empty list, like an error, logs the user out and opens the phone login after 3
            // seconds. The delayed block acts only when appType is 3.
            if (it.showSuccess != null) {

                if (it.showSuccess?.isEmpty() == true) {
                    ThreadUtils.runOnUiThreadDelayed({
                        if (appType == 3) {
                            loginState = false
                            ActivityUtils.startActivity(CloudPhoneLoginActivity::class.java)
                            finish()
                        }
                    }, 3000)
                } else {
                    // The loop does not stop at the first match, so the last school with isDefault
                    // == 1 wins. Example: defaults at index 1 and 3 select index 3. With no
                    // default, index 0 is used.
                    for (it1 in it.showSuccess!!) {
                        if (it1.isDefault == 1) {
                            mSchoolBean = it1
                        }
                    }

                    if (mSchoolBean == null) {
                        mSchoolBean = it.showSuccess?.get(0)
                    }

                    // The chosen school's tenantId fills both tenantId and schoolId, and temporary
                    // is cleared before opening CeCollegeActivity.
                    tenantId = mSchoolBean!!.tenantId
                    schoolId = mSchoolBean!!.tenantId
                    schoolName = mSchoolBean!!.universityName
                    schoolType = mSchoolBean!!.tenantChildType
                    temporary = false
                    CeCollegeActivity.startActivity(this, null)
                    finish()

                }

            }

            // A failure is handled the same way as an empty school list.
            if (it.showError != null) {
                Timber.d("error log 6")
                ThreadUtils.runOnUiThreadDelayed({
                    if (appType == 3) {
                        loginState = false
                        ActivityUtils.startActivity(CloudPhoneLoginActivity::class.java)
                        finish()
                    }
                }, 3000)
            }
        }

        //拉取租户闪图
        mViewModel.mFlashStatus.observe(this@WelcomeActivity) {
            // With an echoMap present, the first flash image and the first logo are shown when
            // their lists are non-empty, the skip area is always shown and a 4-second Timer
            // starts. Without an echoMap the launch goes straight to goMain.
            if (it.showSuccess != null) {

                if (it.showSuccess!!.echoMap != null) {
                    val list = it.showSuccess!!.echoMap!!.DEF__TENANT__FLASH
                    val listLogo = it.showSuccess!!.echoMap!!.DEF__TENANT__LOGO
                    if (!list.isNullOrEmpty()) {
                        findViewById<View>(R.id.ivFlash).visibility = View.VISIBLE
                        findViewById<View>(R.id.ivLogo).visibility = View.GONE
                        GlideApp.with(this).load(list[0].path)
                            .into(findViewById(R.id.ivFlash))
                    }

                    if (!listLogo.isNullOrEmpty()) {
                        findViewById<View>(R.id.ivBanner).visibility = View.GONE
                        findViewById<View>(R.id.ivLogo2).visibility = View.VISIBLE
                        GlideApp.with(this).load(listLogo[0].path)
                            .into(findViewById(R.id.ivLogo2))
                    }

                    findViewById<View>(R.id.rlSkip).visibility = View.VISIBLE
                    // Skip opens Main3Activity directly; isSkip keeps the Timer from also calling
                    // goMain. The timer is not cancelled here, and onDestroy stops it.
                    findViewById<View>(R.id.rlSkip).setOnClickListener {
                        isSkip = true
                        ActivityUtils.startActivity(Main3Activity::class.java)
                        finish()
                    }

                    //计时器同时负责倒计时结束时跳转和下方“跳过”按钮的文字
                    timer = Timer(4000, 1000)
                    timer?.start()
                } else {
                    goMain()
                }

            }

            if (it.showError != null) {
                Timber.d("error log 8")
                goMain()
            }
        }

        //拉取企业闪图和logo，只处理第二次回调
        mViewModel.mCompanySplashStatus.observe(this@WelcomeActivity) {
            // The labelled run block lets the early exits below leave only the splash handling, so
            // mRecordCount++ and the error check after it still run.
            if (mRecordCount == 1) run splash@{
                if (it.showSuccess != null) {

                    // After the two early exits, only organizations with a non-empty
                    // splashScreenUrl reach the timer. A logo alone, or neither URL, ends in
                    // goMain.
                    if (it.showSuccess!!.organization != null) {
                        if ((!it.showSuccess!!.organization!!.logoUrl.isNullOrEmpty()) &&
                            (it.showSuccess!!.organization!!.splashScreenUrl.isNullOrEmpty())
                        ) {
                            goMain()
                            return@splash
                        }

                        if ((it.showSuccess!!.organization!!.logoUrl.isNullOrEmpty())) {
                            if ((it.showSuccess!!.organization!!.splashScreenUrl.isNullOrEmpty())) {
                                goMain()
                                return@splash
                            }
                        }


                        //计时器同时负责倒计时结束时跳转和下方“跳过”按钮的文字
                        findViewById<View>(R.id.rlSkip).setOnClickListener {
                            Log.d("SplashLog", "01")
                            isSkip = true
                            if (appType == 4) {
                                lastIsCompany = true
                            }
                            if (appType == 4 || (isLastCompany && loginState)) {
                                ActivityUtils.startActivity(YqcEnterpriseActivity::class.java)
                            } else {
                                ActivityUtils.startActivity(Main2Activity::class.java)
                            }
                            timer?.cancel()
                            timer = null
                            finish()
                        }

                        // The countdown starts before Glide has loaded the images, so it measures
                        // time from this result, not from when the images appear.
                        timer = Timer(4000, 1000)
                        timer?.start()


                        if (!it.showSuccess!!.organization!!.splashScreenUrl.isNullOrEmpty()) {
                            findViewById<View>(R.id.ivFlash).visibility = View.VISIBLE
                            findViewById<View>(R.id.ivLogo).visibility = View.GONE
                            findViewById<View>(R.id.rlSkip).visibility = View.VISIBLE
                            GlideApp.with(this)
                                .load(it.showSuccess!!.organization!!.splashScreenUrl)
                                .into(findViewById(R.id.ivFlash))
                        }


                        // The organization logo row is shown only when both a logo and a splash
                        // URL exist; otherwise ll_logo is hidden.
                        if (!it.showSuccess!!.organization!!.logoUrl.isNullOrEmpty()) {
                            if (!it.showSuccess!!.organization!!.splashScreenUrl.isNullOrEmpty()) {
                                findViewById<View>(R.id.ivBanner).visibility = View.GONE
                                findViewById<View>(R.id.ivLogo2).visibility = View.VISIBLE
                                findViewById<View>(R.id.ll_logo).visibility = View.VISIBLE
                                GlideApp.with(this).load(it.showSuccess!!.organization!!.logoUrl)
                                    .into(findViewById(R.id.ivLogo2))
                            } else {
                                findViewById<View>(R.id.ll_logo).visibility = View.GONE
                            }
                        } else {
                            findViewById<View>(R.id.ll_logo).visibility = View.GONE
                        }
                    } else {
                        goMain()
                    }

                } else {
                    goMain()
                    Log.d("SplashLog", "0001")

                }
            }
            // Incremented for every emission, errors included, so only the second emission can be
            // shown as a splash.
            mRecordCount++

            if (it.showError != null) {
                Timber.d("error log 9")
                goMain()
            }
        }

        //拉取云校学校信息 第二闪屏页
        mViewModel.mCurrentTenantIdBaseStatus.observe(this@WelcomeActivity) {
            // The school splash is shown only when both projectName and logo are non-empty;
            // otherwise afterCloudEduAdCheck runs at once.
            Timber.d("error log 拉取第二闪屏 完成  ==  "+it.errorCode)
            if (it.showSuccess != null) {
                Timber.d("error log 拉取第二闪屏成功")
                if (!it.showSuccess?.projectName.isNullOrEmpty() && !it.showSuccess?.logo.isNullOrEmpty()) {
                    findViewById<View>(R.id.llLogo).visibility = View.GONE
                    findViewById<View>(R.id.ivBanner).visibility = View.GONE
                    findViewById<ConstraintLayout>(R.id.cloudAdContainer).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.cloudEnterpriseName).text = it.showSuccess?.projectName
                    // The organizer line uses string templates, so a missing
                    // educationalInstitution shows the text "null" after the label.
                    findViewById<TextView>(R.id.cloudEnterpriseDepartmentName).text = "主办机构：${it.showSuccess?.educationalInstitution?.name}"
                    GlideApp.with(this).load(it.showSuccess?.logo).into(findViewById(R.id.currentEnterpriseLogo))
                    // Elevation and an outline with clipToOutline together give the logo a 10 dp
                    // shadow and rounded clipping.
                    findViewById<ImageView>(R.id.currentEnterpriseLogo).elevation = ViewUtils.dp2px(this,10f).toFloat()
                    findViewById<ImageView>(R.id.currentEnterpriseLogo).clipToOutline = true
                    findViewById<ImageView>(R.id.currentEnterpriseLogo).outlineProvider = object : ViewOutlineProvider() {
                        // Uses the view's current width and height, so the rounded rectangle
                        // follows the view's laid-out size.
                        override fun getOutline(view: View, outline: Outline) {
                            // 圆角裁剪logo
                            outline.setRoundRect(
                                0,
                                0,
                                view.width,
                                view.height,
                                ViewUtils.dp2px(this@WelcomeActivity, 10f).toFloat()
                            )
                        }
                    }
                    // A tap here, the countdown and onFinish can all call afterCloudEduAdCheck;
                    // its run-once flag makes later calls return at once.
                    findViewById<TextView>(R.id.cloudFlashCountBtn).setOnClickListener {
                        afterCloudEduAdCheck()
                    }
                    startCountDownTimerForYXFlash()
                } else {
                    afterCloudEduAdCheck()
                }
            }

            // Failure skips the school splash and goes on to the login or school lookup.
            if (it.showError != null) {
                Timber.d("error log 拉取第二闪屏失败")
                afterCloudEduAdCheck()
            }
        }
    }



    /**
     * Countdown for the school splash, separate from Timer; onDestroy cancels it.
     */
    private var countDownTimer: CountDownTimer? = null

    private val totalTime = 3000L // 倒计时总时长（毫秒）
    private val interval = 1000L // 倒计时间隔（毫秒）

    /**
     * The label shows seconds + 1. A 3000 ms run first ticks with about 2999 ms left, giving
     * seconds 2 and "跳过(3)". The tick with about 1999 ms left gives seconds 1, which calls
     * afterCloudEduAdCheck about 2 seconds after start, before onFinish calls it again.
     */
    private fun startCountDownTimerForYXFlash() {
        countDownTimer = object : CountDownTimer(totalTime, interval) {
            override fun onTick(millisUntilFinished: Long) {
                val seconds = millisUntilFinished / 1000
                println("Seconds remaining: $seconds")
                if (seconds == 1L) {
                    afterCloudEduAdCheck()
                }
                findViewById<TextView>(R.id.cloudFlashCountBtn).text="跳过(${seconds+1})"
            }

            override fun onFinish() {
                println("Countdown finished!")
                findViewById<TextView>(R.id.cloudFlashCountBtn).text="跳过(0)"
                afterCloudEduAdCheck()
            }
        }
        countDownTimer?.start()
    }

    /**
     * Only a logged-in user's stored tenantId is used to fetch the school splash; logged-out users
     * continue at once.
     */
    private fun checkCloudEduAd() {
        if (loginState) {
            Timber.d("error log 拉取第二闪屏 - 开始")
            mViewModel.getCurrentTenantIdBaseInfo(tenantId)
        } else {
            afterCloudEduAdCheck()
        }
    }

    /**
     * 处理云校app的闪图结果回调
     */
    private fun afterCloudEduAdCheck() {
        // afterCloudEduAdCheck can be called from the button, two countdown callbacks and several
        // results, so this flag makes the school login, the school lookup or goMain run only once
        // per activity.
        if (afterCloudEduAdCheckHadCalled) {
            Timber.d("error log : afterCloudEduAdCheck已经调用过了")
            return
        }

        afterCloudEduAdCheckHadCalled = true
        // A logged-in user arriving from a scan joins the school with source "POSTER" and the
        // stored activeId, schoolId and userId. Other logged-in users fetch their schools.
        // Logged-out users go to goMain.
        if (loginState) {
            if (scanSchool) {
                val schoolUserLoginBody = SchoolUserLoginBody(
                    activeId,
                    "POSTER",
                    schoolId,
                    com.ixlavia.base.userId
                )
                mViewModel.schoolUserLogin(schoolUserLoginBody)
            } else {
                mViewModel.getMySchool()
            }
        } else {
            goMain()
        }
    }

    /**
     * Declared after its use; as a property it is initialized when the activity is built, before
     * any method reads it.
     */
    private var afterCloudEduAdCheckHadCalled = false

    /**
     * An empty siteTenantId first fetches the province code, whose observer then makes the same
     * login-state choice made here.
     */
    private fun checkYqcAd() {
        if (siteTenantId.isEmpty()) {
            mViewModel.operateProvinceCode()
        } else {
            if (loginState) {
                mViewModel.getSelectedCompany()
            } else {
                goMain()
            }
        }
    }


    /**
     * The local copy reads the stored tenantId once; "0" is treated like having no tenant, and
     * that case goes straight to goMain.
     */
    private fun checkWorkerEduAd() {
        val tenantId = tenantId
        if (loginState && tenantId != "0") {
            mViewModel.getFlashFigures(tenantId)
        } else {
            goMain()
        }
    }

    /**
     * A 10-second fallback started in initSDK; goMain and onDestroy cancel it.
     */
    private var delayedJob: Job? = null

    /**
     * Order matters here. The notification relaunch check finishes early, the signature check
     * returns before any consent or SDK work, and only then are join-school links read and
     * checkPolicy started.
     */
    override fun initView(savedInstanceState: Bundle?) {


        //通过通知栏打开聊天列表
        if (!isTaskRoot) {
            val scheme = intent.data?.scheme
            if (scheme.isNullOrEmpty()) {
                if (intent.hasExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT")) {
                    // 在最近联系人列表中，收到消息条目会显示消息摘要, 这里取出这条消息
                    val imMessage =
                        intent.getSerializableExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT") as ArrayList<IMMessage>

                    if (imMessage.isNotEmpty()) {
                        //取出联系人的name封装到UserInfo

                        if (imMessage[0].fromNick.isNullOrEmpty()) {
                            XKitRouter.withKey("imkit://chat/p2pChat.fun.page")
                                .withParam("chat_account_id", imMessage[0].sessionId)
                                .withParam("chat_account", null)
                                .withContext(ActivityUtils.getTopActivity())
                                .navigate()
                        } else {
                            val info = UserInfo(
                                imMessage[0].getSessionId(),
                                imMessage[0].getFromNick(),
                                null
                            )
                            XKitRouter.withKey("imkit://chat/p2pChat.fun.page")
                                .withParam("chat_account_id", imMessage[0].sessionId)
                                .withParam("chat_account", info)
                                .withContext(ActivityUtils.getTopActivity())
                                .navigate()
                        }
                    }
                }

                // Finishes any non-root launch without a scheme, whether or not it carried a
                // message.
                finish()
                return
            }
        }

        // Compares the signing certificate with a fixed fingerprint through SignCheckUtil. On
        // mismatch, a non-cancelable dialog whose confirm button finishes is shown, and the return
        // skips policy, SDK setup and navigation.
        if (!SignCheckUtil(
                this,
                "E7:B0:41:E9:08:54:F3:CD:0F:98:A4:63:8D:BF:0E:4D:72:F8:D1:54"
            ).check()
        ) {
            val mCustomDialog = NotificationDialog()
            mCustomDialog.cancelable(false)
            mCustomDialog.cancelableOnTouchOutside(false)
            mCustomDialog.title("签名校验失败")
            mCustomDialog.message("存在签名异常，请到官网或应用市场下载正版APP")
            mCustomDialog.confirmBtn("确定") { dialog, button, which ->
                finish()
            }

            mCustomDialog.showInActivity(this)
            return
        }

        // 扫描二维码进入应用
        if (appType == 3) {
            // Only the URI path is compared. Example: path /joinSchool with schoolId=12 and
            // activeId=7 sets tenantId and schoolId to "12" and activeId to "7". Empty parameters
            // keep the stored values, and scanSchool is set either way.
            if (intent.data != null) {
                val data = intent.data
                if (data != null && data.path == "/joinSchool") {
                    val querySchoolId = data.getQueryParameter("schoolId")
                    val queryActiveId = data.getQueryParameter("activeId")
                    scanSchool = true
                    if (!querySchoolId.isNullOrEmpty()) {
                        tenantId = querySchoolId
                        schoolId = querySchoolId
                    }
                    if (!queryActiveId.isNullOrEmpty()) {
                        activeId = queryActiveId
                    }
                    LiveEventBus.get("scan_school", Boolean::class.java).post(true)
                }
            }

            // The clipboard is read only with consent already given and with logoDisplay holding
            // true at this point, before initSDK's request can update it.
            if (policy) {
                if (logoDisplay) {
                    // 剪切板扫码进入应用
                    ThreadUtils.runOnUiThreadDelayed({
                        val clipText = ClipboardUtils.getText()
                        if (clipText != null) {
                            val clipStr = clipText.toString()
                            if (clipStr.startsWith("cloudschool://app/joinSchool")) {
                                val datas = clipStr.split("=")
                                if (datas.isNotEmpty() && datas.size >= 3) {
                                    val schoolIdX = datas[1].split("&")[0]
                                    val activeIdX = datas[2].split("&")[0]
                                    scanSchool = true
                                    if (schoolIdX.isNotEmpty()) {
                                        tenantId = schoolIdX
                                        schoolId = schoolIdX
                                    }
                                    if (activeIdX.isNotEmpty()) {
                                        activeId = activeIdX
                                    }
                                    LiveEventBus.get("scan_school", Boolean::class.java)
                                        .post(true)
                                }
                                // Clears the clipboard for any text with the joinSchool prefix,
                                // even when it has fewer than three parts and nothing was taken
                                // from it.
                                ClipboardUtils.clear()
                            } else if (clipStr.contains("showCard")) {
                                // 剪切板内容不一定是合法的JSON
                                val sCard = try {
                                    // If parsing fails, sCard is null, so nothing changes and the
                                    // clipboard is kept.
                                    GsonUtils.fromJson(clipStr, ShowCardBean::class.java)
                                } catch (e: Exception) {
                                    null
                                }
                                if (sCard != null) {
                                    val schoolIdY = sCard.schoolId
                                    scanSchool = true
                                    if (!schoolIdY.isNullOrEmpty()) {
                                        tenantId = schoolIdY
                                        schoolId = schoolIdY
                                    }
                                    LiveEventBus.get("scan_school", Boolean::class.java).post(true)
                                    ClipboardUtils.clear()
                                }
                            }
                        }
                    }, 2000)
                }
            }
        }

        // Makes the status bar transparent with dark icons over the splash.
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .init()
        // Runs the consent check now and again on every policy_agree event.
        checkPolicy()
        LiveEventBus.get("policy_agree", Boolean::class.java).observe(this) {
            checkPolicy()
        }
    }

    /**
     * Without consent, this shows the policy dialog through initPolicy. With consent, it asks for
     * the two IM key values, and the mImKeyStatus observer then continues to initPolicy and
     * initSDK.
     */
    private fun checkPolicy() {
        if (!policy) {
            initPolicy()
        } else {
            val params = ArrayList<String>()
            params.add("netease_app_id")
            params.add("netease_app_secret")
            mViewModel.getImKey(params)
        }
    }

    override fun initData() {

    }

    override fun setLayoutId(): Int = R.layout.activity_welcome

    /**
     * 停止定时器
     */
    override fun onDestroy() {
        super.onDestroy()
        timer?.cancel()
        timer = null
        countDownTimer?.cancel()
        cancelDelayedTask()
    }

    private fun cancelDelayedTask() {
        Timber.d("error log cancelDelayedTask")
        delayedJob?.cancel()
    }

    /**
     *  刷新token，1秒后跳转到下一个页面
     */
    private fun goMain() {
        Timber.d("error log goMain")
        cancelDelayedTask()
        if (loginState)
            mViewModel.refreshToken()
        ThreadUtils.runOnUiThreadDelayed({

            if (appType == 1) {
                // Default region values are applied only when both names are empty. DuBugTip
                // chooses which siteTenantId is used.
                if (siteName.isEmpty() && cityName.isEmpty()) {
                    if (DuBugTip) {
                        siteName = "广东省"
                        siteTenantId = "332392767490064165"
                        cityName = "广州市"
                        cityId = "218856763011629057"
                    } else {
                        siteName = "广东省"
                        siteTenantId = "348330579376761856"
                        cityName = "广州市"
                        cityId = "218856763011629057"
                    }
                }

                // For appType 1, a logged-in user whose last choice was a company opens the
                // enterprise screen; everyone else gets Main2Activity.
                if (isLastCompany && loginState) {
                    ActivityUtils.startActivity(YqcEnterpriseActivity::class.java)
                } else {
                    ActivityUtils.startActivity(Main2Activity::class.java)
                }

            } else if (appType == 2) {
                // With isSkip set, the skip handler has already started a screen, so appType 2
                // starts nothing here.
                if (!isSkip) {
                    if (loginState) {
                        ActivityUtils.startActivity(Main3Activity::class.java)
                    } else {
                        ActivityUtils.startActivity(PhoneLoginActivity::class.java)
                    }
                }

            } else if (appType == 3) {
                if (loginState) {
                    ActivityUtils.startActivity(CeCollege2Activity::class.java)
                } else {
                    ActivityUtils.startActivity(CloudPhoneLoginActivity::class.java)
                }
            } else if (appType == 4) {
                // appType 4 always records the company as the last choice and fills in the same
                // default region as appType 1 when both names are empty.
                lastIsCompany = true
                if (siteName.isEmpty() && cityName.isEmpty()) {
                    if (DuBugTip) {
                        siteName = "广东省"
                        siteTenantId = "332392767490064165"
                        cityName = "广州市"
                        cityId = "218856763011629057"
                    } else {
                        siteName = "广东省"
                        siteTenantId = "348330579376761856"
                        cityName = "广州市"
                        cityId = "218856763011629057"
                    }
                }

                if (loginState) {
                    ActivityUtils.startActivity(YqcEnterpriseActivity::class.java)
                } else {
                    ActivityUtils.startActivity(PhoneLoginActivity::class.java)
                }
            }

            // A root launch carrying a notification opens the chat after the destination screen is
            // started, so the chat ends up on top of it.
            if (intent.hasExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT")) {
                // 在最近联系人列表中，收到消息条目会显示消息摘要, 这里取出这条消息
                val imMessage =
                    intent.getSerializableExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT") as ArrayList<IMMessage>

                if (imMessage.isNotEmpty()) {
                    //取出联系人的name封装到UserInfo

                    if (imMessage[0].fromNick.isNullOrEmpty()) {
                        XKitRouter.withKey("imkit://chat/p2pChat.fun.page")
                            .withParam("chat_account_id", imMessage[0].sessionId)
                            .withParam("chat_account", null)
                            .withContext(ActivityUtils.getTopActivity())
                            .navigate()
                    } else {
                        val info = UserInfo(
                            imMessage[0].getSessionId(),
                            imMessage[0].getFromNick(),
                            null
                        )
                        XKitRouter.withKey("imkit://chat/p2pChat.fun.page")
                            .withParam("chat_account_id", imMessage[0].sessionId)
                            .withParam("chat_account", info)
                            .withContext(ActivityUtils.getTopActivity())
                            .navigate()
                    }
                }
            }

            // Finishes for every appType, including values with no matching branch.
            finish()
        }, 1000)

    }


    /**
     * The fallback starts first, so a stalled request later still ends in goMain. The IM kit is
     * set up once in the main process, with the key held in netImKey. Chat routes and custom
     * message types are registered, then the live, push, map, analytics and X5 web SDKs are set
     * up. Last, the logo display request that drives mDisplayStatus is sent.
     */
    private fun initSDK() {
        //10秒后若仍未跳转则自动进入应用
        delayedJob = CoroutineScope(Dispatchers.Main).launch {
            delay(10000)
            // 在主线程中执行
            Timber.d("error log 执行超时任务")
            WhiteBoardConstant.APP_KEY = netImKey
            goMain()
        }

        // hasInit guards against a second init when the activity is recreated; isMainProcess keeps
        // other app processes from starting the IM kit.
        if (!IMKitClient.hasInit()) {
            if (IMKitUtils.isMainProcess(this)) {
                IMKitClient.init(this, null, NimSDKOptionConfig.getSDKOptions(this, netImKey))
                // 设置是否展示已读未读标签
                SettingRepo.setShowReadStatus(true)

                IMKitClient.toggleNotification(true)
                ActivityMgr.INST.init(this.application)
                //oppo push
                HeytapPushManager.init(this, false)
                IMKitClient.registerMixPushMessageHandler(PushMessageHandler())
            }
        }

        //注册消息界面
        XKitRouter.registerRouter(
            "imkit://conversation/conversation.fun.page",
            ChatListActivity::class.java
        )
        //注册单聊界面
        XKitRouter.registerRouter(
            "imkit://chat/p2pChat.fun.page",
            ChatPersonalActivity::class.java
        )
        //注册群聊界面
        XKitRouter.registerRouter("imkit://chat/teamChat.fun.page", ChatGroupTeamActivity::class.java)
        //注册聊天设置界面
        XKitRouter.registerRouter(
            "imkit://chat/setting.fun.page",
            ExinChatSetupActivity::class.java
        )
        //注册联系人信息界面
        XKitRouter.registerRouter(
            "imkit://contact/userInfo.fun.page",
            ExinFriendInfoActivity::class.java
        )
        //注册用户信息界面
        XKitRouter.registerRouter(
            "imkit://mine/userInfo.page",
            ExinUserInfoActivity::class.java
        )

        //注册自定义消息格式——商品卡片
        ChatKitClient.addCustomAttach(1001, GoodsAttachment::class.java)
        // Each custom message type number is registered with both an attachment class and a view
        // holder under the same number: 1001, 1002, 1004, 1005 and 1006.
        ChatKitClient.addCustomViewHolder(1001, GoodsViewHolder::class.java)
        //注册自定义消息格式——商家服务卡片
        ChatKitClient.addCustomAttach(1002, ServiceAttachment::class.java)
        ChatKitClient.addCustomViewHolder(1002, ServiceViewHolder::class.java)
        //注册自定义消息格式——项目卡片
        ChatKitClient.addCustomAttach(1004, ProjectAttachment::class.java)
        ChatKitClient.addCustomViewHolder(1004, ProjectViewHolder::class.java)
        //注册自定义消息格式——名片交换
        ChatKitClient.addCustomAttach(1005, ContactAttachment::class.java)
        ChatKitClient.addCustomViewHolder(1005, ContactViewHolder::class.java)
        //注册自定义消息格式——常见问题
        ChatKitClient.addCustomAttach(1006, ImFaqAttachment::class.java)
        ChatKitClient.addCustomViewHolder(1006, ImFaqViewHolder::class.java)

        // The live SDK is set up with debug logging and HTTP DNS turned off.
        val option = PLVLiveSDKConfig.Parameter(application)
            .isOpenDebugLog(false)
            .isEnableHttpDns(false)
        PLVLiveSDKConfig.init(option)

        //极光隐私授权
        JCollectionAuth.setAuth(this, true)
        //关闭自动拉起功能
        JCollectionAuth.enableAutoWakeup(this, false)

        // JPush is set up only after JCollectionAuth has granted the privacy authorization above.
        JPushInterface.setDebugMode(false)
        JPushInterface.init(this)

        // Tencent location and map privacy consent is set true here, and this code is reached only
        // after policy is true.
        TencentLocationManager.setUserAgreePrivacy(true)
        TencentMapInitializer.setAgreePrivacy(true)

        //初始化友盟sdk
        UMConfigure.init(
            application,
            BaseConstants.UMENG_APPKEY,
            BaseConstants.UMENG_CHANNEL,
            UMConfigure.DEVICE_TYPE_PHONE,
            ""
        )
        // Umeng page tracking is switched to automatic collection.
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)

        val cb: QbSdk.PreInitCallback = object : QbSdk.PreInitCallback {
            override fun onCoreInitFinished() {
            }

            override fun onViewInitFinished(isX5: Boolean) {
            }
        }
        // The X5 pre-init callbacks do nothing; the settings that follow allow the core download
        // without Wi-Fi and turn on the speedy class loader options.
        QbSdk.initX5Environment(application, cb)
        QbSdk.setDownloadWithoutWifi(true)
        // TBS 内核配置
        val map: HashMap<String, Any> = HashMap()
        map.put("use_speedy_classloader", true)
        map.put("use_dexloader_service", true)
        QbSdk.initTbsSettings(map)

        // The final argument 1 marks tracking before the server's logo setting is known.
        AnalysysHelper.trackDisplayLogo(this, logoDisplay, 0, 1)

        //拉取logo展示配置
        if (appType == 1) {
            // Each of appType 1 to 4 sends the same request. Any other value sends none, so
            // mDisplayStatus never fires and only the 10-second fallback moves on.
            mViewModel.getLogoDisplay()
        } else if (appType == 2) {
            mViewModel.getLogoDisplay()
        } else if (appType == 3) {
            mViewModel.getLogoDisplay()
        } else if (appType == 4) {
            mViewModel.getLogoDisplay()
        }
    }

    /**
     * Called from checkPolicy and from the IM key observer. Without consent it turns analytics
     * collection off and shows a policy dialog that cannot be dismissed by back, outside touch or
     * drag. With consent it turns collection on, clears two stored markers and runs initSDK.
     */
    private fun initPolicy() {
        if (!policy) {
            AnalysysAgent.setDataCollectEnable(false)
            XPopup.Builder(this).dismissOnBackPressed(false)//按返回键不关闭弹窗
                .dismissOnTouchOutside(false)//点击外部不关闭弹窗
                .moveUpToKeyboard(false)//弹窗不移动到软键盘上面
                .enableDrag(false)//不启用拖拽动画
                .isDestroyOnDismiss(true)//弹窗关闭的时候销毁
                .isViewMode(false)
                .asCustom(PolicyDialog(this))
                .show()
        } else {
            AnalysysAgent.setDataCollectEnable(true)
            removeEditionVersion()
            removeFirstLoadPerson()
            initSDK()
        }
    }

    /**
     * Drives the tvSkip label and the automatic goMain; it reads and writes the activity's isSkip
     * and timer properties.
     */
    inner class Timer(millisInFuture: Long, countDownInterval: Long) :
        CountDownTimer(millisInFuture, countDownInterval) {

        override fun onTick(p0: Long) {
            // After a skip, ticks neither change the label nor navigate.
            if (!isSkip) {
                Log.d("SplashLog", "p0 == ${p0}")
                findViewById<TextView>(R.id.tvSkip).text = "跳过(${p0 / 1000})"
                // Truncating division makes this true once per run, on the tick with 1000 to 1999
                // ms left. It disables the skip area so a late tap cannot start a second screen
                // while goMain is pending.
                if (p0 / 1000 == 1L) {
                    findViewById<RelativeLayout>(R.id.rlSkip).isEnabled = false
                    Log.d("SplashLog", "02")

                    goMain()
                }

                // Ticks with less than 1 second left only keep the skip area disabled.
                if (p0 / 1000 < 1L) {
                    findViewById<RelativeLayout>(R.id.rlSkip).isEnabled = false
                    Log.d("SplashLog", "03")

                }
            }
        }

        /**
         * Clears the activity's timer reference, which points to the instance that just finished.
         */
        override fun onFinish() {
            timer?.cancel()
            timer = null
        }
    }
}

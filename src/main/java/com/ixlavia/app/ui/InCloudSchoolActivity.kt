/*
 * Lets a signed-in user join a cloud school by scanning a QR code, and shows how many of the
 * user's school applications are still pending. On startup, initData asks the view model for the
 * user's apply records. The mApplyRecordsStatus observer counts records whose state is "0" and
 * writes that count into tvRecords. The scan button checks for camera permission, requests it if
 * needed, and starts CaptureActivity with request code 1024. onActivityResult reads the scanned
 * schoolId, stores it in both tenantId and schoolId, submits a school login and finishes, while
 * the title bar's right text logs the user out after a confirmation and an analytics event.
 */
package com.ixlavia.app.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.widget.RelativeLayout
import androidx.lifecycle.Observer
import com.analysys.AnalysysAgent
import com.blankj.utilcode.util.ActivityUtils
import com.coder.zzq.smartshow.dialog.EnsureDialog
import com.ixlavia.app.R
import com.ixlavia.app.data.bean.body.SchoolUserLoginBody
import com.ixlavia.app.data.vm.InCloudSchoolViewModel
import com.ixlavia.app.util.LogoutUtils
import com.ixlavia.base.BaseApplication
import com.ixlavia.base.BaseConstants
import com.ixlavia.base.BaseVMActivity
import com.ixlavia.base.mobile
import com.ixlavia.base.schoolId
import com.ixlavia.base.tenantId
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.jeremyliao.liveeventbus.LiveEventBus
import com.sflin.csstextview.CSSTextView
import com.wuhenzhizao.titlebar.widget.CommonTitleBar
import com.yzq.zxinglibrary.android.CaptureActivity
import com.yzq.zxinglibrary.bean.ZxingConfig
import org.koin.androidx.viewmodel.ext.android.getViewModel

class InCloudSchoolActivity : BaseVMActivity<InCloudSchoolViewModel>() {
    /**
     * Number of apply records with state "0"; it is reset on every non-empty result so that
     * repeated observer emissions don't add up.
     */
    private var recordsCount = 0

    override fun initVM(): InCloudSchoolViewModel {
        return getViewModel()
    }

    /**
     * Both observers send error code 40001 to LogoutUtils.logOut() and answer 40008 by posting
     * true on the LiveEventBus key "handler_999".
     */
    override fun startObserve() {
        mViewModel.mApplyRecordsStatus.observe(this, Observer {
            it.showSuccess?.let { items ->
                if (items.isNotEmpty()) {
                    // The reset is needed because this observer can fire more than once during the
                    // activity's life.
                    recordsCount = 0
                    run foreach@{
                        // Only records in state "0" are counted; for example, states "0", "1", "0"
                        // give a recordsCount of 2.
                        items.forEach { item ->
                            if (item.state == "0") {
                                recordsCount++
                            }

                        }
                    }
                    // A non-empty list with no record in state "0" shows the same text as an empty
                    // list.
                    if (recordsCount == 0) {
                        findViewById<CSSTextView>(R.id.tvRecords).text = "暂无入校审核申请"
                    } else {
                        findViewById<CSSTextView>(R.id.tvRecords).text = "当前${recordsCount}所云校正在审核"
                        // Colors the count digits inside the sentence just set; for a count of 2,
                        // the "2" is drawn in #2079ED.
                        findViewById<CSSTextView>(R.id.tvRecords).setTextArrColor(
                            "${recordsCount}",
                            Color.parseColor("#2079ED")
                        )
                    }


                } else
                    findViewById<CSSTextView>(R.id.tvRecords).text = "暂无入校审核申请"
            }

            it.showError?.let { msg ->
                showToast(msg)
            }

            it.errorCode?.let { code ->
                if(code==40001){
                    LogoutUtils.logOut()
                }

            }

            it.errorCode?.let { code ->
                if(code==40008){
                    LiveEventBus.get("handler_999", Boolean::class.java).post(true)
                }

            }

        })

        // Drives the progress dialog for the school login sent from onActivityResult; success only
        // dismisses the dialog and does no navigation here.
        mViewModel.mSchoolUserLoginStatus.observe(this, Observer {
            if (it.showLoading) {
                showProgressDialog("正在加载")
            } else {
                dismissProgressDialog()
            }
            it.showSuccess?.let { items ->
                dismissProgressDialog()
            }

            it.showError?.let { msg ->
                showToast(msg)
                dismissProgressDialog()
            }

            it.errorCode?.let { code ->
                if(code==40001){
                    LogoutUtils.logOut()
                }

            }

            it.errorCode?.let { code ->
                if(code==40008){
                    LiveEventBus.get("handler_999", Boolean::class.java).post(true)
                }

            }

        })
    }

    override fun setLayoutId(): Int {
        return R.layout.activity_in_cloud_school
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The left button closes the screen, and the right text asks for confirmation before
        // logging out.
        findViewById<CommonTitleBar>(R.id.titleBar).setListener { v, action, extra ->
            when (action) {
                CommonTitleBar.ACTION_LEFT_BUTTON -> {
                    finish()
                }

                CommonTitleBar.ACTION_RIGHT_TEXT -> {
                    EnsureDialog().apply {
                        message("是否确认退出登录")
                        // On confirm, a ZSUserLogout click event is tracked with the global
                        // userId, mobile and tenantId; the tracking runs before
                        // LogoutUtils.logOut(false) is called.
                        confirmBtn("确认") { dialog, which, data ->
                            showToast("退出成功")
                            //ZSUserLogout
                            val map: MutableMap<String, Any?> = HashMap()
                            map["event_type"] = "click"
                            map["event_biz_page_name"] = "Android"
                            map["event_name"] = "ZSUserLogout"
                            map["label_type"] = "label_LogoutState"
                            map["label_param"] = "label_Logout"
                            map["user_id"] = com.ixlavia.base.userId
                            map["mobile"] = mobile
                            map["source_tenant_id"] = tenantId
                            map["recruit_source_type"] = "s_app"
                            map["source_tenant_type"] = ""
                            map["source_type"] = "s_app"
                            AnalysysAgent.track(this@InCloudSchoolActivity, "ZSrecruitAnalysys", map)
                            LogoutUtils.logOut(false)


                        }
                    }.showInActivity(this@InCloudSchoolActivity)
                }
            }
        }
        // Scanning always goes through the permission check in authPermission first, while rlCode
        // and rlSearch open their screens directly.
        findViewById<RelativeLayout>(R.id.rlScan).setOnClickListener {
            authPermission()
        }

        findViewById<RelativeLayout>(R.id.rlCode).setOnClickListener {
            ActivityUtils.startActivity(CloudInviteCodeActivity::class.java)
        }

        findViewById<RelativeLayout>(R.id.rlSearch).setOnClickListener {
            ActivityUtils.startActivity(NewCollegeSearchActivity::class.java)
        }
    }

    override fun initData() {
        // Loads the apply records for the global userId; the result arrives in the
        // mApplyRecordsStatus observer.
        mViewModel.queryApplyRecords2(com.ixlavia.base.userId)

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // 1024 is the request code authPermission uses to start CaptureActivity; other request
        // codes and results other than RESULT_OK are ignored.
        if (requestCode == 1024) {
            if (resultCode == Activity.RESULT_OK) {
                data?.let {

                    //这里获取到扫描结果
                    val result: Uri = Uri.parse(it.getStringExtra("codedContent"))
                    // The scanned text is parsed as a URI and its id and schoolId query parameters
                    // are read; id is passed on as read, even when absent.
                    val id = result.getQueryParameter("id")
                    val scannedSchoolId = result.getQueryParameter("schoolId")
                    // A code that names no school leaves the current one as it is.
                    if (scannedSchoolId.isNullOrEmpty()) {
                        // Shows the raw scanned text so the user can see what was read.
                        showToast(it.getStringExtra("codedContent").orEmpty())
                        return
                    }
                    // Both globals take the scanned school before the body is built, so the
                    // schoolId argument below already holds the new value.
                    tenantId = scannedSchoolId
                    schoolId = scannedSchoolId
                    mViewModel.schoolUserLogin(
                        SchoolUserLoginBody(
                            id,
                            BaseConstants.SCHOOL_LOGIN_TYPE_POSTER,
                            schoolId,
                            com.ixlavia.base.userId
                        )
                    )
                    // Posts refresh_school for listeners elsewhere, then closes without waiting
                    // for the login result.
                    LiveEventBus.get("refresh_school", Boolean::class.java).post(true)

                    finish()
                }

            }

        }


    }

    /**
     * Starts the scanner at once if camera permission is already granted; otherwise it shows an
     * explanation dialog first and requests the permission only if the user confirms.
     */
    private fun authPermission() {
        if (XXPermissions.isGranted(this, arrayOf(Permission.CAMERA))) {
            val intent = Intent(this, CaptureActivity::class.java)
            val config = ZxingConfig()
            // Album picking is turned off, so the scanner reads from the camera only.
            config.isShowAlbum = false
            intent.putExtra("zxingConfig", config)
            startActivityForResult(intent, 1024)
        } else {
            val ensureDialog = EnsureDialog()
            ensureDialog.apply {
                title(BaseApplication.CONTEXT.getString(R.string.permission_detail_title))
                message(BaseApplication.CONTEXT.getString(R.string.permission_access_phone_scan_qr))
                confirmBtn(BaseApplication.CONTEXT.getString(R.string.permission_confirm_btn_content)) { dialog, which, data ->
                    dismiss()

                    // The system permission request runs only after the explanation dialog is
                    // dismissed; if it is granted, the scanner starts with the same config and
                    // request code as the direct path.
                    XXPermissions.with(this@InCloudSchoolActivity)
                        .permission(Permission.CAMERA)
                        .request(object : OnPermissionCallback {
                            override fun onGranted(
                                permissions: MutableList<String>,
                                allGranted: Boolean
                            ) {
                                val intent =
                                    Intent(this@InCloudSchoolActivity, CaptureActivity::class.java)
                                val config = ZxingConfig()
                                config.isShowAlbum = false
                                intent.putExtra("zxingConfig", config)
                                startActivityForResult(intent, 1024)
                            }

                            override fun onDenied(
                                permissions: MutableList<String>,
                                doNotAskAgain: Boolean
                            ) {
                                // When the user has chosen not to be asked again, the system
                                // prompt can no longer appear, so this dialog offers the
                                // permission settings page for the denied permissions instead;
                                // other denials end with no further UI.
                                if (doNotAskAgain) {
                                    EnsureDialog().apply {
                                        title(BaseApplication.CONTEXT.getString(R.string.permission_tips_content))
                                        message(BaseApplication.CONTEXT.getString(R.string.permission_access_use_tips))
                                        cancelBtn("拒绝") { dialog, which, data ->
                                            dismiss()
                                        }
                                        confirmBtn(BaseApplication.CONTEXT.getString(R.string.permission_confirm_btn_content)) { dialog, which, data ->
                                            dismiss()
                                            XXPermissions.startPermissionActivity(
                                                this@InCloudSchoolActivity,
                                                permissions
                                            )
                                        }
                                    }.showInActivity(this@InCloudSchoolActivity)

                                }
                            }
                        })
                }
                cancelBtn("取消") { dialog, which, data ->
                    dismiss()
                }
            }.showInActivity(this)




        }
    }


}

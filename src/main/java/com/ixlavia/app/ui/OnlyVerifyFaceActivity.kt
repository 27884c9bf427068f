/*
 * Runs a standalone face check: the caller passes face and signing values as intent extras, and a
 * button tap asks for camera and microphone access. Once every permission is granted, the cloud
 * face SDK is set up and then started. A successful SDK login leads straight into verification,
 * and its outcome is posted as a Boolean on the "verify_face_result" channel before the screen
 * closes. A failed login shows a toast and releases the SDK, but the screen stays open so the user
 * can tap again.
 */
package com.ixlavia.app.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.allen.library.SuperButton
import com.blankj.utilcode.util.ActivityUtils
import com.coder.zzq.smartshow.dialog.EnsureDialog
import com.ixlavia.app.R
import com.ixlavia.base.BaseActivity
import com.ixlavia.base.BaseApplication
import com.ixlavia.base.DuBugTip
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.cloud.huiyansdkface.facelight.api.WbCloudFaceVerifySdk
import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyLoginListener
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceError
import com.tencent.cloud.huiyansdkface.facelight.process.FaceVerifyStatus
import com.wuhenzhizao.titlebar.widget.CommonTitleBar

class OnlyVerifyFaceActivity : BaseActivity() {

    /**
     * These extras are read lazily, on first use, which happens only when openCloudFaceService
     * builds the SDK input. A missing key gives null, and that null is passed on to the SDK as it
     * is.
     */
    private val mFaceId: String? by lazy { intent.extras?.getString("FaceId") }
    private val mAgreementNo: String? by lazy { intent.extras?.getString("AgreementNo") }
    private val mOpenApiNonce: String? by lazy { intent.extras?.getString("OpenApiNonce") }
    private val mOpenApiUserId: String? by lazy { intent.extras?.getString("OpenApiUserId") }
    private val mOpenApiSign: String? by lazy { intent.extras?.getString("OpenApiSign") }

    override fun setLayoutId() = R.layout.activity_only_verify_face

    override fun initView(savedInstanceState: Bundle?) {
        // Only action 2 is handled here; any other title bar action is ignored.
        findViewById<CommonTitleBar>(R.id.titleBar).setListener { v, action, extra ->
            when(action) {
                // 左侧返回按钮
                2 -> {
                    finish()
                }
            }
        }
        // Each tap starts the whole flow again from the permission request, including a fresh SDK
        // setup.
        findViewById<SuperButton>(R.id.sbVerifyFace).setOnClickListener {
            authPermission()
        }
    }

    override fun initData() {

    }

    private fun authPermission() {
        XXPermissions.with(this)
            .permission("android.permission.CAMERA", "android.permission.RECORD_AUDIO")
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                    // If only some of the permissions are granted, allGranted is false and nothing
                    // happens: the SDK does not start and no prompt is shown.
                    if (allGranted) {
                        openCloudFaceService()
                    }
                }

                override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                    // The explanation dialog appears only after a permanent denial. An ordinary
                    // denial stays silent, so the next tap simply asks again.
                    if (doNotAskAgain) {
                        val dialog = EnsureDialog().apply {
                            val title = BaseApplication.CONTEXT.getString(R.string.permission_tips_content)
                            val message = BaseApplication.CONTEXT.getString(R.string.permission_access_use_tips)
                            val cancelBtn = "拒绝"
                            val confitm = BaseApplication.CONTEXT.getString(R.string.permission_confirm_btn_content)
                            title(title)
                            message(message)
                            cancelBtn(cancelBtn) { dialog, which, action ->
                                dismiss()
                            }
                            confirmBtn(confitm) { dialog, which, action ->
                                dismiss()
                                // Opens the system settings page for the denied permissions.
                                // Nothing here watches for the user's return, so they must tap the
                                // verify button again afterwards.
                                XXPermissions.startPermissionActivity(this@OnlyVerifyFaceActivity,permissions)
                            }
                        }
                        dialog.showInActivity(this@OnlyVerifyFaceActivity)
                    }
                }
            })
    }

    private fun openCloudFaceService() {
        val bundle = Bundle()

        var webankAppId: String
        var webankLicense: String
        var verifyApiVersion: String
        // DuBugTip picks the whole set of app id, license and API version resources together, so
        // test and release values are never mixed.
        if (DuBugTip) {
            //debug环境
            webankAppId = getString(R.string.face_id_test)
            webankLicense = getString(R.string.face_license_test)
            verifyApiVersion = getString(R.string.face_api_version_test)
        } else {
            //release环境
            webankAppId = getString(R.string.face_id)
            webankLicense = getString(R.string.face_license)
            verifyApiVersion = getString(R.string.face_api_version)
        }

        // The face id, agreement number, nonce, user id and sign go to the SDK exactly as the
        // caller passed them.
        bundle.putSerializable(
            "inputData",
            WbCloudFaceVerifySdk.InputData(
                mFaceId,
                mAgreementNo,
                webankAppId,
                verifyApiVersion,
                mOpenApiNonce,
                mOpenApiUserId,
                mOpenApiSign,
                FaceVerifyStatus.Mode.GRADE,
                webankLicense
            )
        )
        bundle.putBoolean(
            "showSuccessPage",
            false
        ) // 是否显示刷脸成功或者失败的结果页面。 如果sdk返回了刷脸结果，可以不显示结果页
        bundle.putBoolean(
            "showFailPage",
            false
        ) // 是否显示刷脸失败的页面，如果sdk返回了刷脸结果，可以不显示刷脸失败页面

        bundle.putString(
            "colorMode",
            "white"
        ) //设置刷脸流程界面的颜色风格， "black" 黑色; "white" 白色

        bundle.putString("compareType", "idCard")
        //是否需要录制上传视频
        bundle.putBoolean("videoUpload", true)

        //视频录制是否需要唇语
        bundle.putBoolean("videoCheck", false)

        //设置IPV6
        bundle.putBoolean("isIpv6", true)

        //是否开启日志上传
        bundle.putBoolean("isEnableLog", false)

        // initSdk reports through this listener, so verification may only start from
        // onLoginSuccess and never straight after this call.
        WbCloudFaceVerifySdk.getInstance().initSdk(this, bundle, object : WbCloudFaceVerifyLoginListener {
            override fun onLoginSuccess() {
                // 登录成功，并进入人脸识别页面
                openFaceVerify()
            }

            override fun onLoginFailed(error: WbFaceError?) {
                showToast("刷脸初始化失败，请试试重新登录")
                // Releasing the SDK here means the next tap sets it up again from scratch.
                WbCloudFaceVerifySdk.getInstance().release()
            }
        })
    }

    private fun openFaceVerify() {
        WbCloudFaceVerifySdk.getInstance().startWbFaceVerifySdk(this) { result ->
            if (result != null) {
                // A null result is posted as false, so listeners get exactly one Boolean for each
                // finished attempt. finish runs on both paths.
                LiveEventBus.get("verify_face_result", Boolean::class.java).post(result.isSuccess)

            }else{
                LiveEventBus.get("verify_face_result", Boolean::class.java).post(false)

            }
            finish()
        }
    }

    companion object {
        /**
         * The bundle keys must match the ones the lazy fields read. If a key differs, that value
         * silently reaches the SDK as null.
         */
        fun startActivity(
            context: Context,
            faceId:String, agreementNo:String, openApiNonce:String,
            openApiUserId:String, openApiSign:String
        ) {
            val intent = Intent(context, OnlyVerifyFaceActivity::class.java)
            val bundle = Bundle()
            bundle.putString("FaceId", faceId)
            bundle.putString("AgreementNo", agreementNo)
            bundle.putString("OpenApiNonce", openApiNonce)
            bundle.putString("OpenApiUserId", openApiUserId)
            bundle.putString("OpenApiSign", openApiSign)
            intent.putExtras(bundle)
            // ActivityUtils starts the intent itself, so the context argument is used only to
            // build the Intent's target class.
            ActivityUtils.startActivity(intent)
        }
    }
}

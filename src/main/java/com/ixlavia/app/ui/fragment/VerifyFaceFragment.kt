/*
 * Runs a face check in three stages. Once camera and microphone permissions are granted, it asks
 * the view model for a face session. It then passes that session's values to the cloud
 * face-verification SDK, and finally reports the SDK's outcome back through the view model. The
 * session bean from mFaceStatus is stored in mFaceIdBean and read by both SDK steps. mFaceState
 * carries the outcome from the SDK callback to the mUpdateFaceStatus observer, which picks between
 * the close event and a retry message; failed SDK attempts are counted toward an error event.
 */
package com.ixlavia.app.ui.fragment

import android.os.Bundle
import android.widget.TextView
import com.coder.zzq.smartshow.dialog.EnsureDialog
import com.ixlavia.app.R
import com.ixlavia.app.data.bean.FaceIdBean
import com.ixlavia.app.data.bean.body.FaceIdBody
import com.ixlavia.app.data.vm.VerifyFaceViewModel
import com.ixlavia.app.util.LogoutUtils
import com.ixlavia.base.BaseApplication
import com.ixlavia.base.BaseVMFragment
import com.ixlavia.base.DuBugTip
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.cloud.huiyansdkface.facelight.api.WbCloudFaceVerifySdk
import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyLoginListener
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceError
import com.tencent.cloud.huiyansdkface.facelight.process.FaceVerifyStatus
import org.koin.androidx.viewmodel.ext.android.getViewModel

class VerifyFaceFragment : BaseVMFragment<VerifyFaceViewModel>() {
    /**
     * Read lazily from the arguments that newInstance sets, so it is null when the fragment was
     * built without that factory.
     */
    private val mFaceIdBody by lazy {
        arguments?.getParcelable<FaceIdBody>("FaceIdBody")
    }
    /**
     * Counts only failed or null SDK results, not server errors. It is never reset, so every
     * failure from the fifth on posts error_count_back again.
     */
    private var errorCount = 0
    /**
     * Set when createFaceId succeeds. Its fields feed the SDK input, and its id tags the result
     * passed to updateFace.
     */
    private var mFaceIdBean: FaceIdBean? = null
    /**
     * Written in the SDK result callback before updateFace is called, so when the server confirms
     * the report the observer reads the outcome of the latest attempt.
     */
    private var mFaceState = false

    override fun initView() {
        requireView().findViewById<TextView>(R.id.tvVerifyFace).setOnClickListener {
            authPermission()
        }
    }

    companion object {
        /**
         * Puts the body in the arguments under the same key that mFaceIdBody reads.
         */
        fun newInstance(body: FaceIdBody): VerifyFaceFragment {
            val args = VerifyFaceFragment()
            val bundle = Bundle()
            bundle.putParcelable("FaceIdBody", body)
            args.arguments = bundle
            return args
        }
    }


    override fun setLayoutResId(): Int = R.layout.fragment_verify_face

    override fun initVM(): VerifyFaceViewModel = getViewModel()

    override fun initData() {

    }

    override fun startObserve() {
        mViewModel.mFaceStatus.observe(this) {
            if (it.showLoading) {
                showProgressDialog("正在加载中")
            } else {
                dismissProgressDialog()
            }
            (it.showSuccess as FaceIdBean?)?.let { bean ->
                dismissProgressDialog()
                mFaceIdBean = bean
                openCloudFaceService()
            }
            it.showError?.let { error ->
                dismissProgressDialog()
                showToast(error)
            }
            if (it.errorCode == 40001) {
                LogoutUtils.logOut()
            }
            if (it.errorCode == 40008) {
                LiveEventBus.get("handler_999", Boolean::class.java).post(true)
            }
        }

        mViewModel.mUpdateFaceStatus.observe(this) {
            if (it.showLoading) {
                showProgressDialog("正在加载中")
            } else {
                dismissProgressDialog()
            }
            // showEnd only means the server took the report. Whether the face matched comes from
            // mFaceState, so a failed match still ends in the retry message.
            if (it.showEnd) {
                if (mFaceState) {
                    showToast("验证成功，请继续学习")
                    LiveEventBus.get("verify_face_close", Boolean::class.java).post(true)
                } else {
                    showToast("验证不通过，请重试")
                }
            }
            it.showError?.let { error ->
                dismissProgressDialog()
                showToast(error)
            }
            if (it.errorCode == 40001) {
                LogoutUtils.logOut()
            }
            if (it.errorCode == 40008) {
                LiveEventBus.get("handler_999", Boolean::class.java).post(true)
            }
        }
    }

    private fun authPermission() {
        XXPermissions.with(requireContext())
            .permission(
                "android.permission.CAMERA",
                "android.permission.RECORD_AUDIO"
            )
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                    // A partial grant does nothing; a session is requested only when both
                    // permissions are granted.
                    if (allGranted) {
                        mViewModel.createFaceId(mFaceIdBody!!)
                    }
                }

                override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                    // A plain denial is ignored. Only a permanent denial shows a dialog whose
                    // confirm button opens the system settings for the denied permissions.
                    if (doNotAskAgain) {
                        val ensureDialog = EnsureDialog()
                        ensureDialog.title(BaseApplication.CONTEXT.getString(R.string.permission_tips_content))
                        ensureDialog.message(BaseApplication.CONTEXT.getString(R.string.permission_access_use_tips))
                        ensureDialog.cancelBtn("拒绝") { dialog, which, update ->
                            ensureDialog.dismiss()
                        }
                        ensureDialog.confirmBtn(BaseApplication.CONTEXT.getString(R.string.permission_confirm_btn_content)) { dialog, which, update ->
                            ensureDialog.dismiss()
                            XXPermissions.startPermissionActivity(requireContext(), permissions)
                        }
                        ensureDialog.showInFragment(this@VerifyFaceFragment)
                    }
                }
            })
    }

    private fun openCloudFaceService() {
        val bundle = Bundle()
        val verificationId: String
        val verificationApiVersion: String
        val verificationLicenseKey: String
        // DuBugTip switches the id, API version and license together between the test strings and
        // the production strings.
        if (DuBugTip) {
            verificationId = getString(R.string.face_id_test)
            verificationApiVersion = getString(R.string.face_api_version_test)
            verificationLicenseKey = getString(R.string.face_license_test)
        } else {
            verificationId = getString(R.string.face_id)
            verificationApiVersion = getString(R.string.face_api_version)
            verificationLicenseKey = getString(R.string.face_license)
        }

        // The per-session values from the server are combined with the local id, API version and
        // license, and the mode is fixed to grade.
        val inputData = WbCloudFaceVerifySdk.InputData(
            mFaceIdBean?.faceId,
            mFaceIdBean?.agreementNo,
            verificationId,
            verificationApiVersion,
            mFaceIdBean?.openApiNonce,
            mFaceIdBean?.openApiUserId,
            mFaceIdBean?.openApiSign,
            FaceVerifyStatus.Mode.GRADE,
            verificationLicenseKey
        )
        bundle.putSerializable("inputData", inputData)
        bundle.putBoolean("showSuccessPage", false)
        bundle.putBoolean("showFailPage", false)
        bundle.putString("colorMode", "white")
        bundle.putString("compareType", "idCard")
        bundle.putBoolean("videoUpload", true)
        bundle.putBoolean("videoCheck", false)
        bundle.putBoolean("isIpv6", true)
        bundle.putBoolean("isEnableLog", false)
        // Initialization reports back through the listener. Verification starts only from
        // onLoginSuccess, while a failure releases the SDK and reports nothing to the server.
        WbCloudFaceVerifySdk.getInstance().initSdk(requireContext(), bundle, object :
            WbCloudFaceVerifyLoginListener {
            override fun onLoginSuccess() {
                openFaceVerify()
            }

            override fun onLoginFailed(wbFaceError: WbFaceError?) {
                showToast("刷脸初始化失败，请试试重新登录")
                WbCloudFaceVerifySdk.getInstance().release()
            }
        })
    }

    private fun openFaceVerify() {
        // Every branch releases the SDK before reporting. A successful result sends status 1, and
        // a failed or null result sends 2 and increments errorCount.
        WbCloudFaceVerifySdk.getInstance().startWbFaceVerifySdk(requireContext()) { result ->
            if (result != null) {
                if (result.isSuccess) {
                    mFaceState = true
                    WbCloudFaceVerifySdk.getInstance().release()
                    mViewModel.updateFace(mFaceIdBean?.id, "1")
                } else {
                    mFaceState = false
                    WbCloudFaceVerifySdk.getInstance().release()
                    mViewModel.updateFace(mFaceIdBean?.id, "2")
                    errorCount++
                }
            } else {
                mFaceState = false
                WbCloudFaceVerifySdk.getInstance().release()
                mViewModel.updateFace(mFaceIdBean?.id, "2")
                errorCount++
            }
            // Checked after every result, so once five failures have built up even a successful
            // attempt posts the event.
            if (errorCount >= 5) {
                LiveEventBus.get("error_count_back", Boolean::class.java).post(true)
            }
        }
    }
}

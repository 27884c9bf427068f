/*
 * Lets the user join a company either by searching or by scanning a QR code. The scan path asks
 * for the camera permission and then launches the ZXing capture screen with request code 1024.
 * onActivityResult matches that code, extracts the text after "inviteCode=", and opens
 * ApplyJoinCompanyActivity with it. Invalid or empty scans show a toast.
 */
package com.ixlavia.app.ui

import android.content.Intent
import android.os.Bundle
import android.widget.RelativeLayout
import com.blankj.utilcode.util.ActivityUtils
import com.coder.zzq.smartshow.dialog.EnsureDialog
import com.ixlavia.app.R
import com.ixlavia.base.BaseActivity
import com.ixlavia.base.BaseApplication
import com.ixlavia.base.ManifestPlaceholdersUtil
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.wuhenzhizao.titlebar.widget.CommonTitleBar
import com.yzq.zxinglibrary.android.CaptureActivity

/**
 * Entry screen offering search or QR scan as ways to join a company.
 */
class ChooseJoinCompanyActivity : BaseActivity() {
    //应用类型
    private val appType = ManifestPlaceholdersUtil.getInt("APP")

    override fun setLayoutId(): Int {
        return R.layout.activity_choose_join_company
    }

    override fun initData() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<CommonTitleBar>(R.id.titleBar).setListener { _, action, _ ->
            if (action == 2) {
                finish()
            }
        }
        findViewById<RelativeLayout>(R.id.rlSearch).setOnClickListener {
            ActivityUtils.startActivity(SearchJoinCompanyActivity::class.java)
        }
        findViewById<RelativeLayout>(R.id.rlQrCode).setOnClickListener {
            // The scanner is started only after the camera permission is granted; the result is
            // handled in onActivityResult under request code 1024.
            XXPermissions.with(this).permission("android.permission.CAMERA")
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                        //打开摄像头，进行扫描二维码
                        val intent =
                            Intent(this@ChooseJoinCompanyActivity, CaptureActivity::class.java)
                        startActivityForResult(intent, 1024)
                    }

                    // Only a permanent denial shows the explanation dialog; an ordinary denial
                    // does nothing, so the next tap asks again.
                    override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                        if (doNotAskAgain) {
                            val dialog = EnsureDialog()
                            // The activity is captured here because inside the dialog's lambdas
                            // this refers to the callback object.
                            val activity = this@ChooseJoinCompanyActivity
                            dialog.title(
                                BaseApplication.CONTEXT.getString(
                                    R.string.permission_tips_content
                                )
                            )
                            dialog.message(
                                BaseApplication.CONTEXT.getString(
                                    R.string.permission_access_photo_tips
                                )
                            )
                            dialog.cancelBtn("拒绝") { _, _, _ ->
                                dialog.dismiss()
                            }
                            dialog.confirmBtn(
                                BaseApplication.CONTEXT.getString(R.string.permission_confirm_btn_content)
                            ) { _, _, _ ->
                                dialog.dismiss()
                                // Opens the system settings page for the denied permissions, since
                                // the app can no longer prompt for them itself.
                                XXPermissions.startPermissionActivity(
                                    activity, permissions
                                )
                            }
                            dialog.showInActivity(activity)
                        }
                    }

                })


        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Cancelled scans and results for other request codes are ignored silently.
        if (requestCode == 1024 && resultCode == RESULT_OK) {
            // A result without data also produces no message.
            if (data != null) {
                /**
                 *数据返回
                 */
                val result = data.getStringExtra("codedContent")
                if (result != null) {
                    if (result.contains("inviteCode=")) {
                        // Everything after the first marker is kept, e.g. "x?inviteCode=AB12"
                        // gives "AB12", and "x?inviteCode=AB12&k=1" gives "AB12&k=1".
                        val ids = result.split("inviteCode=")
                        ApplyJoinCompanyActivity.startActivity(this, null, null, null, 2, ids[1])
                    } else {
                        // Text without the marker is treated as a code that does not belong to a
                        // company.
                        showToast("请扫描正确的企业二维码")
                    }
                } else {
                    // A result with no decoded text gets the same message as a wrong code.
                    showToast("请扫描正确的企业二维码")
                }
            }
        }
    }


}

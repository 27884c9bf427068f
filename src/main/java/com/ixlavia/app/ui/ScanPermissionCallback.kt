/*
 * Opens the ZXing CaptureActivity for scanning once the requested permissions are granted,
 * starting it for a result so the scan comes back to the web activity. On a permanent denial, it
 * shows a dialog with the photo permission message, and its confirm button opens the system
 * permission settings page.
 */
package com.ixlavia.app.ui

import android.content.Intent

import com.coder.zzq.smartshow.dialog.EnsureDialog
import com.ixlavia.app.R
import com.ixlavia.base.BaseApplication
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.yzq.zxinglibrary.android.CaptureActivity

class ScanPermissionCallback(private val webActivity: CustomWebActivity) : OnPermissionCallback {
    override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
        // The web activity receives the scan in its onActivityResult, matched by the request code
        // below, so both places must use the same value.
        val intent = Intent(webActivity, CaptureActivity::class.java)
        // 1024: request code for the scan result
        webActivity.startActivityForResult(intent, 1024)
    }

    override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
        if (doNotAskAgain) {
            EnsureDialog().let { ed ->
                ed.title(BaseApplication.CONTEXT.getString(R.string.permission_tips_content))
                    .message(BaseApplication.CONTEXT.getString(R.string.permission_access_photo_tips))
                    .cancelBtn("拒绝") {
                            _, _, _ ->
                        ed.dismiss()
                    }
                    .confirmBtn(BaseApplication.CONTEXT.getString(R.string.permission_confirm_btn_content)
                    ) { _, _, _ ->
                        ed.dismiss()
                        XXPermissions.startPermissionActivity(webActivity, permissions)
                    }.showInActivity(webActivity)
            }
        }
    }
}

/*
 * Places a phone call once permission is granted by handing the number to PhoneUtils.dial. On a
 * permanent denial, it shows a dialog whose confirm button opens the system permission settings
 * page for the denied permissions.
 */
package com.ixlavia.app.ui

import com.blankj.utilcode.util.PhoneUtils
import com.coder.zzq.smartshow.dialog.EnsureDialog
import com.ixlavia.app.R
import com.ixlavia.base.BaseApplication
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions

class PhoneCallPermissionCallback(private val phoneNum: String, private val webActivity: CustomWebActivity) : OnPermissionCallback {
    override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
        // Any exception from dialing is printed and swallowed, so a failure gives the user no
        // feedback.
        try {
            PhoneUtils.dial(phoneNum)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
        // A denial that can still be asked again is ignored here.
        if (doNotAskAgain) {
            EnsureDialog().let { ed ->
                ed.title(BaseApplication.CONTEXT.getString(R.string.permission_tips_content))
                    .message(BaseApplication.CONTEXT.getString(R.string.permission_access_call_tips))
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

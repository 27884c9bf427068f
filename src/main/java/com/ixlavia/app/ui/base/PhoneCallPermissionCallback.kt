/*
 * Dials phoneNum once call permission is granted. On a permanent denial it offers a dialog whose
 * confirm button opens the system permission settings for the denied permissions. A denial that
 * may still be re-requested does nothing.
 */
package com.ixlavia.app.ui.base

import android.annotation.SuppressLint
import android.app.Activity
import com.blankj.utilcode.util.PhoneUtils
import com.coder.zzq.smartshow.dialog.EnsureDialog
import com.ixlavia.app.R
import com.ixlavia.base.BaseApplication.Companion.CONTEXT
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions

/**
 * description ： 拨打电话权限回调
 */
internal class PhoneCallPermissionCallback(
    private val phoneNum: String,
    private val webApp: BaseWebApp
) : OnPermissionCallback {
    /**
     * The lint suppression covers the dial call, which runs only from the grant callback. Any
     * exception from PhoneUtils.dial is printed and caught, so it never reaches the caller.
     */
    @SuppressLint("MissingPermission")
    override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
        try {
            PhoneUtils.dial(phoneNum)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
        if (doNotAskAgain) {
            EnsureDialog().also { ed ->
                ed.title(CONTEXT.getString(R.string.permission_tips_content))
                ed.message(CONTEXT.getString(R.string.permission_access_use_tips))
                ed.cancelBtn("拒绝") { _, _, _ -> ed.dismiss() }
                ed.confirmBtn(CONTEXT.getString(R.string.permission_confirm_btn_content)) { _, _, _ ->
                    ed.dismiss()
                    // Both dialog buttons dismiss first, and only confirm goes on to the settings
                    // page, which requires webApp.context to be a non-null Activity.
                    XXPermissions.startPermissionActivity(webApp.context!! as Activity, permissions)
                }
                ed.showInActivity(webApp.context!! as Activity)
            }
        }
    }
}

/*
 * Permission callback for placing a phone call. When permission is granted, it dials telUrl. When
 * permission is denied with "don't ask again", it shows a confirm dialog whose confirm button
 * opens the permission settings screen for the denied permissions, shown over the given
 * CustomWebActivity.
 */
package com.ixlavia.app.ui

import android.annotation.SuppressLint
import com.blankj.utilcode.util.PhoneUtils
import com.coder.zzq.smartshow.dialog.EnsureDialog
import com.ixlavia.app.R
import com.ixlavia.base.BaseApplication
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions

class GetPermissionCallback(private val telUrl:String,private val activity: CustomWebActivity) : OnPermissionCallback {
    @SuppressLint("MissingPermission")
    override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
        try {
            // Runs on any grant, whatever allGranted says. Exceptions from dialing are printed and
            // swallowed.
            PhoneUtils.dial(telUrl)
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
        // An ordinary denial without "don't ask again" does nothing.
        if (doNotAskAgain) {
            val ensureDialog = EnsureDialog()
            ensureDialog.title(BaseApplication.CONTEXT.getString(R.string.permission_tips_content))
            ensureDialog.message(BaseApplication.CONTEXT.getString(R.string.permission_access_call_tips))
            ensureDialog.cancelBtn("拒绝"
            ) { _, _, _ -> ensureDialog.dismiss() }
            ensureDialog.confirmBtn(
                BaseApplication.CONTEXT.getString(R.string.permission_confirm_btn_content)
            ) { _, _, _ ->
                ensureDialog.dismiss()
                // Opens the settings page for the permissions that were just denied.
                XXPermissions.startPermissionActivity(activity, permissions)
            }
            ensureDialog.showInActivity(activity)
        }
    }
}

/*
 * Handles the result of a permission request made before sharing an applet. On grant it passes the
 * stored user name, path, image URL and title to WebMutualUtils.shareApplet. On a permanent denial
 * it shows a confirm dialog that can open the system permission settings page. A denial that can
 * still be asked again does nothing.
 */
package com.ixlavia.app.ui.base

import android.app.Activity
import com.coder.zzq.smartshow.dialog.EnsureDialog
import com.ixlavia.app.R
import com.ixlavia.app.util.WebMutualUtils
import com.ixlavia.base.BaseApplication
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions

class ShareAppletPermissionCallback(
    private val baseWebApp: BaseWebApp,
    private val userName: String,
    private val path: String,
    private val imgUrl: String,
    private val title: String
) : OnPermissionCallback {

    override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
        WebMutualUtils.shareApplet(baseWebApp.context, userName, path, imgUrl, title)
    }

    override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
        if (doNotAskAgain) {
            // 如果是被永久拒绝就跳转到应用权限系统设置页面
            val dialog = EnsureDialog()
            with(dialog) {
                title(BaseApplication.CONTEXT.getString(R.string.permission_tips_content))
                message(BaseApplication.CONTEXT.getString(R.string.permission_access_use_tips))
                cancelBtn("拒绝") { dialog, which, extra ->
                    dismiss()
                }
                // Both this button and showInActivity cast baseWebApp.context to Activity, so that
                // context must be an Activity or the cast throws.
                confirmBtn(BaseApplication.CONTEXT.getString(R.string.permission_confirm_btn_content)) { dialog, which, extra ->
                    dismiss()
                    // 跳转到应用设置界面
                    XXPermissions.startPermissionActivity(baseWebApp.context as Activity, permissions)
                }
                showInActivity(baseWebApp.context as Activity)
            }

        }
    }
}

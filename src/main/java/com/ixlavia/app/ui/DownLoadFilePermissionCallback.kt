/*
 * Handles the result of a permission request made for a file download from the web activity. When
 * granted, it hands the URL, name and suffix to WebMutualUtils.downLoadFile. When the denial is
 * permanent, it shows a dialog whose confirm button opens the system permission settings page for
 * the denied permissions.
 */
package com.ixlavia.app.ui

import com.coder.zzq.smartshow.dialog.EnsureDialog
import com.ixlavia.app.R
import com.ixlavia.app.util.WebMutualUtils
import com.ixlavia.base.BaseApplication
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions

class DownLoadFilePermissionCallback(private val url:String,
                                     private val name:String,
                                     private val suffix:String,
                                     private val webActivity: CustomWebActivity) : OnPermissionCallback {
    override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
        WebMutualUtils.downLoadFile(url,name,suffix,webActivity)
    }

    override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
        // A plain denial does nothing. Only a permanent denial (do not ask again) gets the dialog,
        // because asking again would not bring up the system prompt.
        if (doNotAskAgain) {
            EnsureDialog().let { ed ->
                ed.title(BaseApplication.CONTEXT.getString(R.string.permission_tips_content))
                    .message(BaseApplication.CONTEXT.getString(R.string.permission_access_download_tips))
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

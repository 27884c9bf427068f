/*
 * Handles the outcome of the storage permission request made before a file download. On a grant it
 * passes url, name and suffix with the web app's context to WebMutualUtils.downLoadFile. On a
 * permanent denial it shows a confirm dialog whose confirm button opens the system permission
 * settings page. A denial that can still be asked again returns without any UI.
 */
package com.ixlavia.app.ui.base

import android.app.Activity
import com.coder.zzq.smartshow.dialog.EnsureDialog
import com.ixlavia.app.R
import com.ixlavia.app.util.WebMutualUtils
import com.ixlavia.base.BaseApplication.Companion.CONTEXT
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions

/**
 * 下载文件权限回调
 * */
internal class DownLoadFilePermissionCallback(
    private val url: String,
    private val name: String,
    private val suffix: String,
    private val webApp: BaseWebApp
) : OnPermissionCallback {
    /**
     * 获得存储权限
     */
    override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
        // webApp.context must be non-null here, because the !! throws otherwise.
        WebMutualUtils.downLoadFile(
            url,
            name,
            suffix,
            webApp.context!!
        )
    }

    /**
     * 未获取存储权限
     */
    override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
        // doNotAskAgain is true only when the user blocked further prompts, so this is the one
        // case where sending them to the settings page is the remaining way to grant access.
        if (doNotAskAgain) {
            EnsureDialog().also { ed ->
                ed.title(
                    CONTEXT.getString(
                        R.string.permission_tips_content
                    )
                )
                ed.message(CONTEXT.getString(R.string.permission_access_download_tips))
                ed.cancelBtn("拒绝") { _, _, _ ->
                    ed.dismiss()
                }
                ed.confirmBtn(CONTEXT.getString(R.string.permission_confirm_btn_content)) { _, _, _ ->
                    ed.dismiss()
                    // The dialog is dismissed first, then the settings page receives exactly the
                    // permissions this callback was denied, so only those need switching on.
                    XXPermissions.startPermissionActivity(
                        (webApp.context!! as Activity),
                        permissions
                    )
                }
                ed.showInActivity(webApp.context!! as Activity)
            }
        }
    }
}

/*
 * Saves an image once storage permission is granted by passing img and the web app's context to
 * WebMutualUtils.downLoadImage. On a permanent denial it shows a dialog with the download tips
 * message. Confirming opens the system permission settings page with the denied permissions, and
 * declining just closes the dialog. A normal denial shows nothing.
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
 * 保存图片权限回调
 * */
internal class SaveImgPermissionCallback(
    private val img: String,
    private val webApp: BaseWebApp
) : OnPermissionCallback {
    /**
     * 获得存储权限
     */
    override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
        // webApp.context must not be null, because the !! throws otherwise. onDenied additionally
        // casts the context to Activity.
        WebMutualUtils.downLoadImage(
            img,
            webApp.context!!
        )
    }

    /**
     * 未获取存储权限
     */
    override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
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
                    XXPermissions.startPermissionActivity(
                        (webApp.context!! as Activity),
                        permissions
                    )
                }
                // showInActivity needs an Activity, so a context that is not one makes this cast
                // throw before the dialog appears.
                ed.showInActivity(webApp.context!! as Activity)
            }
        }
    }
}

/*
 * Saves an image from the web page once the requested permissions are granted, passing the image
 * and the activity to WebMutualUtils.downLoadImage. If the user denied permanently, a dialog
 * explains the download permission, and its confirm button opens the system permission settings
 * page.
 */
package com.ixlavia.app.ui

import com.coder.zzq.smartshow.dialog.EnsureDialog
import com.ixlavia.app.R
import com.ixlavia.app.util.WebMutualUtils
import com.ixlavia.base.BaseApplication
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions

class SaveImgPermissionCallback(private val img: String,
                                private val webActivity: CustomWebActivity
                                ) : OnPermissionCallback {
    override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
        // The code makes no check of allGranted, so the save runs whenever this callback reports a
        // grant.
        WebMutualUtils.downLoadImage(img,webActivity)
    }

    override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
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

/*
 * Starts an applet share once the requested permissions are granted, passing the activity, user
 * name, path, image URL and title to WebMutualUtils.shareApplet. If the user has denied
 * permanently, a dialog explains the need, and its confirm button opens the system permission
 * settings page for the permissions that were refused.
 */
package com.ixlavia.app.ui

import com.coder.zzq.smartshow.dialog.EnsureDialog
import com.ixlavia.app.R
import com.ixlavia.app.util.WebMutualUtils
import com.ixlavia.base.BaseApplication
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions

/**
 * Holds the share arguments until the permission result arrives, because the callback runs only
 * after the request completes.
 */
class ShareAppletToWXPermissionCallback(private val webActivity: CustomWebActivity,
                                        private val userName:String,
                                        private val path:String,
                                        private val imgUrl:String,
                                        private val title:String
                                        ) : OnPermissionCallback {
    override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
        WebMutualUtils.shareApplet(webActivity,userName,path,imgUrl,title)
    }

    override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
        // Nothing happens on an ordinary denial. The dialog appears only when the system will no
        // longer prompt.
        if (doNotAskAgain) {
            EnsureDialog().let { ed ->
                ed.title(BaseApplication.CONTEXT.getString(R.string.permission_tips_content))
                    .message(BaseApplication.CONTEXT.getString(R.string.permission_access_use_tips))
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

/*
 * Shares a web page with an image thumbnail after the requested permissions are granted, carrying
 * the page url, title and content through every path. An http(s) image is passed to
 * downLoadImageFile. A Base64 data URI is decoded, saved as a timestamp-named JPEG under
 * BaseConstants.downLoadPath and shared via doCompress when over 100 KB, or via compressImage and
 * shareWebPage otherwise. A permanent denial shows a dialog leading to the system permission
 * settings.
 */
package com.ixlavia.app.ui

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64

import com.blankj.utilcode.util.ImageUtils
import com.coder.zzq.smartshow.dialog.EnsureDialog
import com.ixlavia.app.R
import com.ixlavia.base.BaseApplication
import com.ixlavia.base.BaseConstants
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions

import java.io.File

class InSharePermissionCallback(private val img: String,
                                private val webActivity: CustomWebActivity,
                                private val url: String,
                                private val title: String,
                                private val content: String,
                                private val shareType:Int) : OnPermissionCallback {
    override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
        if (img.startsWith("http")) {
            // The activity fetches the remote image itself, so it receives every share field and
            // this callback's work ends here.
            webActivity.downLoadImageFile(url, title, content, img, shareType)
        } else {
            // Base64 data URI: the payload follows the first comma
            val split = img.split(",").toTypedArray()
            var bitmap: Bitmap? = null
            try {
                // A missing comma makes split[1] throw, and a malformed payload makes decode
                // throw. Both are caught here and leave bitmap null, as does an undecodable image,
                // so nothing is shared.
                val decode = Base64.decode(split[1], Base64.DEFAULT)
                bitmap =
                    BitmapFactory.decodeByteArray(decode, 0, decode.size)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            if (bitmap != null) {
                val path =
                    BaseConstants.downLoadPath + "/" + System.currentTimeMillis() + ".jpeg"
                val save = ImageUtils.save(bitmap, path, Bitmap.CompressFormat.JPEG)
                // A failed save ends the flow without any message to the user.
                if (save) {
                    val file = File(path)
                    if (file.exists()) {
                        // Images over 100 KB are compressed before sharing
                        if (file.length() > 100 * 1024) {
                            webActivity.doCompress(url, title, content, shareType, file)
                        } else {
                            val imgPath = file.path
                            // Files at or under 102400 bytes, for example 80000 bytes, still pass
                            // through compressImage before the page is shared.
                            val shImg = webActivity.compressImage(imgPath)
                            webActivity.shareWebPage(shImg, url, title, content, shareType)
                        }
                    }
                }
            }

        }
    }

    override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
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

/*
 * Shares an image once the requested permissions are granted. An http(s) image is passed to the
 * activity's downLoadImageFile2. A Base64 data URI is decoded here into a bitmap, saved as a JPEG
 * under BaseConstants.downLoadPath and shared through the activity, compressed first when large. A
 * permanent denial shows a dialog that leads to the system permission settings page.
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

class InShareImagePermissionCallback(private val img: String,
                                     private val webActivity: CustomWebActivity,
                                     private val shareType:Int) : OnPermissionCallback {

    override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
        // Any string starting with "http" counts as a remote image, so https URLs take this branch
        // too.
        if (img.startsWith("http")) {
            webActivity.downLoadImageFile2(img,shareType)
        } else {
            // Base64 data URI: the payload follows the first comma
            val split = img.split(",").toTypedArray()
            var bitmap: Bitmap? = null
            try {
                // If the string has no comma, split[1] throws inside this try, and a malformed
                // Base64 payload throws here as well. Both are caught and leave bitmap null, so
                // nothing is saved or shared.
                val decode = Base64.decode(split[1], Base64.DEFAULT)
                bitmap =
                    BitmapFactory.decodeByteArray(decode, 0, decode.size)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            if (bitmap != null) {
                // The millisecond timestamp gives each saved image its own file name.
                val path =
                    BaseConstants.downLoadPath + "/" + System.currentTimeMillis() + ".jpeg"
                val save = ImageUtils.save(bitmap, path, Bitmap.CompressFormat.JPEG)
                if (save) {
                    val file = File(path)
                    // If the save failed or the file is missing, the share ends without any
                    // message to the user.
                    if (file.exists()) {
                        // Images over 100 KB are compressed before sharing
                        if (file.length() > 100 * 1024) {
                            // Reached only for files strictly over 102400 bytes, for example
                            // 150000 bytes. A file of exactly 102400 bytes goes to the else
                            // branch.
                            webActivity.doCompress2(shareType,file)
                        } else {
                            val imgPath = file.path
                            val shImg = webActivity.compressImage(imgPath)
                            webActivity.shareImage(shImg,shareType)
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

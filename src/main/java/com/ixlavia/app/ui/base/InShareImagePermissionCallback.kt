/*
 * Shares an image once permission is granted. An img starting with "http" is handed to
 * webApp.downLoadImageFile2. Any other img is read as a data URI: it is decoded from Base64, saved
 * as a JPEG in BaseConstants.downLoadPath, and then either passed to doCompress2 or run through
 * compressImage and shareImage, depending on file size. A permanent denial shows a dialog that
 * leads to the system permission settings.
 */
package com.ixlavia.app.ui.base

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import com.blankj.utilcode.util.ImageUtils
import com.coder.zzq.smartshow.dialog.EnsureDialog
import com.ixlavia.app.R
import com.ixlavia.base.BaseApplication.Companion.CONTEXT
import com.ixlavia.base.BaseConstants
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import java.io.File

internal class InShareImagePermissionCallback(
    private val img: String,
    private val webApp: BaseWebApp,
    private val shareType: Int
) : OnPermissionCallback {

    override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
        val bitmap: Bitmap?
        if (img.startsWith("http")) {
            webApp.downLoadImageFile2(img, shareType)
        } else {
            // For "data:image/png;base64,AAAA" the split gives two parts and ss[1] is the payload.
            // Input with no comma makes ss[1] throw, and the catch turns that into a null bitmap.
            val ss = img.split(",").toTypedArray()
            var bs: ByteArray? = null
            bitmap = try {
                bs = Base64.decode(ss[1], 0)
                // decodeByteArray returns null for bytes that are not an image, so both bad Base64
                // and bad image data end with nothing shared and no message.
                BitmapFactory.decodeByteArray(bs, 0, bs.size)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            if (bitmap != null) {
                // The millisecond timestamp gives each save a new file name in the download
                // folder.
                val name = System.currentTimeMillis().toString() + ".jpeg"
                val filePath: String = BaseConstants.downLoadPath + "/" + name
                if (ImageUtils.save(bitmap, filePath, Bitmap.CompressFormat.JPEG)) {
                    val file = File(filePath)
                    if (file.exists()) {
                        // 100 * 1024 is 102400 bytes. A 150 KB file goes to doCompress2, while an
                        // 80 KB file goes through compressImage and then shareImage. A failed save
                        // or a missing file stops silently.
                        if (file.length() > 100 * 1024) {
                            //如果大于100kb，先压缩
                            webApp.doCompress2(shareType, file)
                        } else {
                            val compress = webApp.compressImage(file.path)
                            webApp.shareImage(compress, shareType)
                        }
                    }
                }
            }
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
                    XXPermissions.startPermissionActivity(webApp.context!! as Activity, permissions)
                }
                ed.showInActivity(webApp.context!! as Activity)
            }
        }
    }
}

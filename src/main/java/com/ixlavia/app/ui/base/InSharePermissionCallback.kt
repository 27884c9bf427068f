/*
 * Shares a web page with an image once permission is granted. An img starting with "http" goes to
 * webApp.downLoadImageFile together with url, title and content. Otherwise img is read as a data
 * URI: it is decoded from Base64 and saved as a JPEG in BaseConstants.downLoadPath. Files over 100
 * KB then go to doCompress, and smaller ones go through compressImage into shareWebPage. A
 * permanent denial shows a dialog that leads to the system permission settings.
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

internal class InSharePermissionCallback (
    private val img: String,
    private val webApp: BaseWebApp,
    private val url: String,
    private val title: String,
    private val content: String,
    private val shareType: Int
    ): OnPermissionCallback {
    override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
        val bitmap: Bitmap?
        if (img.startsWith("http")) {
            // Here url is the page to share and img is the image to fetch, so the two must not be
            // swapped.
            webApp.downLoadImageFile(url, title, content, img, shareType)
        } else {
            // For "data:image/jpeg;base64,AAAA" ss[1] is the Base64 payload. A string without a
            // comma makes ss[1] throw inside the try, which yields a null bitmap.
            val ss = img.split(",").toTypedArray()
            var bs: ByteArray? = null
            bitmap = try {
                bs = Base64.decode(ss[1], 0)
                // Base64.decode throws on malformed input and decodeByteArray returns null for
                // non-image bytes, so either failure skips the share without telling the user.
                BitmapFactory.decodeByteArray(bs, 0, bs.size)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            if (bitmap != null) {
                val name = System.currentTimeMillis().toString() + ".jpeg"
                // The timestamped name keeps each saved JPEG a separate file rather than reusing
                // one.
                val filePath: String = BaseConstants.downLoadPath + "/" + name
                if (ImageUtils.save(bitmap, filePath, Bitmap.CompressFormat.JPEG)) {
                    val file = File(filePath)
                    if (file.exists()) {
                        // The threshold is 102400 bytes. A 200 KB file takes doCompress with the
                        // page fields, while a 50 KB file is passed through compressImage and
                        // shared directly. A failed save or a missing file ends silently.
                        if (file.length() > 100 * 1024) {
                            //如果大于100kb，先压缩
                            webApp.doCompress(url, title, content, shareType, file)
                        } else {
                            val compress = webApp.compressImage(file.path)
                            webApp.shareWebPage(compress, url, title, content, shareType)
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

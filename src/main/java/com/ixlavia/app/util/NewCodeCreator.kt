package com.ixlavia.app.util

import android.graphics.Bitmap
import com.yzq.zxinglibrary.encode.CodeCreator

/** QR code images, as the zxing library's CodeCreator draws them. */
object NewCodeCreator {

    /** [content] as a width x height QR code, with [logo] in its middle when given. */
    fun createQRCode(content: String, width: Int, height: Int, logo: Bitmap?): Bitmap =
        CodeCreator.createQRCode(content, width, height, logo)
}

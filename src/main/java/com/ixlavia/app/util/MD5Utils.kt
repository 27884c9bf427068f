package com.ixlavia.app.util

import com.blankj.utilcode.util.EncryptUtils
import java.io.File

object MD5Utils {

    /** The file's MD5 in lower-case hex; "" when it can't be read. */
    fun getMD5(file: File): String = EncryptUtils.encryptMD5File2String(file).lowercase()
}

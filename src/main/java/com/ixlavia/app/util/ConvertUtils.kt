package com.ixlavia.app.util

import java.io.File

object ConvertUtils {

    /** The file's bytes, or null when it isn't a readable file. */
    fun parseByte(file: File): ByteArray? = if (file.isFile && file.canRead()) file.readBytes() else null
}

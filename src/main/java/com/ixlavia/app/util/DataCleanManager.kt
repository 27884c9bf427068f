package com.ixlavia.app.util

import android.content.Context
import android.text.format.Formatter
import com.ixlavia.base.BaseApplication
import java.io.File

/** The app's cache directories (internal and external): their size and their clearing. */
object DataCleanManager {

    fun getTotalCacheSize(context: Context): String =
        Formatter.formatFileSize(context, cacheDirs(context).sumOf { dir -> dir.walk().filter { it.isFile }.sumOf { it.length() } })

    fun clearAllCache() {
        cacheDirs(BaseApplication.CONTEXT).forEach { dir -> dir.listFiles()?.forEach { it.deleteRecursively() } }
    }

    private fun cacheDirs(context: Context): List<File> = listOfNotNull(context.cacheDir, context.externalCacheDir)
}

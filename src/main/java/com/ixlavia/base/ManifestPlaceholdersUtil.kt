package com.ixlavia.base

import android.app.Application
import android.content.pm.PackageManager
import android.os.Bundle

/**
 * Reads the build's manifest placeholders, given as <meta-data> of the application:
 * APP (1 YQC, 2 ZGJY, 3 SZYX cloud school, 4 YQC_JGB), APP_CODE, APP_NAME, clientId, clientSecret, loginType.
 */
class ManifestPlaceholdersUtil private constructor() {

    private var application: Application? = null

    fun setApplication(application: Application) {
        this.application = application
    }

    companion object {
        private val instance = ManifestPlaceholdersUtil()

        @JvmStatic
        fun getInstance(): ManifestPlaceholdersUtil = instance

        private fun metaData(): Bundle? {
            val context = instance.application ?: BaseApplication.CONTEXT
            return context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA).metaData
        }

        @JvmStatic
        fun getInt(key: String): Int = metaData()?.get(key)?.toString()?.toIntOrNull() ?: 0

        @JvmStatic
        fun getString(key: String): String = metaData()?.get(key)?.toString() ?: ""
    }
}

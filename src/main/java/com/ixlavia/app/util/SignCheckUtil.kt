package com.ixlavia.app.util

import android.content.Context
import android.content.pm.PackageManager
import java.security.MessageDigest

/**
 * 签名校验: true only when the installed package is signed with the certificate whose SHA-1
 * fingerprint (AA:BB:… form) is given.
 */
class SignCheckUtil(private val context: Context, private val cer: String) {

    fun check(): Boolean = getCertificateSHA1Fingerprint()?.equals(cer.trim(), ignoreCase = true) == true

    @Suppress("DEPRECATION")
    private fun getCertificateSHA1Fingerprint(): String? {
        val info = try {
            context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_SIGNATURES)
        } catch (e: PackageManager.NameNotFoundException) {
            return null
        }
        val signature = info.signatures?.firstOrNull() ?: return null
        val digest = MessageDigest.getInstance("SHA1").digest(signature.toByteArray())
        return digest.joinToString(":") { "%02X".format(it) }
    }
}

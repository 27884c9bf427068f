/*
 * Answers which platform permission group a runtime permission belongs to. A fixed table is
 * inverted once, when the object is first used, into a map from permission to full group name, and
 * the lookup is a single map read.
 */
package com.zj.android_asm.permission

import android.Manifest.permission

/**
 * The platform's runtime permissions by permission group, as the system's permission controller groups them.
 */
object PermissionMapping {
    /**
     * Prefix joined to each short group key below to form the full group name.
     */
    private const val GROUP = "android.permission-group."

    /**
     * flatMap turns each group into pairs of member and prefixed group: CAMERA gives
     * android.permission.CAMERA to android.permission-group.CAMERA. If a permission were listed
     * twice, toMap would keep the later group.
     */
    private val groups = mapOf(
        "CALENDAR" to listOf(permission.READ_CALENDAR, permission.WRITE_CALENDAR),
        "CALL_LOG" to listOf(permission.READ_CALL_LOG, permission.WRITE_CALL_LOG, permission.PROCESS_OUTGOING_CALLS),
        "CAMERA" to listOf(permission.CAMERA),
        "CONTACTS" to listOf(permission.READ_CONTACTS, permission.WRITE_CONTACTS, permission.GET_ACCOUNTS),
        "LOCATION" to listOf(
            permission.ACCESS_FINE_LOCATION, permission.ACCESS_COARSE_LOCATION, permission.ACCESS_BACKGROUND_LOCATION
        ),
        "MICROPHONE" to listOf(permission.RECORD_AUDIO),
        "PHONE" to listOf(
            permission.READ_PHONE_STATE, permission.READ_PHONE_NUMBERS, permission.CALL_PHONE, permission.ADD_VOICEMAIL,
            permission.USE_SIP, permission.ANSWER_PHONE_CALLS, permission.ACCEPT_HANDOVER
        ),
        "SENSORS" to listOf(permission.BODY_SENSORS),
        "SMS" to listOf(
            permission.SEND_SMS, permission.RECEIVE_SMS, permission.READ_SMS, permission.RECEIVE_WAP_PUSH, permission.RECEIVE_MMS
        ),
        "STORAGE" to listOf(permission.READ_EXTERNAL_STORAGE, permission.WRITE_EXTERNAL_STORAGE),
        "READ_MEDIA_VISUAL" to listOf(permission.READ_MEDIA_IMAGES, permission.READ_MEDIA_VIDEO),
        "READ_MEDIA_AURAL" to listOf(permission.READ_MEDIA_AUDIO),
        "NOTIFICATIONS" to listOf(permission.POST_NOTIFICATIONS),
    ).flatMap { (group, members) -> members.map { it to GROUP + group } }.toMap()

    /** The permission's group name (android.permission-group.X), or null for a permission outside any group. */
    fun getGroupOfPlatformPermission(permission: String): String? = groups[permission]
}

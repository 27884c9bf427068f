/*
 * Lets Room keep EmployeeInfo, which UserInfo2 names in @TypeConverters, as one JSON text column;
 * null maps to null both ways.
 */
package com.ixlavia.base

import androidx.room.TypeConverter
import com.google.gson.Gson

/**
 * The company side of the logged-in user, stored in UserInfo2 as JSON.
 */
data class EmployeeInfo(
    val id: String? = null,
    val authStatus: String? = null,
    val tenantId: String? = null,
    val tenantName: String? = null,
    val mainOrgId: String? = null,
    val positionId: String? = null,
)

/**
 * Each call builds a new Gson, so the converter holds no state.
 */
class EmployeeInfoConverter {
    @TypeConverter
    fun objectToString(employeeInfo: EmployeeInfo?): String? = employeeInfo?.let { Gson().toJson(it) }

    @TypeConverter
    fun stringToObject(json: String?): EmployeeInfo? = json?.let { Gson().fromJson(it, EmployeeInfo::class.java) }
}

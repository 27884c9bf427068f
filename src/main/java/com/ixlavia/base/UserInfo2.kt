package com.ixlavia.base

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters

/**
 * The logged-in user's profile (POST /api/oauth/appUser/getUserInfo), kept as the single row of table UserInfo2.
 */
@Entity(tableName = "UserInfo2")
@TypeConverters(EmployeeInfoConverter::class)
data class UserInfo2(
    @PrimaryKey val key: Int = 0,
    val avatar: String? = null,
    val email: String? = null,
    val id: String? = null,
    val isEmployee: Int = 0,
    val mobile: String? = null,
    val nickName: String? = null,
    val sex: String? = null,
    val state: Int = 0,
    val ucenterId: String? = null,
    val birthday: String? = null,
    val ancestral: String? = null,
    val education: String? = null,
    val nation: String? = null,
    val idCard: String? = null,
    val isCertificated: Int = 0,
    val realName: String? = null,
    val imAccid: String? = null,
    val imToken: String? = null,
    val username: String? = null,
    val workDescribe: String? = null,
    val employeeInfo: EmployeeInfo? = null,
)

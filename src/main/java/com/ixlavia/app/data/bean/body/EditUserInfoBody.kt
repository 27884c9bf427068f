package com.ixlavia.app.data.bean.body

/**
 * No defaults: every field must be passed, though null is accepted.
 */
data class EditUserInfoBody(
    val ancestral: String?,
    val avatar: String?,
    val birthday: String?,
    val education: String?,
    val email: String?,
    val idCard: String?,
    val nation: String?,
    val nickName: String?,
    val sex: String?,
    val workDescribe: String?,
    val companyName: String?,
    val departmentName: String?,
    val postName: String?,
)

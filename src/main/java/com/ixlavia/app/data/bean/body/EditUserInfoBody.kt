package com.ixlavia.app.data.bean.body

/**
 * Every field defaults to null, so callers pass only the fields they change.
 */
data class EditUserInfoBody(
    val ancestral: String? = null,
    val avatar: String? = null,
    val birthday: String? = null,
    val education: String? = null,
    val email: String? = null,
    val idCard: String? = null,
    val nation: String? = null,
    val nickName: String? = null,
    val sex: String? = null,
    val workDescribe: String? = null,
    val companyName: String? = null,
    val departmentName: String? = null,
    val postName: String? = null,
    val name: String? = null,
    val country: String? = null,
    val mobilePhone: String? = null,
    val province: String? = null,
)

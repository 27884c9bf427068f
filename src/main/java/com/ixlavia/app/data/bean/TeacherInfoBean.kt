/*
 * Holds a teacher's profile and IM account details, with every field nullable.
 */
package com.ixlavia.app.data.bean

data class TeacherInfoBean(
    val headImg: String?,
    val id: Long?,
    val imAccid: String?,
    val imToken: String?,
    val introduction: String?,
    val nickName: String?,
    val roleName: String?,
    val tenantId: Long?
)

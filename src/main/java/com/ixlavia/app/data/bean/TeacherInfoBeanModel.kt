/*
 * Pairs a tenant ID string with a list of integer class status codes.
 */
package com.ixlavia.app.data.bean

data class TeacherInfoBeanModel(
    val tenantId: String,
    val classStatusList: List<Int>
)

/*
 * Active id, invite source, school id and user id, all nullable and none defaulted.
 */
package com.ixlavia.app.data.bean.body

data class SchoolUserLoginBody(
    val activeId: String?,
    val inviteSource: String?,
    val schoolId: String?,
    val userId: String?
)

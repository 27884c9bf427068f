/*
 * User id and school id, each null by default.
 */
package com.ixlavia.app.data.bean.body

data class UpdateStudentSchoolBody(
    val userId: String? = null,
    val schoolId: String? = null
)

/*
 * A school's project name, university name and logo.
 */
package com.ixlavia.app.data.bean

data class SchoolDetailBean(
    val projectName: String? = null,
    val universityName: String? = null,
    val logo: String? = null
)

/*
 * An enrolment district's id and name.
 */
package com.ixlavia.app.data.bean

data class SchoolEnrollDistrictBean(
    val id: String? = null,
    val name: String? = null
)

package com.ixlavia.app.data.bean

/** Address of a school's educational institution. */
data class SchoolEducationBean(
    val name: String? = null,
    val province: String? = null,
    val city: String? = null,
    val detailAddress: String? = null,
    val latitude: String? = null,
    val longitude: String? = null
)

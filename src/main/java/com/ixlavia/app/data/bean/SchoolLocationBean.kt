package com.ixlavia.app.data.bean

/** A service point; type is TEACHING, EXAM or EVALUATE. */
data class SchoolLocationBean(
    val type: String? = null,
    val name: String? = null,
    val mobile: String? = null,
    val provinceName: String? = null,
    val cityName: String? = null,
    val address: String? = null,
    val latitude: String? = null,
    val longitude: String? = null
)

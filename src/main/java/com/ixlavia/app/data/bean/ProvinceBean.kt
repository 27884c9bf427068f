package com.ixlavia.app.data.bean

data class ProvinceBean(
    val code: String? = null,
    val name: String? = null
)

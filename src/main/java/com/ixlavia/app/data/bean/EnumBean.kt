package com.ixlavia.app.data.bean

/** A server enum as Gson receives it, e.g. {"code":"WAIT","desc":"审核中"}. */
data class EnumBean(
    val code: String? = null,
    val desc: String? = null
)

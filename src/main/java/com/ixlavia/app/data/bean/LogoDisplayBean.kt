package com.ixlavia.app.data.bean

/** display 1 shows the logo banner for this app version. */
data class LogoDisplayBean(
    val version: String? = null,
    val display: Int? = null
)

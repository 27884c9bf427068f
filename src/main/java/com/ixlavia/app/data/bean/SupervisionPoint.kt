package com.ixlavia.app.data.bean

/** A play position (seconds) at which a check of type 1 (code) or 2 (face) is shown. */
data class SupervisionPoint(
    val type: Int,
    val trigger: Long
)

package com.ixlavia.app.data.bean

/** A transcoded copy of a video; templateType is FD, HD, SD or LD. */
data class TransCodeVideoBean(
    val templateType: String? = null,
    val url: String? = null
)

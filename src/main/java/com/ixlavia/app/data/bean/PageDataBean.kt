package com.ixlavia.app.data.bean

/** A piece of classroom content; type "courseVidoe" or "courseAudio" carries a playable url. */
data class PageDataBean(
    val type: String? = null,
    val name: String? = null,
    val url: String? = null
)

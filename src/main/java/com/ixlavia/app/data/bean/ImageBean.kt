package com.ixlavia.app.data.bean

/** An uploaded feedback image; sent back in FeedbackBody. */
data class ImageBean(
    val id: String? = null,
    val url: String? = null
)

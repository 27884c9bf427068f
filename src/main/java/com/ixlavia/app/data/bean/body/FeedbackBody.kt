/*
 * Feedback content, attached images, contact way and feedback type, each of which may be null.
 */
package com.ixlavia.app.data.bean.body

import com.ixlavia.app.data.bean.ImageBean

data class FeedbackBody(
    val content: String?,
    val images: List<ImageBean>?,
    val contactWay: String?,
    val feedbackType: String?
)

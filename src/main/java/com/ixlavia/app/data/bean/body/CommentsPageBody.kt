/*
 * A comments page request; page, size and model have no defaults, so the caller must give all
 * three.
 */
package com.ixlavia.app.data.bean.body

data class CommentsPageBody(
    val current: Int,
    val size: Int,
    val model: CommentsPageModelBody
)

/*
 * Page request of current page, page size and a NoticeModelBody filter.
 */
package com.ixlavia.app.data.bean.body

data class NoticeBody(
    val current: Int,
    val size: Int,
    val model: NoticeModelBody
)

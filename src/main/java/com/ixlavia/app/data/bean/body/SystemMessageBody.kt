/*
 * Defaults give page 1, size 10 and a model whose recipient id and read flag are both null.
 */
package com.ixlavia.app.data.bean.body

data class SystemMessageBody(
    val current: Int = 1,
    val size: Int = 10,
    val model: SystemMessageModel = SystemMessageModel()
)

data class SystemMessageModel(
    val recipientId: String? = null,
    val isRead: Boolean? = null
)

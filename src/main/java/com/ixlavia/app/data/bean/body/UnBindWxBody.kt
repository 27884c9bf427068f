/*
 * App id and user id, both nullable but required as arguments.
 */
package com.ixlavia.app.data.bean.body

data class UnBindWxBody(
    val appId: String?,
    val userId: String?
)

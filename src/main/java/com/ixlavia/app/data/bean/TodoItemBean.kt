/*
 * Holds one to-do entry; every field but handleState may be null, and handleState alone is mutable
 * after construction.
 */
package com.ixlavia.app.data.bean

data class TodoItemBean(
    val id: String?,
    val msgId: String?,
    val templateCodeType: String?,
    val bodyType: String?,
    val body: String?,
    val redirectUrl: String?,
    val platformType: String?,
    val serviceAccountResultVO: ServiceAccountBean?,
    val deadline: String?,
    val bizType: String?,
    val title: String?,
    var handleState: Int
)

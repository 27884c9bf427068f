/*
 * A live room with its id, its name and its roomId.
 */
package com.ixlavia.app.data.bean

data class LiveRoomBean(
    val id: String? = null,
    val name: String? = null,
    val roomId: String? = null
)

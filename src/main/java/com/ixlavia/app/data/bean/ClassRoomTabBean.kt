package com.ixlavia.app.data.bean

/**
 * A tab entry with a type code and its count kept as text.
 */
data class ClassRoomTabBean(
        val type: Int,
        val count: String?
)

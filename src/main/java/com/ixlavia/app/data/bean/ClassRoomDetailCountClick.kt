package com.ixlavia.app.data.bean

/**
 * Pairs a nullable click type with a nullable tab index.
 */
data class ClassRoomDetailCountClick(
        val type: Int?,
        val tabTypeIndex: Int?
)

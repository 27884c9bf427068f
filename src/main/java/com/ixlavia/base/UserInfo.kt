package com.ixlavia.base

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Table UserInfo of the local database; cleared at logout.
 */
@Entity(tableName = "UserInfo")
data class UserInfo(
    @PrimaryKey val id: String = "",
    val name: String? = null,
)

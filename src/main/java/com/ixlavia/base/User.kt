package com.ixlavia.base

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A login's result (POST /api/oauth/anyTenant/login and the token refresh): the token later calls carry.
 */
@Entity(tableName = "User")
data class User(
    @PrimaryKey val token: String = "",
    val expiration: String? = null,
    val expire: Long? = null,
)

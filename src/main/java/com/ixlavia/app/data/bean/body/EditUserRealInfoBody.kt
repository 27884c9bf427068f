/*
 * Pairs an id with a real name, and both values may be null.
 */
package com.ixlavia.app.data.bean.body

data class EditUserRealInfoBody(
    val id: String?,
    val realName: String?,
)

/*
 * A service account's avatar, name and introduction text.
 */
package com.ixlavia.app.data.bean

data class ServiceAccountBean(
    val avatar: String? = null,
    val name: String? = null,
    val introduction: String? = null
)

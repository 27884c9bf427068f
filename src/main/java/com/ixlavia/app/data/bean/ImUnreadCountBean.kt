/*
 * An unread IM count carried as a mutable, nullable string.
 */
package com.ixlavia.app.data.bean

data class ImUnreadCountBean(var num: String? = null)

/*
 * Holds only a nickname, which may be null.
 */
package com.ixlavia.app.data.bean

data class WxUserBean(val nickname: String? = null)

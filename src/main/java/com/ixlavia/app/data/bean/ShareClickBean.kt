/*
 * Wraps one mutable shareBtnClick string.
 */
package com.ixlavia.app.data.bean

data class ShareClickBean(var shareBtnClick: String? = null)

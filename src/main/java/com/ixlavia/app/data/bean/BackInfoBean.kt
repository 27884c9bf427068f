/*
 * Wraps one mutable backEvent string, which stays null unless it is passed or set.
 */
package com.ixlavia.app.data.bean

data class BackInfoBean(var backEvent: String? = null)

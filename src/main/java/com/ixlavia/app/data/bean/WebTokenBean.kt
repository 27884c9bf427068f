/*
 * Wraps a token string, which is mutable and null by default.
 */
package com.ixlavia.app.data.bean

data class WebTokenBean(var token: String? = null)

/*
 * Wraps the app type as a mutable, nullable string.
 */
package com.ixlavia.app.data.bean

data class WebAppTypeBean(var appType: String? = null)

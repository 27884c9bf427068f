/*
 * Wraps a version string, which is mutable and null by default.
 */
package com.ixlavia.app.data.bean

data class WebVersionBean(var version: String? = null)

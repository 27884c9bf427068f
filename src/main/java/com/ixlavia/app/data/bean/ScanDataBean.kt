/*
 * Wraps scanned content in a mutable, nullable string.
 */
package com.ixlavia.app.data.bean

data class ScanDataBean(var scanData: String? = null)

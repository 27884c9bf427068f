/*
 * Holds the exchangeToken string, which is mutable and null by default.
 */
package com.ixlavia.app.data.bean

data class SchoolTokenBean(var exchangeToken: String? = null)

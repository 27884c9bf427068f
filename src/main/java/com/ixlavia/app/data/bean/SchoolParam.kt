/*
 * Wraps a single nullable tenant id as a parameter object.
 */
package com.ixlavia.app.data.bean

data class SchoolParam(val tenantId: String?)

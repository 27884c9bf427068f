/*
 * Wraps a tenant's echoMap of logo and splash files.
 */
package com.ixlavia.app.data.bean

data class TenantBaseBean(val echoMap: TenantMapBean? = null)

/*
 * Wraps the company contact tree found under the key recursiveContactMap.
 */
package com.ixlavia.app.data.bean

data class CompanyTreeBean(val recursiveContactMap: CompanyContactBean? = null)

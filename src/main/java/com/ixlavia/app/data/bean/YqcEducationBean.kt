/*
 * Holds one education entry; name and shortName may be null, level may not.
 */
package com.ixlavia.app.data.bean

data class YqcEducationBean(val name: String?, val shortName: String?, val level: String)

/*
 * Holds the IM app id, which defaults to an empty string, not null.
 */
package com.ixlavia.app.data.bean

data class ImKeyBean(val netease_app_id: String = "")

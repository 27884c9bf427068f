/*
 * An uploaded file's id and URL.
 */
package com.ixlavia.app.data.bean

data class UploadFileBean(
    val id: String? = null,
    val url: String? = null
)

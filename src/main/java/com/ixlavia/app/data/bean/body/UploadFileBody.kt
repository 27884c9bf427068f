/*
 * Non-null school id, user id, file suffix and file bytes, plus a nullable file code.
 */
package com.ixlavia.app.data.bean.body

data class UploadFileBody(
    val schoolId: String,
    val userId: String,
    val fileSuffix: String,
    val fileBytes: ByteArray,
    val fileCode: String?
)

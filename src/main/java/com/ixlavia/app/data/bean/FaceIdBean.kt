package com.ixlavia.app.data.bean

/** Parameters for the Tencent face check. */
data class FaceIdBean(
    val id: String? = null,
    val faceId: String? = null,
    val agreementNo: String? = null,
    val openApiNonce: String? = null,
    val openApiUserId: String? = null,
    val openApiSign: String? = null
)

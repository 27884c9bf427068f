package com.ixlavia.app.data.bean

/** Signature fields for the NetEase live API. */
data class CheckSumBean(
    val appKey: String? = null,
    val nonce: String? = null,
    val curTime: String? = null,
    val checkSum: String? = null
)

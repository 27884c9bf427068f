package com.ixlavia.base

/**
 * The server's envelope: code 0 is success, msg the server's message, data the payload.
 */
data class AppResponse<T : Any>(val code: Int, val msg: String, val data: T)

/*
 * Models a request outcome as one of three cases. Success carries a payload, Error holds a local
 * error code with the caught exception and a message, and ErrorMessage holds the server's code and
 * msg. Both error cases extend ResultData<Nothing>, so either fits any ResultData<T>.
 */
package com.ixlavia.base

sealed class ResultData<out T> {
    open class Success<out T>(val data: T) : ResultData<T>() {
        override fun toString(): String {
            return "Success[data=$data]"
        }

    }

    data class Error(
        val errorCode: Int,
        val exception: Exception?=null,
        val errorMessage: String?= null
    ) : ResultData<Nothing>() {
        val code: Int get() = errorCode
        val message: String? get() = errorMessage

        override fun toString(): String {
            return "Error[exception=$exception]"
        }
    }

    /**
     * The server answered with a code other than 0: its code and msg as given.
     */
    data class ErrorMessage(val code: Int, val msg: String) : ResultData<Nothing>() {
        val message: String get() = msg
    }
}



const val LOCAL_ERROR_CODE = -123

const val LOCAL_ERROR_MESSAGE = "协议失败"

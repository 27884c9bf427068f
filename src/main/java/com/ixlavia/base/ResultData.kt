package com.ixlavia.base

/**
 * Because T is out, Error, a ResultData<Nothing>, can stand in for any ResultData<T>.
 */
sealed class ResultData<out T: Any> {
    open class Success<out T : Any>(val data: T) : ResultData<T>() {
        override fun toString(): String {
            return "Success[data=$data]"
        }

    }

    data class Error(
        val errorCode: Int,
        val exception: Exception?=null,
        val errorMessage: String?= null
    ) : ResultData<Nothing>() {
        /**
         * Only the exception is printed, not errorCode or errorMessage.
         */
        override fun toString(): String {
            return "Error[exception=$exception]"
        }
    }
}



const val LOCAL_ERROR_CODE = -123

const val LOCAL_ERROR_MESSAGE = "协议失败"

package com.ixlavia.base

import android.net.ParseException
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonParseException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import org.json.JSONException
import retrofit2.HttpException

/**
 * Any Exception thrown by call becomes ResultData.Error, except a CancellationException, which is
 * rethrown so that cancelling the coroutine stops it. When model is given, the error is also
 * posted to it as UI state.
 */
suspend fun <T> safeApiCall(
    call: suspend () -> ResultData<T>,
    model: MutableLiveData<ListModel<T>>?= null
): ResultData<T> {
    return try {
        call()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        var errorMessage = "未知错误"
        // This stays 0 for every failure that is not an HttpException, and for HTTP codes other
        // than 401, 400 and 409.
        var errorCode = 0
        when (e) {
            is UnknownHostException -> {
                errorMessage = "未知请求异常"
            }
            is SocketTimeoutException -> {
                errorMessage = "请求网络超时"
            }
            is HttpException -> {
                // This is empty for status codes other than 500, 404 and 403.
                errorMessage = convertStatusCode(e)
                if (e.code() == 401) errorCode = 40001
                if (e.code() == 400) errorCode = 40002
                if (e.code() == 409) errorCode = 40008
            }
            is JsonParseException, is ParseException, is JSONException -> {
                errorMessage = "数据解析错误"
            }
            else -> {
            }
        }
        if (model != null) {
            val tempModel = ListModel<T>(
                showLoading = false, showError = errorMessage,
                isRefresh = false
            )
            // postValue allows this to be called off the main thread.
            model.postValue(tempModel)
        }
        ResultData.Error(errorCode, e, errorMessage)
    }
}

/**
 * The form the requests use, `safeApiCall { … }` included: no UI state to post to.
 */
suspend fun <T> safeApiCall(call: suspend () -> ResultData<T>): ResultData<T> = safeApiCall(call, null)

fun convertStatusCode(e: HttpException): String {
    return when {
        e.code() == 500 -> {
            "系统繁忙~请稍后再试~"
        }
        e.code() == 404 -> {
            "请求地址不存在"
        }
        e.code() == 403 -> {
            "请求被服务器拒绝"
        }
        else -> ""
    }
}

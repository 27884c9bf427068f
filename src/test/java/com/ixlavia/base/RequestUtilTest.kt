/*
 * Checks that safeApiCall turns exceptions thrown by its call into ResultData.Error: HTTP failures
 * by status code, and a Gson parse failure by its message.
 */
package com.ixlavia.base

import com.google.gson.JsonParseException
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response

class RequestUtilTest {

    /**
     * The lambda only throws, so this cast succeeds only if safeApiCall catches the exception and
     * returns an Error.
     */
    private fun failWith(e: Exception): ResultData.Error =
        runBlocking { safeApiCall<String>(call = { throw e }) } as ResultData.Error

    /**
     * The error body is empty, so the status code is the only thing that varies.
     */
    private fun http(code: Int) = HttpException(Response.error<String>(code, "".toResponseBody()))

    @Test
    fun httpErrorsBecomeTheAppsLoginCodes() {
        assertEquals(40001, failWith(http(401)).code)
        assertEquals(40002, failWith(http(400)).code)
        assertEquals(40008, failWith(http(409)).code)
        assertEquals("请求地址不存在", failWith(http(404)).message)
        assertEquals(0, failWith(http(404)).code)
    }

    @Test
    fun parseErrorGivesItsMessage() {
        assertEquals("数据解析错误", failWith(JsonParseException("bad")).message)
    }
}

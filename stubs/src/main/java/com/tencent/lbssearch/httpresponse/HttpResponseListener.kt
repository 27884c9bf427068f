// Stand-in for the Tencent search SDK (served 4.3.9.9 lacks these calls): only what this app calls.
package com.tencent.lbssearch.httpresponse

interface HttpResponseListener<T> {
    fun onSuccess(statusCode: Int, result: T?)

    fun onFailure(statusCode: Int, message: String?, throwable: Throwable?)
}

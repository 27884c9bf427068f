// Stand-in for the NetEase IM UI kit core (com.netease.yunxin.kit:corekit-im, not served by any registry): only what this app calls.
package com.netease.yunxin.kit.corekit.im.provider

interface FetchCallback<T> {
    fun onSuccess(param: T?)

    fun onFailed(code: Int)

    fun onException(exception: Throwable?)
}

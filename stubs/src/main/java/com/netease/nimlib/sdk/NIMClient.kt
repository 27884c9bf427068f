// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served by any registry): services over the in-process store NimStore.
package com.netease.nimlib.sdk

import com.netease.nimlib.sdk.friend.FriendService
import com.netease.nimlib.sdk.friend.FriendServiceObserve
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.MsgServiceObserve
import com.netease.nimlib.sdk.msg.SystemMessageObserver
import com.netease.nimlib.sdk.team.TeamService
import com.netease.nimlib.sdk.uinfo.UserService

object NIMClient {
    private val services = mapOf(
        FriendService::class.java to FriendServiceImpl,
        FriendServiceObserve::class.java to FriendServiceObserveImpl,
        MsgService::class.java to MsgServiceImpl,
        MsgServiceObserve::class.java to MsgServiceObserveImpl,
        SystemMessageObserver::class.java to SystemMessageObserverImpl,
        TeamService::class.java to TeamServiceImpl,
        UserService::class.java to UserServiceImpl,
    )

    /**
     * Only the seven mapped interfaces resolve here; any other class, such as AuthService, which
     * the NetEase IM SDK provides, throws IllegalStateException.
     */
    @JvmStatic
    fun <T> getService(service: Class<T>): T = service.cast(services[service]) ?: error("no stand-in for $service")
}

fun interface Observer<T> {
    fun onEvent(event: T)
}

interface InvocationFuture<T> {
    fun setCallback(callback: RequestCallback<T>?)
}

class SDKOptions {
    @JvmField
    var appKey: String? = null
}

// Stand-in for the NetEase IM UI kit router (com.netease.yunxin.kit:corekit, not served by any registry): starts the
// Activity registered for a path with the params as Intent extras, or runs a registered action.
package com.netease.yunxin.kit.corekit.route

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import com.netease.nimlib.sdk.NimStore
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.yunxin.kit.corekit.im.IMKitClient

object XKitRouter {
    private val routes = HashMap<String, Any>()

    init {
        registerAction("imkit://chat/sendText.action") { _, params ->
            val type = SessionTypeEnum.values().firstOrNull { it.value == params["chat_sessionType"] } ?: SessionTypeEnum.P2P
            NimStore.send(MessageBuilder.createTextMessage(params["chat_sessionId"] as? String, type, params["chat_message_content"] as? String))
        }
    }

    @JvmStatic
    fun registerRouter(path: String, target: Class<*>) {
        routes[path] = target
    }

    @JvmStatic
    fun registerRouter(path: String, intent: Intent) {
        routes[path] = intent
    }

    fun registerAction(path: String, action: (Context, Map<String, Any?>) -> Unit) {
        routes[path] = action
    }

    @JvmStatic
    fun withKey(path: String) = Navigation(path)

    class Navigation(private val path: String) {
        private val params = LinkedHashMap<String, Any?>()
        private var context: Context? = null

        fun withParam(key: String, value: Any?) = apply { params[key] = value }

        fun withContext(context: Context?) = apply { this.context = context }

        /** False when the path is not registered or there is no context. */
        @Suppress("UNCHECKED_CAST")
        fun navigate(): Boolean {
            val ctx = context ?: IMKitClient.context ?: return false
            when (val target = routes[path]) {
                is Class<*>, is Intent -> {
                    val intent = if (target is Intent) Intent(target) else Intent(ctx, target as Class<*>)
                    intent.putExtras(bundleOf(*params.toList().toTypedArray()))
                    if (ctx !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    ctx.startActivity(intent)
                }
                null -> return false
                else -> (target as (Context, Map<String, Any?>) -> Unit)(ctx, params)
            }
            return true
        }

        companion object {
            @JvmStatic
            fun navigate(navigation: Navigation) = navigation.navigate()
        }
    }
}

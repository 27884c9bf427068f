/*
 * Sets up the IM kit for tests as the app's start does, logs a test account into IM, and finds
 * views of a class inside a screen. start registers both chat page routes and the custom
 * attachment type, so it goes before any chat screen opens. login then stores the IM id and starts
 * the call kit for that account.
 */
package com.ixlavia.app.im

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.ixlavia.app.ui.ChatGroupTeamActivity
import com.ixlavia.app.ui.ChatPersonalActivity
import com.ixlavia.app.view.ContactAttachment
import com.ixlavia.base.setImId
import com.netease.nimlib.sdk.auth.LoginInfo
import com.netease.yunxin.kit.chatkit.ui.ChatKitClient
import com.netease.yunxin.kit.corekit.im.IMKitClient
import com.netease.yunxin.kit.corekit.route.XKitRouter
import com.netease.yunxin.nertc.ui.CallKitUI
import org.robolectric.RuntimeEnvironment

/** The IM side of the app's start (WelcomeActivity's SDK set-up) and of a shell's IM login. */
object Im {
    private val app get() = RuntimeEnvironment.getApplication()

    fun start() {
        IMKitClient.init(app, null, null)
        XKitRouter.registerRouter("imkit://chat/p2pChat.fun.page", ChatPersonalActivity::class.java)
        XKitRouter.registerRouter("imkit://chat/teamChat.fun.page", ChatGroupTeamActivity::class.java)
        ChatKitClient.addCustomAttach(1005, ContactAttachment::class.java)
    }

    fun login(account: String) {
        IMKitClient.loginIM(LoginInfo(account, "token-$account"), null)
        setImId(account)
        CallKitUI.init(app, null)
    }

    /**
     * The search is depth first. A root of the wanted class is returned alone and its children are
     * not searched, so a matching group hides any matching views inside it. Otherwise every child
     * is searched in order.
     */
    fun <T : View> views(root: View, type: Class<T>): List<T> = when {
        type.isInstance(root) -> listOf(type.cast(root)!!)
        root is ViewGroup -> (0 until root.childCount).flatMap { views(root.getChildAt(it), type) }
        else -> emptyList()
    }

    inline fun <reified T : View> views(activity: Activity) = views(activity.window.decorView, T::class.java)
}

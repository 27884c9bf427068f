// Stand-in for the NetEase IM UI kit core (com.netease.yunxin.kit:corekit-im, not served by any registry): only what this app calls.
package com.netease.yunxin.kit.corekit.im.utils

import android.app.ActivityManager
import android.content.Context
import android.os.Process

object IMKitUtils {
    @JvmStatic
    fun isMainProcess(context: Context): Boolean {
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val name = manager.runningAppProcesses?.firstOrNull { it.pid == Process.myPid() }?.processName ?: return true
        return name == context.packageName
    }
}

/** The chat pages are the ones this app registers with XKitRouter. */
object RouterConstant {
    const val PATH_CHAT_P2P_PAGE = "imkit://chat/p2pChat.fun.page"
    const val PATH_CHAT_TEAM_PAGE = "imkit://chat/teamChat.fun.page"
    const val CHAT_ID_KRY = "chat_account_id"
}

// Stand-in for JCollectionAuth (cn.jiguang.sdk:jcore), which no registry serves: only what this app calls. Nothing is collected.
package cn.jiguang.api.utils

import android.content.Context

object JCollectionAuth {
    fun setAuth(context: Context, auth: Boolean) {}

    fun enableAutoWakeup(context: Context, enable: Boolean) {}
}

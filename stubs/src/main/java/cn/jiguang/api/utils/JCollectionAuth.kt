// Stand-in for JCollectionAuth (cn.jiguang.sdk:jcore), which no registry serves: only what this app calls.
package cn.jiguang.api.utils

import android.content.Context

object JCollectionAuth {
    var auth = false
        private set
    var autoWakeup = false
        private set

    fun setAuth(context: Context, auth: Boolean) {
        this.auth = auth
    }

    fun enableAutoWakeup(context: Context, enable: Boolean) {
        autoWakeup = enable
    }
}

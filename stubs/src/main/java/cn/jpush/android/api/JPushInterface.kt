// Stand-in for JPush (cn.jiguang.sdk:jpush), which no registry serves: only what this app calls. Nothing is registered or sent.
package cn.jpush.android.api

import android.content.Context

object JPushInterface {
    var debugMode = false
        private set
    var alias: String? = null
        private set

    fun init(context: Context) {}

    fun setDebugMode(debug: Boolean) {
        debugMode = debug
    }

    fun setAlias(context: Context, sequence: Int, alias: String?) {
        this.alias = alias
    }

    fun deleteAlias(context: Context, sequence: Int) {
        alias = null
    }
}

// Stand-in for JPush (cn.jiguang.sdk:jpush), which no registry serves: only what this app calls. Nothing is registered or sent.
package cn.jpush.android.api

import android.content.Context

object JPushInterface {
    fun init(context: Context) {}

    fun setDebugMode(debug: Boolean) {}

    fun setAlias(context: Context, sequence: Int, alias: String?) {}

    fun deleteAlias(context: Context, sequence: Int) {}
}

// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served by any registry): only what this app calls.
package com.netease.nimlib.sdk.auth

import java.io.Serializable

class LoginInfo(val account: String?, val token: String?) : Serializable {
    class LoginInfoBuilder private constructor(private val account: String?, private val token: String?) {
        fun build() = LoginInfo(account, token)

        companion object {
            @JvmStatic
            fun loginInfoDefault(account: String?, token: String?) = LoginInfoBuilder(account, token)
        }
    }
}

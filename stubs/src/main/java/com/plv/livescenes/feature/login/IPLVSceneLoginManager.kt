// Stand-in for IPLVSceneLoginManager (Polyv live SDK), which no registry serves: only what this app calls.
package com.plv.livescenes.feature.login

interface IPLVSceneLoginManager {
    interface OnLoginListener<T> {
        fun onLoginSuccess(t: T)

        fun onLoginFailed(msg: String?, throwable: Throwable?)
    }
}

// Stand-in for PLVSceneLoginManager (Polyv live SDK), which no registry serves: only what this app calls.
package com.plv.livescenes.feature.login

/** Checks the request locally (no Polyv server here): a complete request logs in to its channel. */
class PLVSceneLoginManager {
    fun loginLiveNew(
        appId: String?, appSecret: String?, userId: String?, channelId: String?,
        listener: IPLVSceneLoginManager.OnLoginListener<in PLVLiveLoginResult>
    ) {
        if (appId.isNullOrEmpty() || appSecret.isNullOrEmpty() || userId.isNullOrEmpty() || channelId.isNullOrEmpty()) {
            listener.onLoginFailed("appId, appSecret, userId or channelId is empty", null)
        } else {
            listener.onLoginSuccess(PLVLiveLoginResult(channelId))
        }
    }
}

// Stand-in for PLVSceneLoginManager (Polyv live SDK), which no registry serves: only what this app calls.
package com.plv.livescenes.feature.login

/** No Polyv server here: a request naming a channel logs in to it locally. */
class PLVSceneLoginManager {
    fun loginLiveNew(
        appId: String?, appSecret: String?, userId: String?, channelId: String?,
        listener: IPLVSceneLoginManager.OnLoginListener<in PLVLiveLoginResult>
    ) {
        if (channelId.isNullOrEmpty()) {
            listener.onLoginFailed("channelId is empty", null)
        } else {
            listener.onLoginSuccess(PLVLiveLoginResult(channelId))
        }
    }
}

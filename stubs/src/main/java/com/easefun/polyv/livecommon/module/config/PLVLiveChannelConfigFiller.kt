// Stand-in for PLVLiveChannelConfigFiller (Polyv live SDK), which no registry serves: only what this app calls.
package com.easefun.polyv.livecommon.module.config

object PLVLiveChannelConfigFiller {
    var userId: String? = null
        private set
    var appId: String? = null
        private set
    var appSecret: String? = null
        private set

    fun setupAccount(userId: String?, appId: String?, appSecret: String?) {
        this.userId = userId
        this.appId = appId
        this.appSecret = appSecret
    }
}

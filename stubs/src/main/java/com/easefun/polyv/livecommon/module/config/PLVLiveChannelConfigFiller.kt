// Stand-in for PLVLiveChannelConfigFiller (Polyv live SDK), which no registry serves: only what this app calls. No live room is opened here.
package com.easefun.polyv.livecommon.module.config

object PLVLiveChannelConfigFiller {
    fun setupAccount(userId: String?, appId: String?, appSecret: String?) {}
}

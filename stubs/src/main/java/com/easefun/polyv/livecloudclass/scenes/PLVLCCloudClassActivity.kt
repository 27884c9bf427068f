// Stand-in for PLVLCCloudClassActivity (Polyv live SDK), which no registry serves: only what this app calls.
package com.easefun.polyv.livecloudclass.scenes

import android.app.Activity
import com.easefun.polyv.livecommon.module.utils.result.PLVLaunchResult
import com.plv.livescenes.config.PLVLiveChannelType
import com.plv.livescenes.playback.video.PLVPlaybackListType

object PLVLCCloudClassActivity {
    /**
     * Opens no room, unlike the Polyv SDK: both launchers here always return a failed result.
     */
    fun launchLive(
        activity: Activity, channelId: String?, channelType: PLVLiveChannelType?,
        viewerId: String?, viewerName: String?, viewerAvatar: String?
    ): PLVLaunchResult = PLVLaunchResult.notHere()

    fun launchPlayback(
        activity: Activity, channelId: String?, channelType: PLVLiveChannelType?,
        viewerId: String?, viewerName: String?, viewerAvatar: String?,
        videoId: String?, videoListType: PLVPlaybackListType
    ): PLVLaunchResult = PLVLaunchResult.notHere()
}

/*
 * Callback that receives a video player together with a possibly null swipe drawer, its state and
 * its progress.
 */
package com.ixlavia.app.ui.course

import com.yqc.drawer.SwipeDrawer
import xyz.doikki.videoplayer.player.VideoView

interface ISwipeDrawerListener {
    fun onChange(player: VideoView, view: SwipeDrawer?, state: Int, progress: Float)
}

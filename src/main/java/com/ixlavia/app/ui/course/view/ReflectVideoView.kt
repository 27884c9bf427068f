package com.ixlavia.app.ui.course.view

import android.view.View
import com.ixlavia.app.R
import xyz.doikki.videoplayer.player.BaseVideoView

/** Gives the player's inner container (a protected field of DKPlayer's view) the id the course screen finds it by. */
object ReflectVideoView {
    fun setPlayerContainerId(player: BaseVideoView<*>) {
        val field = BaseVideoView::class.java.getDeclaredField("mPlayerContainer")
        field.isAccessible = true
        (field.get(player) as View).id = R.id.yx_video_player_container
    }
}

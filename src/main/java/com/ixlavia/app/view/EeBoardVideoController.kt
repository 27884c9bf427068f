package com.ixlavia.app.view

import android.content.Context
import com.ixlavia.app.R
import xyz.doikki.videocontroller.StandardVideoController

/** DKPlayer's standard controller with the EE-board lesson's layout. */
class EeBoardVideoController(context: Context) : StandardVideoController(context) {
    override fun getLayoutId(): Int = R.layout.layout_eeboard_video_controller
}

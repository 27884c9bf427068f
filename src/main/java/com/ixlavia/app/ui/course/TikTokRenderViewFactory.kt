/*
 * Supplies texture render views that pick their scale each time the video size is set. Portrait
 * videos are centre-cropped to fill, and others use the default scaling. Instances come only from
 * create.
 */
package com.ixlavia.app.ui.course

import android.content.Context
import xyz.doikki.videoplayer.player.VideoView
import xyz.doikki.videoplayer.render.IRenderView
import xyz.doikki.videoplayer.render.RenderViewFactory
import xyz.doikki.videoplayer.render.TextureRenderView

/** Renders upright videos cropped to fill the screen and wide ones whole, as short-video players do. */
class TikTokRenderViewFactory private constructor() : RenderViewFactory() {
    override fun createRenderView(context: Context): IRenderView = object : TextureRenderView(context) {
        override fun setVideoSize(videoWidth: Int, videoHeight: Int) {
            super.setVideoSize(videoWidth, videoHeight)
            // A square video counts as not portrait and keeps the default scaling.
            setScaleType(if (videoHeight > videoWidth) VideoView.SCREEN_SCALE_CENTER_CROP else VideoView.SCREEN_SCALE_DEFAULT)
        }
    }

    companion object {
        fun create() = TikTokRenderViewFactory()
    }
}

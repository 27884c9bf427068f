package com.ixlavia.app.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.widget.FrameLayout
import xyz.doikki.videoplayer.controller.ControlWrapper
import xyz.doikki.videoplayer.controller.IControlComponent

/** A player overlay built from [layoutId]; subclasses react to the player's states they care about. */
open class ControlComponentView(context: Context, layoutId: Int) : FrameLayout(context), IControlComponent {
    protected var controlWrapper: ControlWrapper? = null

    init {
        if (layoutId != 0) LayoutInflater.from(context).inflate(layoutId, this, true)
    }

    override fun attach(controlWrapper: ControlWrapper) {
        this.controlWrapper = controlWrapper
    }

    override fun getView(): View = this
    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) {}
    override fun onPlayStateChanged(playState: Int) {}
    override fun onPlayerStateChanged(playerState: Int) {}
    override fun setProgress(duration: Int, position: Int) {}
    override fun onLockStateChanged(isLocked: Boolean) {}
}

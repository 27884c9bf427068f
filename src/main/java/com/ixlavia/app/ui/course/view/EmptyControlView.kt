/*
 * Stands in for the player's controls on a classroom page. It joins the control components only to
 * share their show and hide. Every other callback is empty, and it keeps no reference to the
 * wrapper.
 */
package com.ixlavia.app.ui.course.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.widget.FrameLayout
import xyz.doikki.videoplayer.controller.ControlWrapper
import xyz.doikki.videoplayer.controller.IControlComponent

/** A classroom page's place for the player's controls: it shows and hides with them and draws nothing itself. */
class EmptyControlView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs), IControlComponent {

    override fun attach(controlWrapper: ControlWrapper) {}
    override fun getView(): View = this

    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) {
        // INVISIBLE rather than GONE keeps its place in the layout while hidden.
        visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
    }

    /**
     * State, progress and lock changes are ignored here.
     */
    override fun onPlayStateChanged(playState: Int) {}
    override fun onPlayerStateChanged(playerState: Int) {}
    override fun setProgress(duration: Int, position: Int) {}
    override fun onLockStateChanged(isLocked: Boolean) {}
}

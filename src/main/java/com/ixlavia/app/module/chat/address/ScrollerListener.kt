package com.ixlavia.app.module.chat.address

/** Told which section of the BubbleScroller the finger is on. */
interface ScrollerListener {
    fun onScrollPositionChanged(percentage: Float, sectionPosition: Int)

    fun onSectionClicked(sectionPosition: Int)
}

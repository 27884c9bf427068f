/*
 * Turns a horizontal ViewPager into a vertical one. The page transformer cancels the sideways
 * slide and moves pages up and down. Touch events have their coordinates swapped and scaled before
 * the pager sees them, so a vertical drag reads as a horizontal one.
 */
package com.ixlavia.app.ui.course

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.viewpager.widget.ViewPager

/** A ViewPager that pages up and down: pages slide vertically and vertical drags turn them. */
class VerticalViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs) {

    init {
        setPageTransformer(true) { page: View, position: Float ->
            page.translationX = page.width * -position
            page.translationY = page.height * position
        }
        overScrollMode = OVER_SCROLL_NEVER
    }

    private fun swapXY(ev: MotionEvent): MotionEvent {
        // The scale maps between the two axes. In a 1080x1920 view, a touch at (100, 1500) becomes
        // (843.75, about 177.8).
        val x = ev.x / width * height
        val y = ev.y / height * width
        ev.setLocation(y, x)
        return ev
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        val intercepted = super.onInterceptTouchEvent(swapXY(ev))
        // Swapping again restores the original coordinates, so children that are not intercepted
        // get the real touch position.
        swapXY(ev)
        return intercepted
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean = super.onTouchEvent(swapXY(ev))
}

package com.ixlavia.app.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.widget.NestedScrollView

/**
 * A scroll view with anchor views (the sections of a page): scrolls to an anchor on request and
 * tells its listener which anchor is at the top as the user scrolls.
 */
class AnchorPointScrollView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : NestedScrollView(context, attrs) {

    interface OnViewPointChangeListener {
        fun onScrollPointChangeRatio(previousFleeRatio: Float, nextEnterRatio: Float, previousPosition: Int, scrollPixel: Int, isScrollBottom: Boolean)
        fun onPointChange(position: Int, isScrollBottom: Boolean)
        fun onScrollPointChange(position: Int, oldPosition: Int, distance: Int)
    }

    private val anchors = mutableListOf<View>()
    private var fixBottom = false
    private var scrollOffset = 0
    private var point = 0
    private var listener: OnViewPointChangeListener? = null

    fun addScrollView(vararg views: View) {
        anchors.addAll(views)
    }

    /** With fixBottom, reaching the bottom makes the last anchor the current one. */
    fun setFixBottom(fixBottom: Boolean) {
        this.fixBottom = fixBottom
    }

    fun setScrollOffset(offset: Int) {
        scrollOffset = offset
    }

    fun setOnViewPointChangeListener(listener: OnViewPointChangeListener?) {
        this.listener = listener
    }

    fun scrollToView(index: Int) {
        val view = anchors.getOrNull(index) ?: return
        smoothScrollTo(0, topOf(view) - scrollOffset)
    }

    /** The view's top inside the scrolled content. */
    private fun topOf(view: View): Int {
        var y = 0
        var v: View = view
        while (v.parent !== this) {
            y += v.top
            v = v.parent as? View ?: return y
        }
        return y
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        if (anchors.isEmpty()) return
        val bottom = !canScrollVertically(1)
        val tops = anchors.map { topOf(it) - scrollOffset }
        var position = maxOf(tops.indexOfLast { it <= t }, 0)
        if (fixBottom && bottom) position = anchors.size - 1
        val height = maxOf(anchors[position].height, 1)
        val flee = ((t - tops[position]).toFloat() / height).coerceIn(0f, 1f)
        listener?.onScrollPointChangeRatio(flee, if (position + 1 < tops.size) flee else 0f, position, t, bottom)
        if (position != point) {
            val old = point
            point = position
            listener?.onScrollPointChange(position, old, t - tops[position])
            listener?.onPointChange(position, bottom)
        }
    }
}

/*
 * Draws the adapter's section titles in a column and maps a touch's height to a section, which it
 * highlights and reports to the ScrollerListener: with the raw fraction on down and move, as a
 * click on up. showSectionHighlight is public, so the highlight can also be set from outside
 * without a touch.
 */
package com.ixlavia.app.module.chat.address

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/** The section letters of the contact list, top to bottom; touching a letter reports its section. */
class BubbleScroller @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private var adapter: ContactScrollerAdapter? = null
    private var listener: ScrollerListener? = null
    /**
     * -1 means no section is highlighted; setting a new adapter resets to it.
     */
    private var highlight = -1
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.CENTER
        textSize = 12 * resources.displayMetrics.scaledDensity
    }

    fun setSectionScrollAdapter(adapter: ContactScrollerAdapter?) {
        this.adapter = adapter
        highlight = -1
        invalidate()
    }

    fun setScrollerListener(listener: ScrollerListener?) {
        this.listener = listener
    }

    fun showSectionHighlight(section: Int) {
        if (section != highlight) {
            highlight = section
            invalidate()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = (paint.textSize * 2).toInt() + paddingLeft + paddingRight
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), getDefaultSize(suggestedMinimumHeight, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        val titles = adapter?.titles ?: return
        // Each title gets an equal band of the height; coerceAtLeast(1) keeps step finite when the
        // list has no titles.
        val step = height.toFloat() / titles.size.coerceAtLeast(1)
        titles.forEachIndexed { i, title ->
            paint.color = if (i == highlight) Color.parseColor("#2E7CF6") else Color.GRAY
            // Centred in its band; adding a third of the text size pushes the baseline down so the
            // glyph sits near the band's middle rather than above it.
            canvas.drawText(title, width / 2f, step * i + step / 2 + paint.textSize / 3, paint)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val count = adapter?.titles?.size ?: 0
        if (count == 0 || height == 0) return false
        val percentage = (event.y / height).coerceIn(0f, 1f)
        // Example: 26 titles on a 520 px view, a touch at y 130 gives 0.25 and section 6; a touch
        // at the very bottom gives 1.0, which would be 26, so it is capped at 25.
        val section = (percentage * count).toInt().coerceAtMost(count - 1)
        showSectionHighlight(section)
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> listener?.onScrollPositionChanged(percentage, section)
            MotionEvent.ACTION_UP -> listener?.onSectionClicked(section)
        }
        return true
    }
}

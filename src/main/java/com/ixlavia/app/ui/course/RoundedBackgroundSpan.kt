/*
 * Draws a span of text as a tag in its own colour and size on a rounded background. getSize
 * reserves the width of the text plus four paddings. draw fills only text plus two paddings,
 * leaving a gap after the tag. Both use a copy of the line's paint with the tag's text size.
 */
package com.ixlavia.app.ui.course

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.style.ReplacementSpan

/**
 * A tag in a line of text: the text in its own colour and size on a rounded background.
 */
open class RoundedBackgroundSpan(
    private val backgroundColor: Int,
    private val textColor: Int,
    private val cornerRadius: Int,
    private val padding: Int,
    private val textSize: Int,
) : ReplacementSpan() {

    /**
     * Changes go to a copy, so the text after the span keeps its own size and colour.
     */
    private fun tagPaint(paint: Paint) = Paint(paint).also { it.textSize = textSize.toFloat() }

    override fun getSize(paint: Paint, text: CharSequence, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int =
        (tagPaint(paint).measureText(text, start, end) + padding * 4).toInt()

    override fun draw(canvas: Canvas, text: CharSequence, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        val tag = tagPaint(paint)
        val width = tag.measureText(text, start, end) + padding * 2
        val metrics = tag.fontMetrics
        // The tag is centred on the line's full height, not on its baseline.
        val centre = (top + bottom) / 2f
        // Ascent is negative, so this is the font height plus one padding, split half above and
        // half below.
        val height = metrics.descent - metrics.ascent + padding
        tag.color = backgroundColor
        canvas.drawRoundRect(RectF(x, centre - height / 2, x + width, centre + height / 2), cornerRadius.toFloat(), cornerRadius.toFloat(), tag)
        tag.color = textColor
        // This baseline centres the glyphs vertically. For example, ascent -20, descent 5 and
        // centre 50 put the baseline at 57.5.
        canvas.drawText(text, start, end, x + padding, centre - (metrics.ascent + metrics.descent) / 2, tag)
    }
}

/** The same tag, as the class-file lists name it. */
typealias RoundedBackgroundSpanNew = RoundedBackgroundSpan

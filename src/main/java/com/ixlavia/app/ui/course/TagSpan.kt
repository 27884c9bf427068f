/*
 * Draws a run of text as a tag: a filled rounded rectangle with the text centred on it, sized from
 * its own paint rather than the TextView's. The framework calls getSize before draw, and getSize
 * stores the width in mSpanWidth, which both drawing steps then read. draw paints the rectangle
 * first and the text second, so the text sits on top. Both steps share one lazily built Paint, so
 * each step resets its style and colour first.
 */
package com.ixlavia.app.ui.course

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.style.ReplacementSpan
import android.util.Log

class TagSpan(
    private val mTextSize: Float,
    private val mHorizontalPadding: Float,
    private val mVerticalPadding: Float,
    private val mMargin: Float,
    private val mBorderWidth: Float,
    private val mRadius: Float,
    private val mBgColor: Int,
    private val mTextColor: Int
) :ReplacementSpan() {

    /**
     * Written only by getSize. If draw ran before any getSize, the width would be 0 and the tag
     * would get no usable width.
     */
    private var mSpanWidth = 0f

    private val mPaint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            textSize = mTextSize
            color = mTextColor
            textAlign = Paint.Align.CENTER
        }
    }

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        text?.subSequence(start,end)?.toString()?.let {
            // Width is the text measured with mPaint plus padding and margin on both sides. For
            // example, text 30 px, padding 4 and margin 2 give 30 + 8 + 4 = 42 px. fm is left
            // untouched, so line height still comes from the surrounding text.
            mSpanWidth = mPaint.measureText(it, 0, it.length) + 2 * mHorizontalPadding+ 2 * mMargin
            return mSpanWidth.toInt()
        }
        return 0
    }

    override fun draw(
        canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint
    ) {
        drawRect(canvas, text, start, end, x, top, y, bottom, paint)
        drawText(canvas, text, start, end, x, top, y, bottom, paint)
    }

    private fun drawText(
        canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint
    ) {
        mPaint.style = Paint.Style.FILL
        mPaint.color = mTextColor
        text?.subSequence(start,end)?.toString()?.let {
            val fontMetrics: Paint.FontMetrics = mPaint.fontMetrics
            // Centres the glyphs in the line. For example, top 0, bottom 40, ascent -10 and
            // descent 4 give 20 + 7 - 4 = 23, so the glyphs span 13 to 27 around the midpoint 20.
            val baseline = (bottom + top) / 2f + (fontMetrics.descent - fontMetrics.ascent) / 2f - fontMetrics.descent

            // With Align.CENTER, x plus half the span width is the tag's middle, because the
            // margins on the two sides are equal.
            canvas.drawText(
                it, x + mSpanWidth / 2, baseline, mPaint
            )
        }

    }

    private fun drawRect(
        canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint
    ) {
        Log.d("ddd", "drawRect() called with: canvas = $canvas, text = $text, start = $start, end = $end, x = $x, top = $top, y = $y, bottom = $bottom, paint = $paint")
        mPaint.style = Paint.Style.FILL
        mPaint.color = mBgColor

        val fontMetricsInt = mPaint.fontMetricsInt
        // top bottom是文字所在所有行的最上部和最下部
        // fontMetricsInt.top与fontMetricsInt.bottom是文字所在单行的边界
        val right = x + mSpanWidth - mMargin
        val fontHeight = fontMetricsInt.descent - fontMetricsInt.ascent
        val lineTop = -fontHeight / 2f - mVerticalPadding

        canvas.save()
        // Shifting the origin to the line's vertical middle lets the rectangle extend fontHeight/2
        // plus vertical padding evenly above and below zero. restore then undoes the shift for
        // later drawing.
        canvas.translate(0f, (top + bottom) / 2f)
        canvas.drawRoundRect(
            RectF(x + mMargin, lineTop, right , fontHeight / 2f + mVerticalPadding), mRadius, mRadius, mPaint
        )
        canvas.restore()
    }
}

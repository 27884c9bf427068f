package com.ixlavia.app.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * A speech bubble around its child: a rounded box with an arrow under its left part (the login
 * screens' hint above the WeChat button).
 */
class BubbleLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val arrow = 6 * resources.displayMetrics.density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#DD2526") }
    private val path = Path()

    init {
        setWillNotDraw(false)
        setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom + arrow.toInt())
    }

    override fun onDraw(canvas: Canvas) {
        val bottom = height - arrow
        path.reset()
        path.addRoundRect(0f, 0f, width.toFloat(), bottom, arrow, arrow, Path.Direction.CW)
        path.moveTo(arrow * 2, bottom)
        path.lineTo(arrow * 3, height.toFloat())
        path.lineTo(arrow * 4, bottom)
        path.close()
        canvas.drawPath(path, paint)
    }
}

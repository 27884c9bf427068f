package com.ixlavia.app.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.text.InputFilter
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * A code field drawn as [length] boxes, one typed character in each; [onComplete] gets the code
 * once every box is filled.
 */
class PasswordInputView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatEditText(context, attrs) {
    private val length = 6
    private val box = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE; strokeWidth = 2f; color = Color.GRAY }
    private val digit = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER; color = Color.BLACK }
    var onComplete: ((String) -> Unit)? = null

    init {
        filters = arrayOf(InputFilter.LengthFilter(length))
        isCursorVisible = false
        background = null
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, after: Int) {
        super.onTextChanged(s, start, before, after)
        if (s?.length == length) onComplete?.invoke(s.toString())
    }

    override fun onDraw(canvas: Canvas) {
        val w = width / length.toFloat()
        digit.textSize = height / 2f
        val typed = getText()?.toString() ?: ""
        for (i in 0 until length) {
            canvas.drawRect(i * w + 4, 4f, (i + 1) * w - 4, height - 4f, box)
            if (i < typed.length) canvas.drawText(typed, i, i + 1, i * w + w / 2, height / 2f + digit.textSize / 3, digit)
        }
    }
}

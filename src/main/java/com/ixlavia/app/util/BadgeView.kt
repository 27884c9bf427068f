package com.ixlavia.app.util

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView

/** A red round count badge. */
class BadgeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {
    init {
        setTextColor(Color.WHITE)
        textSize = 10f
        gravity = Gravity.CENTER
        background = GradientDrawable().apply {
            setColor(Color.RED)
            cornerRadius = 100f
        }
    }

    /** Shows the count; counts over 99 show "99+". */
    fun showBadge(count: String?) {
        text = if ((count?.toIntOrNull() ?: 0) > 99) "99+" else count
        visibility = if (count.isNullOrEmpty() || count == "0") GONE else VISIBLE
    }
}

package com.ixlavia.app.util

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.ixlavia.app.R

/** A bottom-bar tab (icon over title) with a red number badge at its top right. */
class BadgeLinearLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    private val badge: View = LayoutInflater.from(context).inflate(R.layout.layout_badge, this, false)
    private val badgeNum: TextView = badge.findViewById(R.id.tv_badge_num)

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        badgeNum.setTextColor(Color.WHITE)
        badgeNum.textSize = 9f
        badgeNum.setPadding(8, 0, 8, 0)
        badgeNum.background = GradientDrawable().apply {
            setColor(Color.RED)
            cornerRadius = 100f
        }
        badge.layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        badge.visibility = View.GONE
    }

    fun showBadge(text: String) {
        badgeNum.text = text
        if (badge.parent == null) addView(badge)
        badge.visibility = View.VISIBLE
    }

    fun hiddenBadge() {
        badge.visibility = View.GONE
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        if (badge.parent != null) {
            val left = width / 2 + badge.measuredHeight / 2
            badge.layout(left, 0, left + badge.measuredWidth, badge.measuredHeight)
        }
    }
}

/*
 * Inflates a fixed row layout into itself and exposes setters that write text into its two
 * TextViews.
 */
package com.ixlavia.app.view.item

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixlavia.app.R

/**
 * 左右结构：左侧为标题，右侧为内容
 */
class UserInfoItem(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {

    private val tvName: TextView

    private val tvContent: TextView


    init {

        // Passing this as root attaches the inflated views as children, which must happen before
        // the findViewById lookups below.
        LayoutInflater.from(context).inflate(R.layout.item_user_info_layout,this)

        tvName = findViewById(R.id.tv_title)
        tvContent = findViewById(R.id.tv_content)

    }

    fun setLeftString(leftText: String?) {
        tvName.text = leftText
    }

    fun setRightString(rightText: String?) {
        tvContent.text = rightText
    }
}

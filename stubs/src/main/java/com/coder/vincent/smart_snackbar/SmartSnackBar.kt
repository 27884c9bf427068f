// Stand-in for SmartSnackBar (com.coder.vincent:smart_snackbar), which no registry serves: only what this app calls.
package com.coder.vincent.smart_snackbar

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.coder.vincent.smart_snackbar.bean.SnackBarStyle
import com.google.android.material.snackbar.Snackbar

/** A material Snackbar shown at the top of the activity's content, with an action button. */
class SmartSnackBar private constructor(private val activity: AppCompatActivity) {
    private val config = Config()

    fun config(): Config = config

    fun show(msg: CharSequence, actionText: CharSequence, listener: (View) -> Unit) {
        val content = activity.findViewById<ViewGroup>(android.R.id.content)
        val bar = Snackbar.make(content, msg, Snackbar.LENGTH_LONG).setAction(actionText) { listener(it) }
        config.backgroundColor?.let { bar.setBackgroundTint(it) }
        config.messageColor?.let { bar.setTextColor(it) }
        (bar.view.layoutParams as? FrameLayout.LayoutParams)?.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
        val text = findMessage(bar.view)
        val icon = config.icon
        if (text != null && icon != null) {
            val density = activity.resources.displayMetrics.density
            val size = (config.iconSizeDp * density).toInt()
            ContextCompat.getDrawable(activity, icon)?.let { drawable ->
                drawable.setBounds(0, 0, size, size)
                text.setCompoundDrawables(drawable, null, null, null)
                text.compoundDrawablePadding = (config.iconPaddingDp * density).toInt()
            }
        }
        bar.show()
    }

    private fun findMessage(view: View): TextView? {
        if (view is TextView && view !is Button) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                findMessage(view.getChildAt(i))?.let { return it }
            }
        }
        return null
    }

    inner class Config {
        internal var backgroundColor: Int? = null
        internal var messageColor: Int? = null
        internal var icon: Int? = null
        internal var iconSizeDp = 24f
        internal var iconPaddingDp = 8f

        /**
         * The style argument is ignored in this stub, unlike SmartSnackBar, which themes the bar
         * with it; only the colours and icon set through this Config change the bar.
         */
        fun themeStyle(style: SnackBarStyle) = this

        fun backgroundColor(color: Int): Config {
            backgroundColor = color
            return this
        }

        fun messageColor(color: Int): Config {
            messageColor = color
            return this
        }

        fun icon(resId: Int): Config {
            icon = resId
            return this
        }

        fun iconSizeDp(size: Float): Config {
            iconSizeDp = size
            return this
        }

        /**
         * The position is ignored in this stub, unlike SmartSnackBar, which places the icon by it;
         * here the icon always goes before the message text.
         */
        fun iconPosition(position: Int) = this

        fun iconPaddingDp(padding: Float): Config {
            iconPaddingDp = padding
            return this
        }

        fun apply(): SmartSnackBar = this@SmartSnackBar
    }

    companion object {
        @JvmStatic
        fun top(activity: AppCompatActivity) = SmartSnackBar(activity)
    }
}

// Stand-in for SmartShow's SmartToast (com.coder.zzq:smartshow), which no registry serves: only what this app calls.
package com.coder.zzq.smartshow.toast

import android.view.Gravity
import android.widget.Toast
import com.coder.zzq.smartshow.core.SmartShow

object SmartToast {
    @JvmStatic
    fun showInCenter(msg: CharSequence?) = show(msg, Toast.LENGTH_SHORT, Gravity.CENTER)

    @JvmStatic
    fun showAtTop(msg: CharSequence?) = show(msg, Toast.LENGTH_SHORT, Gravity.TOP)

    @JvmStatic
    fun showLongAtTop(msg: CharSequence?) = show(msg, Toast.LENGTH_LONG, Gravity.TOP)

    /**
     * These six typed calls all show the same plain centred short toast, without the icons
     * SmartShow's typed toasts carry.
     */
    @JvmStatic
    fun info(msg: CharSequence?) = show(msg, Toast.LENGTH_SHORT, Gravity.CENTER)

    @JvmStatic
    fun success(msg: CharSequence?) = show(msg, Toast.LENGTH_SHORT, Gravity.CENTER)

    @JvmStatic
    fun error(msg: CharSequence?) = show(msg, Toast.LENGTH_SHORT, Gravity.CENTER)

    @JvmStatic
    fun warning(msg: CharSequence?) = show(msg, Toast.LENGTH_SHORT, Gravity.CENTER)

    @JvmStatic
    fun fail(msg: CharSequence?) = show(msg, Toast.LENGTH_SHORT, Gravity.CENTER)

    @JvmStatic
    fun complete(msg: CharSequence?) = show(msg, Toast.LENGTH_SHORT, Gravity.CENTER)

    private fun show(msg: CharSequence?, duration: Int, gravity: Int) {
        val toast = Toast.makeText(SmartShow.application, msg ?: "", duration)
        toast.setGravity(gravity or Gravity.CENTER_HORIZONTAL, 0, if (gravity == Gravity.TOP) 200 else 0)
        toast.show()
    }
}

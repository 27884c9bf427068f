package com.ixlavia.app.util

import android.content.Context
import android.widget.Toast

object ToastUtil {
    /** Shows [msg] as a toast; a [duration] over two seconds (in ms) shows it long. */
    @JvmStatic
    fun ShowMsg(context: Context, msg: String, duration: Int) {
        Toast.makeText(context, msg, if (duration > 2000) Toast.LENGTH_LONG else Toast.LENGTH_SHORT).show()
    }
}

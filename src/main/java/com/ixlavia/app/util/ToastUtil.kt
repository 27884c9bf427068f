package com.ixlavia.app.util

import android.content.Context
import android.widget.Toast

object ToastUtil {

    /** A toast of [msg]; durations over two seconds show it long. */
    fun ShowMsg(context: Context, msg: String, duration: Int) {
        Toast.makeText(context, msg, if (duration > 2000) Toast.LENGTH_LONG else Toast.LENGTH_SHORT).show()
    }
}

package com.ixlavia.app.util

import android.os.CountDownTimer
import android.widget.TextView

/** The 60 s wait before another SMS code can be asked for, counted down on the get-code label. */
class CodeTimer(private val label: TextView) : CountDownTimer(60 * 1000L, 1000L) {
    override fun onTick(millisUntilFinished: Long) {
        label.isEnabled = false
        label.text = "${millisUntilFinished / 1000}秒后重新获取"
    }

    override fun onFinish() {
        label.isEnabled = true
        label.text = "重新获取"
    }
}

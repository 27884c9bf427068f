/*
 * Bottom sheet for choosing a sex. Each of the two options posts a String code on the "sex_choice"
 * bus key and then closes the sheet, while cancel only closes it.
 */
package com.ixlavia.app.ui.dialog

import android.content.Context
import android.widget.TextView

import com.ixlavia.app.R
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.core.BottomPopupView

class SexChoiceDialog(context: Context) : BottomPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_sex_choice
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tvMan).setOnClickListener {
            // The man option posts "1" and the woman option posts "2", so observers of
            // "sex_choice" receive these as strings, not numbers.
            LiveEventBus.get("sex_choice", String::class.java).post("1")
            dismiss()
        }

        findViewById<TextView>(R.id.tvWoman).setOnClickListener {
            LiveEventBus.get("sex_choice", String::class.java).post("2")
            dismiss()
        }

        // The cancel id comes from com.ixlavia.cloud.R, not this module's R.
        findViewById<TextView>(com.ixlavia.cloud.R.id.tvCancel).setOnClickListener { dismiss() }
    }
}

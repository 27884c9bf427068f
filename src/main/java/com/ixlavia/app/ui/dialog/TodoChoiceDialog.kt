package com.ixlavia.app.ui.dialog

import android.content.Context
import android.widget.TextView

import com.ixlavia.app.R
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.core.BottomPopupView

class TodoChoiceDialog(context: Context) : BottomPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_todo_choice
    }

    override fun onCreate() {
        super.onCreate()
        val tvDone = findViewById<TextView>(R.id.tvDone)
        val tvUndo = findViewById<TextView>(R.id.tvUndo)
        // The cancel id lives in com.ixlavia.cloud.R, while the other ids use com.ixlavia.app.R.
        val tvCancel = findViewById<TextView>(com.ixlavia.cloud.R.id.tvCancel)

        tvDone.setOnClickListener {
            LiveEventBus.get("todo_choice", Int::class.java).post(1)
            dismiss()
        }

        tvUndo.setOnClickListener {
            LiveEventBus.get("todo_choice", Int::class.java).post(2)
            dismiss()
        }

        tvCancel.setOnClickListener {
            dismiss()
        }

        // Looked up inline rather than kept in a local. Tapping it closes the sheet without an
        // event, the same as cancel.
        findViewById<TextView>(R.id.tvDo).setOnClickListener {
            dismiss()
        }
    }
}

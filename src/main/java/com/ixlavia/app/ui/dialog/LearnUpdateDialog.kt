/*
 * Confirmation dialog that shows the given text; confirm posts true on the update_video
 * LiveEventBus key and then dismisses, while cancel only dismisses. The update itself is left to
 * whoever observes that key.
 */
package com.ixlavia.app.ui.dialog

import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatDialog

import com.allen.library.SuperButton
import com.coder.zzq.smartshow.dialog.NormalDialog
import com.ixlavia.cloud.R
import com.jeremyliao.liveeventbus.LiveEventBus

class LearnUpdateDialog(val content: String?) : NormalDialog<LearnUpdateDialog>() {

    override fun provideContentLayout(): Int {
        return com.ixlavia.app.R.layout.dialog_learn_update
    }

    override fun initView(dialog: AppCompatDialog?, contentView: View?) {
        super.initView(dialog, contentView)
        val sbCancel = contentView?.findViewById<SuperButton>(R.id.sbCancel)
        val sbSure = contentView?.findViewById<SuperButton>(com.ixlavia.app.R.id.sbSure)
        // A null content leaves the text view empty; because of the safe calls, a missing view
        // leaves its control unwired rather than throwing.
        contentView?.findViewById<TextView>(R.id.tvContent)?.text = content
        sbCancel?.setOnClickListener {
            this.dismiss()
        }
        sbSure?.setOnClickListener {
            LiveEventBus.get("update_video",Boolean::class.java).post(true)
            this.dismiss()
        }
    }

}

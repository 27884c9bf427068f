/*
 * Dialog built on SmartShow's NormalDialog that shows the dialog_trial_done layout and closes when
 * its sbDone button is tapped.
 */
package com.ixlavia.app.ui.dialog

import android.view.View
import androidx.appcompat.app.AppCompatDialog

import com.allen.library.SuperButton
import com.coder.zzq.smartshow.dialog.NormalDialog
import com.ixlavia.cloud.R

/**
 * 试用结束dialog
 */
class TrialDoneDialog : NormalDialog<TrialDoneDialog>() {

    override fun provideContentLayout(): Int {
        return com.ixlavia.app.R.layout.dialog_trial_done
    }

    /**
     * The safe calls mean that a null content view or a missing button leaves the dialog with no
     * close handler instead of crashing.
     */
    override fun initView(dialog: AppCompatDialog?, contentView: View?) {
        super.initView(dialog, contentView)

        // The button id is taken from com.ixlavia.cloud.R, though the layout comes from
        // com.ixlavia.app.R.
        contentView?.findViewById<SuperButton>(R.id.sbDone)
            ?.setOnClickListener {
                this.dismiss()
            }
    }
}

/*
 * Second policy prompt, shown after a refusal. Agree dismisses, stores acceptance and posts true
 * on "policy_agree", as the first dialog does. Disagree dismisses and finishes every activity.
 */
package com.ixlavia.app.ui.dialog

import android.content.Context
import android.view.View
import androidx.appcompat.app.AppCompatDialog
import com.allen.library.SuperButton
import com.blankj.utilcode.util.ActivityUtils
import com.coder.zzq.smartshow.dialog.NormalDialog
import com.ixlavia.app.R
import com.ixlavia.base.setPolicy
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * Asked after the policy is declined: agreeing accepts it as PolicyDialog does, declining again
 * closes the app.
 */
class PolicyConfirmDialog(val context: Context) : NormalDialog<PolicyConfirmDialog>() {

    override fun provideContentLayout(): Int = R.layout.dialog_policy_confirm

    override fun initView(dialog: AppCompatDialog?, contentView: View?) {
        super.initView(dialog, contentView)
        contentView?.findViewById<SuperButton>(R.id.tvAgree)?.setOnClickListener {
            dismiss()
            // Acceptance is stored before the event is posted, so listeners that react to
            // "policy_agree" already see it.
            setPolicy(true)
            LiveEventBus.get("policy_agree", Boolean::class.java).post(true)
        }
        contentView?.findViewById<SuperButton>(R.id.tvDisagree)?.setOnClickListener {
            dismiss()
            // Finishing all activities ends the app's screens instead of returning to the one that
            // asked.
            ActivityUtils.finishAllActivities()
        }
    }
}

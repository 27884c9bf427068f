/*
 * Shows a sign-in dialog whose layout comes from provideContentLayout and whose controls are wired
 * in initView: the close icon only dismisses, and the sign-in button shows a top toast and then
 * dismisses.
 */
package com.ixlavia.app.ui.dialog

import android.view.View
import android.widget.ImageView

import androidx.appcompat.app.AppCompatDialog

import com.allen.library.SuperButton
import com.coder.zzq.smartshow.dialog.NormalDialog
import com.coder.zzq.smartshow.toast.SmartToast
import com.ixlavia.cloud.R

class EeBoardSignInDialog : NormalDialog<EeBoardSignInDialog>(){

    //----------------页面布局----------------
    override fun provideContentLayout(): Int {
        return com.ixlavia.app.R.layout.dialog_eeboard_sign_in
    }


    /**
     * Views are looked up with safe calls, so a null contentView or a missing id leaves that
     * control without a listener instead of throwing.
     */
    override fun initView(dialog: AppCompatDialog?, contentView: View?) {
        super.initView(dialog, contentView)
        // ivClose comes from the imported com.ixlavia.cloud.R, while the layout and sbSignIn come
        // from com.ixlavia.app.R.
        contentView?.findViewById<ImageView>(R.id.ivClose)?.setOnClickListener {
            this.dismiss()
        }
        contentView?.findViewById<SuperButton>(com.ixlavia.app.R.id.sbSignIn)?.setOnClickListener {
            SmartToast.showAtTop("打卡成功")
            this.dismiss()
        }
    }

}

/*
 * Agreement dialog shown before login. Agreeing dismisses it and then signals login on a
 * LiveEventBus key picked by type: 1 posts do_login, 2 posts do_login2, and any other value posts
 * nothing. Declining only dismisses, and the two clause links open URLs from string resources in
 * CustomWebActivity without closing the dialog.
 */
package com.ixlavia.app.ui.dialog

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatDialog

import com.allen.library.SuperButton
import com.coder.zzq.smartshow.dialog.NormalDialog
import com.ixlavia.app.R
import com.ixlavia.app.ui.CustomWebActivity
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * The context is kept so the clause handlers can read string resources and start the web activity.
 */
class LoginAgreeDialog(val context: Context,val type:Int) : NormalDialog<LoginAgreeDialog>(){

    override fun provideContentLayout(): Int {
        return R.layout.dialog_login_agree
    }


    override fun initView(dialog: AppCompatDialog?, contentView: View?) {
        super.initView(dialog, contentView)
        val sbAgree = contentView?.findViewById<SuperButton>(R.id.sbAgree)
        val tvNuAgree = contentView?.findViewById<TextView>(R.id.tvNuAgree)
        val tvUserClause = contentView?.findViewById<TextView>(com.ixlavia.cloud.R.id.tvUserClause)
        val tvClause = contentView?.findViewById<TextView>(com.ixlavia.cloud.R.id.tvClause)
        sbAgree?.setOnClickListener {
            this.dismiss()
            if (type ==1)LiveEventBus.get("do_login",Boolean::class.java).post(true)
            if (type ==2)LiveEventBus.get("do_login2",Boolean::class.java).post(true)
        }
        tvNuAgree?.setOnClickListener {
           this.dismiss()
        }
        tvUserClause?.setOnClickListener {
            val useUrl = context.getString(R.string.url_use)
            CustomWebActivity.startActivity(context, useUrl)
        }
        tvClause?.setOnClickListener {
            val privacyUrl = context.getString(R.string.url_privacy)
            CustomWebActivity.startActivity(context, privacyUrl)
        }
    }

}

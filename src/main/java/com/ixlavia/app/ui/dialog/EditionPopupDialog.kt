/*
 * Lets the user pick between the personal and company editions. Personal stores edition "1" and
 * posts 1 on the "switch_token" channel. Company branches on getAuthStatus: "0" or empty opens
 * BindCompanyActivity, "2", "3" or "4" opens SelectCompanyActivity, and "1" stores edition "2" and
 * posts 2. Any other status only closes the dialog.
 */
package com.ixlavia.app.ui.dialog

import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatDialog
import com.allen.library.SuperButton
import com.blankj.utilcode.util.ActivityUtils
import com.coder.zzq.smartshow.dialog.NormalDialog
import com.ixlavia.app.R
import com.ixlavia.app.ui.BindCompanyActivity
import com.ixlavia.app.ui.SelectCompanyActivity
import com.ixlavia.base.getAuthStatus
import com.ixlavia.base.setEditionVersion
import com.jeremyliao.liveeventbus.LiveEventBus

class EditionPopupDialog : NormalDialog<EditionPopupDialog>(){

    override fun provideContentLayout(): Int = R.layout.dialog_edition_popoup

    override fun initView(dialog: AppCompatDialog, contentView: View?) {
        super.initView(dialog, contentView)
        // Gives the dialog window the bg_radius_t_10 drawable as its background.
        windowBackground(R.drawable.bg_radius_t_10)

        val btnPersonal = contentView?.findViewById<SuperButton>(R.id.btnPersonal)
        val btnCompany= contentView?.findViewById<SuperButton>(R.id.btnCompany)
        val ivClose=contentView?.findViewById<ImageView>(com.ixlavia.cloud.R.id.ivClose)

        btnPersonal?.setOnClickListener {
            // The dialog is dismissed before the edition is stored and the switch is broadcast.
            dismiss()
            setEditionVersion("1")
            LiveEventBus.get("switch_token", Int::class.java).post(1)
        }

        btnCompany?.setOnClickListener {
            dismiss()
            // getAuthStatus is read again for each comparison rather than being kept in a local
            // value.
            if(getAuthStatus()=="0" ||getAuthStatus()=="" ){
                ActivityUtils.startActivity(BindCompanyActivity::class.java)
            }else if(getAuthStatus() == "2" || getAuthStatus() == "3" || getAuthStatus() == "4"){
                ActivityUtils.startActivity(SelectCompanyActivity::class.java)
            }else if(getAuthStatus()=="1"){
                setEditionVersion("2")
                LiveEventBus.get("switch_token", Int::class.java).post(2)
            }

        }

        ivClose?.setOnClickListener {
            dismiss()
        }
    }
}

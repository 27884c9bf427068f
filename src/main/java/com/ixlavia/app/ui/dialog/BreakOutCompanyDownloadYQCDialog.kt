/*
 * Shows a 290dp-wide centred popup with two choices, and both first set the tenant id to "1". One
 * opens a download page in an external viewer. The other opens SwitchPersonalCompanyActivity with
 * the company list and closes every other activity.
 */
package com.ixlavia.app.ui.dialog

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.TextView
import com.blankj.utilcode.util.ActivityUtils
import com.easefun.polyv.livecommon.ui.widget.expandmenu.utils.DpOrPxUtils
import com.ixlavia.app.R
import com.ixlavia.app.data.bean.YqcCompanyBean
import com.ixlavia.app.ui.SwitchPersonalCompanyActivity
import com.ixlavia.base.ManifestPlaceholdersUtil
import com.ixlavia.base.setTenantId
import com.lxj.xpopup.core.CenterPopupView

class BreakOutCompanyDownloadYQCDialog(
    context: Context,
    val companyList: Any?
) : CenterPopupView(context) {

    private val appType = ManifestPlaceholdersUtil.getInt("APP")

    override fun onCreate() {
        super.onCreate()

        findViewById<TextView>(R.id.tvGoDownload).setOnClickListener {
            setTenantId("1")
            ActivityUtils.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://manager.app-store.example/appstore/downloadApp.do?formMap.MAPP_CODE=MAPP072012")))
        }

        findViewById<TextView>(R.id.tvNotDownload).setOnClickListener {
           setTenantId("1")
            // companyList must be null or a List: null becomes an empty list, while any other type
            // fails the cast.
            SwitchPersonalCompanyActivity.startActivity(context, (companyList?:emptyList<YqcCompanyBean>()) as List<YqcCompanyBean>)
            // Closing all other activities leaves the switch screen as the only activity in the
            // stack.
            ActivityUtils.finishOtherActivities(SwitchPersonalCompanyActivity::class.java)
        }
    }

    override fun getMaxWidth() = DpOrPxUtils.dip2px(context, 290f) // 最大宽度

    override fun getImplLayoutId() = R.layout.dialog_break_out_company_download_yqc
}

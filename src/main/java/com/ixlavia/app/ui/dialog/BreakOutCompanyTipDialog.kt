/*
 * Shows a 290dp-wide centred popup whose single button branches on isHasLesson. With lessons, the
 * popup closes itself and opens BreakOutCompanyDownloadYQCDialog, passing the same company list
 * on. Without lessons, it goes straight to SwitchPersonalCompanyActivity and closes all other
 * activities.
 */
package com.ixlavia.app.ui.dialog

import android.content.Context
import android.widget.TextView
import com.blankj.utilcode.util.ActivityUtils
import com.easefun.polyv.livecommon.ui.widget.expandmenu.utils.DpOrPxUtils
import com.ixlavia.app.R
import com.ixlavia.app.data.bean.YqcCompanyBean
import com.ixlavia.app.ui.SwitchPersonalCompanyActivity
import com.ixlavia.base.ManifestPlaceholdersUtil
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView

class BreakOutCompanyTipDialog(
    val context1: Context,
    val isHasLesson: Boolean,
    var companyList: Any?
) : CenterPopupView(context1) {

    private val appType = ManifestPlaceholdersUtil.getInt("APP")

    override fun onCreate() {
        super.onCreate()

        findViewById<TextView>(R.id.tvJoinCompany).setOnClickListener {
            if (isHasLesson) {
                dismiss()
                // The follow-up popup can't be closed by the back key or an outside touch, so it
                // stays up until one of its buttons moves the user on, and it is destroyed once
                // dismissed.
                XPopup.Builder(context1)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .moveUpToKeyboard(false)
                    .enableDrag(false)
                    .isDestroyOnDismiss(true)
                    .isViewMode(false)
                    .asCustom(BreakOutCompanyDownloadYQCDialog(context1, companyList))
                    .show()
            } else {
                // Unlike the download dialog, this path applies no empty-list fallback, so
                // companyList must be a non-null List here.
                SwitchPersonalCompanyActivity.startActivity(context1, companyList as List<YqcCompanyBean>)
                ActivityUtils.finishOtherActivities(SwitchPersonalCompanyActivity::class.java)
            }
        }
    }

    override fun getMaxWidth() = DpOrPxUtils.dip2px(context, 290f) // 最大宽度

    override fun getImplLayoutId() = R.layout.dialog_break_out_company_tips
}

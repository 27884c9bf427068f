package com.ixlavia.app.util

import android.content.Context
import com.blankj.utilcode.util.ActivityUtils
import com.ixlavia.app.ui.CeCollegeActivity
import com.ixlavia.base.setSchoolId
import com.ixlavia.base.setSchoolName
import com.ixlavia.base.setSchoolType
import com.ixlavia.base.setTenantId
import com.ixlavia.base.setVisitFlag
import com.ixlavia.base.temporary
import com.jeremyliao.liveeventbus.LiveEventBus

object SchoolUtils {

    /** What the school and company screens do with a refusal's code: 40001 logs out, 40008 goes to the 999 handler. */
    fun handleCode(code: Int?) {
        when (code) {
            40001 -> LogoutUtils.logOut()
            40008 -> LiveEventBus.get("handler_999", Boolean::class.java).post(true)
        }
    }

    /**
     * Makes the school the current one and opens the cloud-school shell on it, closing the screens
     * that led here. visitFlag is the school login's answer when the school is visited ("0": the
     * user is its student); null for one of the user's own schools.
     */
    fun enterSchool(context: Context, tenantId: String?, name: String?, type: String?, visitFlag: String? = null) {
        setCurrentSchool(tenantId, name, type, visitFlag)
        CeCollegeActivity.startActivity(context, null)
        ActivityUtils.finishOtherActivities(CeCollegeActivity::class.java)
        LiveEventBus.get("refresh_school", Boolean::class.java).post(true)
    }

    /** Makes the school the current one, as enterSchool describes, without opening a screen. */
    fun setCurrentSchool(tenantId: String?, name: String?, type: String?, visitFlag: String?) {
        setTenantId(tenantId)
        setSchoolId(tenantId)
        setSchoolName(name)
        setSchoolType(type)
        setVisitFlag(visitFlag ?: "0")
        temporary = visitFlag != null && visitFlag != "0"
    }
}

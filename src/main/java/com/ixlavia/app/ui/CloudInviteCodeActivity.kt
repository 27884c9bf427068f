/*
 * Turns an entered invite code into membership of a cloud school in two server steps. Completing
 * the code input asks the view model to verify it. A verified code yields the school, which is
 * stored as the current school before a school login is sent. When that join ends, the school
 * screen becomes the only activity left and other screens are told by an event to refresh their
 * school data.
 */
package com.ixlavia.app.ui

import android.os.Bundle
import com.blankj.utilcode.util.ActivityUtils
import com.ixlavia.app.R
import com.ixlavia.app.data.bean.body.SchoolUserLoginBody
import com.ixlavia.app.data.vm.CloudInviteCodeViewModel
import com.ixlavia.app.util.LogoutUtils
import com.ixlavia.app.util.SchoolUtils
import com.ixlavia.base.BaseConstants
import com.ixlavia.base.BaseVMActivity
import com.ixlavia.base.checkLoginEnable
import com.ixlavia.base.schoolId
import com.jeremyliao.liveeventbus.LiveEventBus
import com.wuhenzhizao.titlebar.widget.CommonTitleBar
import kotlinx.android.synthetic.main.activity_cloud_invite_code.*
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * Joins a cloud school by its invite code: the code names the school, the user joins it and the
 * school's screen opens, as after scanning a school's poster.
 */
class CloudInviteCodeActivity : BaseVMActivity<CloudInviteCodeViewModel>() {

    override fun setLayoutId(): Int = R.layout.activity_cloud_invite_code

    override fun initVM(): CloudInviteCodeViewModel = getViewModel()

    override fun initData() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        titleBar.setListener { _, action, _ ->
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) finish()
        }
        tvCancel.setOnClickListener { finish() }
        // Verification starts as soon as the input reports a complete code.
        passwordInput.onComplete = { code -> mViewModel.verifyInviteCode(code) }
    }

    override fun startObserve() {
        mViewModel.mInviteStatus.observe(this) {
            if (it.showLoading) showProgressDialog("正在校验") else dismissProgressDialog()
            it.showSuccess?.let { school ->
                // the user's own school from now on, not a visit
                SchoolUtils.setCurrentSchool(school.tenantId, school.tenantName, null, null)
                // an invitation, under the one invitation source the app names
                mViewModel.schoolUserLogin(SchoolUserLoginBody(null, BaseConstants.SCHOOL_LOGIN_TYPE_POSTER, schoolId, com.ixlavia.base.userId))
            }
            it.showError?.let { msg ->
                tvInviteTip.text = msg
                // Clearing the input lets the user type a fresh code right after a rejected one,
                // while the reason stays in the tip.
                passwordInput.setText("")
            }
            if (checkLoginEnable(it.errorCode)) LogoutUtils.logOut()
        }
        mViewModel.mSchoolLoginStatus.observe(this) {
            if (it.showLoading) showProgressDialog("正在加入") else dismissProgressDialog()
            if (it.showEnd) {
                CeCollegeActivity.startActivity(this, null)
                // Every other activity is finished, so back from the school screen does not return
                // to this flow.
                ActivityUtils.finishOtherActivities(CeCollegeActivity::class.java)
                LiveEventBus.get("refresh_school", Boolean::class.java).post(true)
            }
            // A failed join shows its message in the tip but leaves the entered code in place.
            it.showError?.let { msg -> tvInviteTip.text = msg }
            if (checkLoginEnable(it.errorCode)) LogoutUtils.logOut()
        }
    }
}

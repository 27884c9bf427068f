/*
 * Final screen after joining a company. It refreshes the user's info when opened and marks the
 * login state once that request ends. The user can leave only through its button, which picks the
 * next screen by the APP manifest value.
 */
package com.ixlavia.app.ui

import android.os.Bundle
import android.view.KeyEvent
import androidx.lifecycle.Observer
import com.allen.library.SuperButton
import com.blankj.utilcode.util.ActivityUtils
import com.ixlavia.app.R
import com.ixlavia.app.data.vm.JoinCompanySuccessViewModel
import com.ixlavia.app.util.LogoutUtils
import com.ixlavia.base.BaseVMActivity
import com.ixlavia.base.ManifestPlaceholdersUtil
import com.ixlavia.base.loginState
import com.jeremyliao.liveeventbus.LiveEventBus
import org.koin.androidx.viewmodel.ext.android.getViewModel

class JoinCompanySuccessActivity : BaseVMActivity<JoinCompanySuccessViewModel>() {
    /**
     * Read once from the manifest placeholders; the values 1 and 4 send the user to
     * YqcEnterpriseActivity, and any other value sends them to Main3Activity.
     */
    private val appType = ManifestPlaceholdersUtil.getInt("APP")
    override fun setLayoutId(): Int {
        return R.layout.activity_join_company_success
    }

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<SuperButton>(R.id.sbKnow).setOnClickListener {
            if (appType == 1 || appType == 4) {
                YqcEnterpriseActivity.startActivity(this)
            } else{
                ActivityUtils.startActivity(Main3Activity::class.java)
            }
            finish()
        }
    }

    override fun initData() {
            mViewModel.getUserInfo2()
    }

    /**
     * Swallows the back key so that this screen can be left only through sbKnow.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun initVM(): JoinCompanySuccessViewModel {
        return getViewModel()
    }

    override fun startObserve() {
        mViewModel.mInfo2Status.observe(this, Observer {
            //是否显示加载框
            if (it.showLoading) {
                showProgressDialog("正在加载")
            } else {
                dismissProgressDialog()
            }
            //网络请求成功结束回调
            if (it.showEnd) {
                dismissProgressDialog()
                // loginState becomes true only when the request reports showEnd; the error branch
                // below dismisses the dialog but does not set it.
                loginState = true
            }

            //显示请求错误信息
            it.showError?.let { err ->
                dismissProgressDialog()
                showToast(err)

            }

            it.errorCode?.let { code ->
                if (code == 40001) {
                    LogoutUtils.logOut()
                }
            }

            it.errorCode?.let { code ->
                if (code == 40008) {
                    LiveEventBus.get("handler_999", Boolean::class.java).post(true)
                }

            }

        })


    }

}

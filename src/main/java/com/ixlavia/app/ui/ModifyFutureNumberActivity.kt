/*
 * Lets the user change their 前程号, checking the entry locally before handing it to
 * FutureNumberViewModel.updateAccName together with the current IM account id. The view model's
 * mEditUserInfoStatus LiveData then drives the progress dialog, the toasts and the follow-up
 * steps. On success it stores the new value in the local database on a background thread,
 * broadcasts it on LiveEventBus and closes the screen.
 */
package com.ixlavia.app.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.ActivityUtils
import com.ixlavia.app.R
import com.ixlavia.app.data.db.UserInfo2Case
import com.ixlavia.app.data.vm.FutureNumberViewModel
import com.ixlavia.app.util.LogoutUtils
import com.ixlavia.base.BaseVMActivity
import com.ixlavia.base.getImId
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luoxudong.app.threadpool.ThreadPoolHelp
import com.wuhenzhizao.titlebar.widget.CommonTitleBar
import kotlinx.android.synthetic.main.activity_modify_future_number.*
import org.koin.androidx.viewmodel.ext.android.getViewModel

class ModifyFutureNumberActivity : BaseVMActivity<FutureNumberViewModel>() {

    private val mFutureNumber by lazy { intent.extras?.getString("FutureNumber") }

    override fun initVM(): FutureNumberViewModel = getViewModel()

    override fun setLayoutId(): Int = R.layout.activity_modify_future_number

    override fun initData() {

    }

    override fun startObserve() {
        // Each status can set several flags at once, so the checks below are independent ifs
        // rather than an else-chain, and more than one branch may run for a single update.
        mViewModel.mEditUserInfoStatus.observe(this, {
            // A status with showLoading true shows the dialog; any other value, null included,
            // dismisses it.
            if (true == it.showLoading) {
                showProgressDialog("正在修改")
            }
            else {
                dismissProgressDialog()
            }
            // On success the field's text is read again at this moment, so the value stored and
            // broadcast is whatever the field holds now.
            if (true == it.showEnd){
                dismissProgressDialog()
                showToast("修改成功")
                //更新数据库
                ThreadPoolHelp.Builder.single().builder().execute {
                    // The database write runs on a single background thread and is not awaited, so
                    // it may finish after finish() has already closed the screen.
                    UserInfo2Case().updateUsername(etFutureNumber.textEx)
                }
                //广播新的前程号
                LiveEventBus.get("modify_future_number",String::class.java).post(etFutureNumber.textEx)
                finish()
            }
            it.showError?.let {
                dismissProgressDialog()
                showToast(it)
            }
            // These error codes are checked after the error toast, so an error carrying both a
            // message and one of these codes does both.
            if (40001 == it.errorCode )
            {
                LogoutUtils.logOut()
            }
            if (40008 == it.errorCode )
            {
                LiveEventBus.get("handler_999", Boolean::class.java).post(true)
            }
        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        titleBar.setListener { _, action, _ ->
            when (action) {
                CommonTitleBar.ACTION_LEFT_BUTTON -> {
                    finish()
                }
            }
        }

        sbSave.setOnClickListener {
            // Text that is empty or shorter than 6 characters only shows a toast and sends no
            // request, e.g. "abc12" (5) is rejected while "abc123" (6) is submitted.
            if ( etFutureNumber?.textEx.isNullOrEmpty() || etFutureNumber.textEx.length < 6 ) showToast("请输入符合规则的前程号")
            else mViewModel.updateAccName(getImId(),etFutureNumber.textEx)
        }
    }

    companion object {
        /**
         * The value is passed under the "FutureNumber" key, which is the key mFutureNumber reads.
         */
        fun startActivity(context: Context,futureNumber: String?) {
            val intent = Intent(context, ModifyFutureNumberActivity::class.java)
            val bd = Bundle()
            bd.putString("FutureNumber", futureNumber)
            intent.putExtras(bd)
            ActivityUtils.startActivity(intent)
        }
    }

}

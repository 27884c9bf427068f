/*
 * Shows the current company and lists the user's other companies to switch to. The
 * getMyCompanyList result picks as current the entry whose tenantId equals the stored tenantId,
 * and lists the rest. Tapping a row's llSwitch records it in chosen and calls switchTenantDefault.
 * The switch result writes the new session values and the chosen tenant name, posts true on
 * "login_logout" and closes.
 */
package com.ixlavia.app.ui

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.ixlavia.app.R
import com.ixlavia.app.data.bean.ApplyRecordsBean
import com.ixlavia.app.data.vm.SwitchCompanyViewModel
import com.ixlavia.app.ui.adapter.SwitchCompanyAdapter2
import com.ixlavia.app.util.LogoutUtils
import com.ixlavia.base.BaseVMActivity
import com.ixlavia.base.setApplicationId
import com.ixlavia.base.setEmployeeId
import com.ixlavia.base.setTenantId
import com.ixlavia.base.setToken
import com.ixlavia.base.setUserId
import com.ixlavia.base.tenantId
import com.ixlavia.base.tenantName
import com.jeremyliao.liveeventbus.LiveEventBus
import com.wuhenzhizao.titlebar.widget.CommonTitleBar
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * The current company and the user's other companies; an approved one can be switched to, which
 * stores the new token and company and tells the pages the session changed ("login_logout").
 */
class SwitchCompanyActivity : BaseVMActivity<SwitchCompanyViewModel>() {

    private val adapter = SwitchCompanyAdapter2()
    /**
     * Set on tap and read when the switch succeeds, because the tenant name is taken from the
     * tapped record, not from the response.
     */
    private var chosen: ApplyRecordsBean? = null

    override fun setLayoutId(): Int = R.layout.activity_switch_company

    override fun initVM(): SwitchCompanyViewModel = getViewModel()

    override fun startObserve() {
        mViewModel.mMyCompanyListStatus.observe(this) {
            it.showSuccess?.let { companies ->
                val current = companies.firstOrNull { company -> company.tenantId == tenantId }
                findViewById<TextView>(R.id.tvCompanyType).text = current?.platformTenantName ?: ""
                // Removes only the matched entry; for example, three companies with one current
                // give two rows.
                adapter.setList(companies.filter { company -> company != current })
            }
            it.showError?.let { msg -> showToast(msg) }
            if (it.errorCode == 40001) LogoutUtils.logOut()
        }
        mViewModel.mSwitchTenantStatus.observe(this) {
            // The progress dialog is shown while loading and dismissed for any other state.
            if (it.showLoading) showProgressDialog("正在切换") else dismissProgressDialog()
            it.showSuccess?.let { data ->
                setApplicationId(data.applicationId)
                setEmployeeId(data.employeeId)
                setTenantId(data.tenantId)
                setToken(data.token)
                setUserId(data.userId)
                // A chosen record with a null tenant name stores "".
                tenantName = chosen?.tenantName ?: ""
                LiveEventBus.get("login_logout", Boolean::class.java).post(true)
                finish()
            }
            it.showError?.let { msg -> showToast(msg) }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<CommonTitleBar>(R.id.titleBar).setListener { _, action, _ ->
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) finish()
        }
        findViewById<CommonTitleBar>(R.id.titleBar).centerTextView.text = "切换企业"
        // The name comes from the stored tenantName straight away, before the list loads; the type
        // label below it fills in only when the list arrives.
        findViewById<TextView>(R.id.tvCompanyName).text = tenantName
        findViewById<TextView>(R.id.tvCurrent).text = "当前企业"
        findViewById<View>(R.id.llAdd).setOnClickListener {
            ActivityUtils.startActivity(ChooseJoinCompanyActivity::class.java)
        }
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        // Registering llSwitch is needed for the child-click listener below to fire for it; taps
        // elsewhere on a row do nothing.
        adapter.addChildClickViewIds(R.id.llSwitch)
        adapter.setOnItemChildClickListener { _, _, position ->
            chosen = adapter.getItem(position)
            mViewModel.switchTenantDefault(chosen?.tenantId)
        }
    }

    override fun initData() {
        mViewModel.getMyCompanyList()
    }
}

/*
 * Lets the user choose an identity to enter. Companies come from the "companies" extra, or from
 * getYqcCompanies when that extra is null or empty; when appType is 1, a fetched list gets the
 * obtainPersonalBean entry in front. showCompanies preselects the current company and switches
 * between the list view and the join views. Confirming calls enter, which writes the tenant state,
 * opens the home matching the entry's type, then finishes.
 */
package com.ixlavia.app.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.ixlavia.app.R
import com.ixlavia.app.data.bean.YqcCompanyBean
import com.ixlavia.app.data.bean.obtainPersonalBean
import com.ixlavia.app.data.vm.SwitchPersonalCompanyViewModel
import com.ixlavia.app.ui.adapter.SelectYqcCompanyAdapter
import com.ixlavia.app.util.LogoutUtils
import com.ixlavia.base.BaseVMActivity
import com.ixlavia.base.setTenantId
import com.ixlavia.base.showSquare
import com.ixlavia.base.ManifestPlaceholdersUtil
import com.ixlavia.base.siteTenantId
import com.ixlavia.base.tenantId
import com.ixlavia.base.tenantName
import com.ixlavia.base.userName
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * After login (or when the company is gone): choose the personal edition or one of the user's
 * companies, then enter its home. With no list given, the companies are fetched; with none at all,
 * the user is offered to join one.
 */
class SwitchPersonalCompanyActivity : BaseVMActivity<SwitchPersonalCompanyViewModel>() {

    companion object {
        fun startActivity(context: Context, companies: List<YqcCompanyBean>) {
            val intent = Intent(context, SwitchPersonalCompanyActivity::class.java)
            // Copied into an ArrayList because putParcelableArrayListExtra only takes an
            // ArrayList.
            intent.putParcelableArrayListExtra("companies", ArrayList(companies))
            ActivityUtils.startActivity(intent)
        }
    }

    private val appType = ManifestPlaceholdersUtil.getInt("APP")
    private val adapter = SelectYqcCompanyAdapter()

    override fun setLayoutId(): Int = R.layout.activity_switch_personal_company

    override fun initVM(): SwitchPersonalCompanyViewModel = getViewModel()

    override fun startObserve() {
        mViewModel.mYqcCompaniesStatus.observe(this) {
            if (it.showLoading) showProgressDialog() else dismissProgressDialog()
            it.showSuccess?.let { companies ->
                showCompanies(if (appType == 1) listOf(obtainPersonalBean()) + companies else companies)
            }
            it.showError?.let { msg -> showToast(msg) }
            if (it.errorCode == 40001) LogoutUtils.logOut()
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {
        findViewById<TextView>(R.id.tvHi).text = "Hi，$userName"
        findViewById<TextView>(R.id.tvSelectLabel).text = "请选择您要进入的身份"
        findViewById<TextView>(R.id.tvConfirm).text = "进入"
        findViewById<RecyclerView>(R.id.rvSelect).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rvSelect).adapter = adapter
        // Single selection: only the tapped index is marked selected, and notifyDataSetChanged
        // redraws every row so the old selection clears.
        adapter.setOnItemClickListener { _, _, position ->
            adapter.data.forEachIndexed { index, company -> company.isSelected = index == position }
            adapter.notifyDataSetChanged()
        }
        findViewById<View>(R.id.tvConfirm).setOnClickListener {
            // Takes the first selected entry; with none selected, a toast asks the user to choose.
            val chosen = adapter.data.firstOrNull { it.isSelected }
            if (chosen == null) showToast("请选择要进入的身份") else enter(chosen)
        }
        findViewById<View>(R.id.rlQrCode).setOnClickListener {
            ActivityUtils.startActivity(ChooseJoinCompanyActivity::class.java)
        }
        findViewById<View>(R.id.rlSearch).setOnClickListener {
            ActivityUtils.startActivity(SearchJoinCompanyActivity::class.java)
        }
    }

    override fun initData() {
        val companies = intent.getParcelableArrayListExtra<YqcCompanyBean>("companies")
        // A missing extra and an empty list both trigger the fetch.
        if (companies.isNullOrEmpty()) mViewModel.getYqcCompanies() else showCompanies(companies)
    }

    private fun showCompanies(companies: List<YqcCompanyBean>) {
        // Preselects the entry whose tenantId matches the stored one, skipping type 1 entries, and
        // clears every other entry. If nothing matches, no entry is selected and the user must tap
        // one before confirming.
        companies.forEach { it.isSelected = it.type != 1 && it.tenantId == tenantId }
        val empty = companies.isEmpty()
        // With an empty list, the empty icon and the QR and search join rows show and the list
        // views hide; the next group does the reverse.
        listOf(R.id.listEmpty, R.id.empty_icon, R.id.rlQrCode, R.id.iconQrCode, R.id.rlSearch, R.id.iconSearch).forEach {
            findViewById<View>(it).visibility = if (empty) View.VISIBLE else View.GONE
        }
        listOf(R.id.rvSelect, R.id.tvConfirm, R.id.tvSelectLabel).forEach {
            findViewById<View>(it).visibility = if (empty) View.GONE else View.VISIBLE
        }
        adapter.setList(companies)
    }

    /** The personal edition opens the personal home on the site's tenant; a company opens the company home. */
    private fun enter(company: YqcCompanyBean) {
        if (company.type == 1) {
            // The personal edition takes the site tenant id stored by site selection as its
            // tenantId.
            tenantId = siteTenantId
            Main2Activity.startActivity(this)
        } else {
            setTenantId(company.tenantId)
            tenantName = company.tenantName ?: ""
            // showSquare is true only when openSquareState is exactly 1.
            showSquare = company.openSquareState == 1
            YqcEnterpriseActivity.startActivity(this)
        }
        // Closes in both branches, so back does not return to this picker.
        finish()
    }
}

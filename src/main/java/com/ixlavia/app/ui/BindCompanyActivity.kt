/*
 * Each edit of the company name field drops the pick and, if the text isn't blank, searches by
 * name; results open SelectCompanyPopup below the field, and a pick comes back on the LiveEventBus
 * key bind_company. Done checks that a company was picked and a name typed, then binds with the
 * user id and mobile; success opens BindCompanyStatusActivity for that company and closes.
 */
package com.ixlavia.app.ui

import android.os.Bundle
import androidx.core.widget.doAfterTextChanged
import com.ixlavia.app.R
import com.ixlavia.app.data.bean.SearchCompanyBean
import com.ixlavia.app.data.bean.body.BindCompanyBody
import com.ixlavia.app.data.vm.BindCompanyViewModel
import com.ixlavia.app.ui.dialog.SelectCompanyPopup
import com.ixlavia.base.BaseVMActivity
import com.ixlavia.base.getMobile
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import kotlinx.android.synthetic.main.activity_bind_company.*
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * Binds the user to a company: the typed name is looked up, a match is picked from the popup, and
 * the binding goes to the company's audit.
 */
class BindCompanyActivity : BaseVMActivity<BindCompanyViewModel>() {
    private var mCompany: SearchCompanyBean? = null
    // Set while the picked company's name is written into the field, so that text starts no lookup
    private var mPicking = false
    private val mPopup by lazy {
        XPopup.Builder(this).atView(etCompanyName).asCustom(SelectCompanyPopup(this)) as SelectCompanyPopup
    }

    override fun setLayoutId(): Int = R.layout.activity_bind_company

    override fun initView(savedInstanceState: Bundle?) {
        titleBar.setListener { _, action, _ ->
            if (action == 2) finish()
        }
        etCompanyName.doAfterTextChanged {
            if (mPicking) return@doAfterTextChanged
            // Any typing drops an earlier pick, so Done cannot bind a company whose name no longer
            // matches the field.
            mCompany = null
            val name = it?.toString()?.trim()
            // Each non-blank change starts its own search.
            if (!name.isNullOrEmpty()) mViewModel.searchCompany(name)
        }
        LiveEventBus.get("bind_company", SearchCompanyBean::class.java).observe(this) {
            mCompany = it
            // setText runs the text watcher before it returns, so the flag has to be true across
            // that call and reset right after.
            mPicking = true
            etCompanyName.setText(it.name)
            mPicking = false
        }
        sbDone.setOnClickListener {
            val company = mCompany
            val name = etName.text?.toString()?.trim()
            when {
                company == null -> showToast("请选择要绑定的企业")
                name.isNullOrEmpty() -> showToast("请输入姓名")
                else -> mViewModel.bindCompany(BindCompanyBody(company.id, com.ixlavia.base.getUserId(), name, getMobile()))
            }
        }
    }

    override fun initData() {
    }

    override fun initVM(): BindCompanyViewModel = getViewModel()

    override fun startObserve() {
        mViewModel.mSearchStatus.observe(this) {
            onResult(it) { list ->
                if (list.isNullOrEmpty()) {
                    showToast("没有搜索到该企业")
                    return@onResult
                }
                mPopup.setCompanyData(list)
                mPopup.show()
            }
        }
        mViewModel.mBindStatus.observe(this) {
            onResult(it) {
                // mCompany is read after the bind succeeds; it is still the picked company unless
                // the field was edited in the meantime.
                BindCompanyStatusActivity.startActivity(this, mCompany?.id)
                finish()
            }
        }
    }
}

/*
 * Shows company management as two tabs, a home page and an address book. showWebTabs pairs each
 * title with the fragment at the same position, so both lists must stay in step.
 */
package com.ixlavia.app.ui

import android.os.Bundle
import com.ixlavia.app.R
import com.ixlavia.app.ui.fragment.CompanyBookFragment
import com.ixlavia.app.ui.fragment.CompanyHomeFragment
import com.ixlavia.base.BaseActivity

/** Company management: its H5 home and address book as two tabs. */
class CompanyManagementActivity : BaseActivity() {

    override fun setLayoutId(): Int = R.layout.activity_company_management

    override fun initView(savedInstanceState: Bundle?) {
        showWebTabs(listOf("首页", "通讯录"), listOf(CompanyHomeFragment(), CompanyBookFragment()))
    }

    override fun initData() {
    }
}

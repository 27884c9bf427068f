/*
 * Lists the user's companies and switches the default tenant; both calls run on Dispatchers.IO and
 * report through mMyCompanyListStatus and mSwitchTenantStatus respectively.
 */
package com.ixlavia.app.data.vm

import androidx.lifecycle.MutableLiveData
import com.ixlavia.app.data.bean.ApplyRecordsBean
import com.ixlavia.app.data.bean.SwitchTenantDefaultBean
import com.ixlavia.app.data.repository.SwitchCompanyRepository
import com.ixlavia.base.BaseViewModel
import com.ixlavia.base.ListModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SwitchCompanyViewModel(private val repository: SwitchCompanyRepository) : BaseViewModel() {

    val mMyCompanyListStatus = MutableLiveData<ListModel<List<ApplyRecordsBean>>>()
    val mSwitchTenantStatus = MutableLiveData<ListModel<SwitchTenantDefaultBean>>()

    fun getMyCompanyList() = launchUI {
        withContext(Dispatchers.IO) {
            repository.getMyCompanyList(mMyCompanyListStatus)
        }
    }

    /**
     * SelectCompanyViewModel has a switch of the same name writing into its own field; a screen
     * observing this ViewModel sees only this one's result.
     */
    fun switchTenantDefault(tenantId: String?) = launchUI {
        withContext(Dispatchers.IO) {
            repository.switchTenantDefault(tenantId, mSwitchTenantStatus)
        }
    }
}

/*
 * Loads the user's apply list from an ApplyListBody and switches the default tenant, each on
 * Dispatchers.IO and each reporting through its own MutableLiveData instead of a return value.
 */
package com.ixlavia.app.data.vm

import androidx.lifecycle.MutableLiveData
import com.ixlavia.app.data.bean.MyApplyListBean
import com.ixlavia.app.data.bean.SwitchTenantDefaultBean
import com.ixlavia.app.data.bean.body.ApplyListBody
import com.ixlavia.app.data.repository.SelectCompanyRepository
import com.ixlavia.base.BaseViewModel
import com.ixlavia.base.ListModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SelectCompanyViewModel(private val repository: SelectCompanyRepository) : BaseViewModel() {
    /**
     * The payload type is nullable, so an observer can see a finished result that carries no list
     * at all and must handle that case.
     */
    val mApplyListStatus = MutableLiveData<ListModel<MyApplyListBean?>>()
    val mSwitchTenantDefaultStatus = MutableLiveData<ListModel<SwitchTenantDefaultBean>>()

    fun getMyApplyList(body: ApplyListBody) = launchUI {
        withContext(Dispatchers.IO) {
            repository.getMyApplyList(body, mApplyListStatus)
        }
    }

    fun switchTenantDefault(tenantId: String?) = launchUI {
        withContext(Dispatchers.IO) {
            repository.switchTenantDefault(tenantId, mSwitchTenantDefaultStatus)
        }
    }
}

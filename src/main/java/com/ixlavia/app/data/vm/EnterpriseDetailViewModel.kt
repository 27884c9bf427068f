/*
 * Loads a company tree from a CompanyTreeBody: the call runs on Dispatchers.IO inside launchUI,
 * and the tree arrives in mCompanyTreeStatus.
 */
package com.ixlavia.app.data.vm

import androidx.lifecycle.MutableLiveData
import com.ixlavia.app.data.bean.CompanyTreeBean
import com.ixlavia.app.data.bean.body.CompanyTreeBody
import com.ixlavia.app.data.repository.EnterpriseDetailRepository
import com.ixlavia.base.BaseViewModel
import com.ixlavia.base.ListModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class EnterpriseDetailViewModel(private val repository: EnterpriseDetailRepository) : BaseViewModel() {

    val mCompanyTreeStatus: MutableLiveData<ListModel<CompanyTreeBean>> = MutableLiveData()

    fun getCompanyTree(body: CompanyTreeBody) = launchUI {
        withContext(Dispatchers.IO) {
            repository.getCompanyTree(body, mCompanyTreeStatus)
        }
    }
}

/*
 * Runs three company lookups: a search by name, a paged search described by a request body, and an
 * auth-status check for a tenant id. Each public method starts a coroutine through launchUI and
 * passes the repository the LiveData field that belongs to that lookup, so each result type has
 * its own field.
 */
package com.ixlavia.app.data.vm

import androidx.lifecycle.MutableLiveData
import com.ixlavia.app.data.bean.SearchCompanyBean
import com.ixlavia.app.data.bean.SearchYqcCompanyPageBean
import com.ixlavia.app.data.bean.body.SearchYqcCompanyBody
import com.ixlavia.app.data.repository.SearchJoinCompanyRepository
import com.ixlavia.base.BaseViewModel
import com.ixlavia.base.ListModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SearchJoinCompanyViewModel(private val repository: SearchJoinCompanyRepository) : BaseViewModel() {
    val mSearchStatus = MutableLiveData<ListModel<List<SearchCompanyBean>>>()
    val mYqcSearchStatus = MutableLiveData<ListModel<SearchYqcCompanyPageBean>>()
    val mSearchCompanyResultStatus = MutableLiveData<ListModel<Int>>()

    fun searchCompany(name: String) = launchUI {
        // withContext(Dispatchers.IO) runs the repository call on the IO thread pool and suspends
        // this coroutine until the call returns.
        withContext(Dispatchers.IO) {
            repository.searchCompany(name, mSearchStatus)
        }
    }

    fun searchYqcCompany(body: SearchYqcCompanyBody) = launchUI {
        withContext(Dispatchers.IO) {
            repository.searchYqcCompany(body, mYqcSearchStatus)
        }
    }

    fun getCompanyAuthStatus(tenantId: String) = launchUI {
        withContext(Dispatchers.IO) {
            repository.getCompanyAuthStatus(tenantId, mSearchCompanyResultStatus)
        }
    }
}

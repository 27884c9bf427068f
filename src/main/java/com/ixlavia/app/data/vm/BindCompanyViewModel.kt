/*
 * Backs a screen that searches for companies by name and binds the user to one. Each method starts
 * a coroutine through launchUI, switches to Dispatchers.IO and hands its input and its own
 * LiveData to BindCompanyRepository. The view model never sets either LiveData itself, so any
 * value an observer sees comes from the repository call.
 */
package com.ixlavia.app.data.vm

import androidx.lifecycle.MutableLiveData
import com.ixlavia.app.data.bean.SearchCompanyBean
import com.ixlavia.app.data.bean.body.BindCompanyBody
import com.ixlavia.app.data.repository.BindCompanyRepository
import com.ixlavia.base.BaseViewModel
import com.ixlavia.base.ListModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BindCompanyViewModel(private val repository: BindCompanyRepository) : BaseViewModel() {
    val mSearchStatus = MutableLiveData<ListModel<List<SearchCompanyBean>>>()
    val mBindStatus = MutableLiveData<ListModel<Any>>()

    fun searchCompany(name: String) = launchUI {
        withContext(Dispatchers.IO) {
            repository.searchCompany(name, mSearchStatus)
        }
    }

    fun bindCompany(body: BindCompanyBody) = launchUI {
        withContext(Dispatchers.IO) {
            repository.bindCompany(body, mBindStatus)
        }
    }
}

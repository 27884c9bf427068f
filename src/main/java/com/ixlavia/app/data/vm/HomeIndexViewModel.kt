/*
 * Drives two independent repository requests, a login log and a company list; each method wraps
 * its call in launchUI, runs it on Dispatchers.IO and passes its own LiveData field.
 */
package com.ixlavia.app.data.vm

import androidx.lifecycle.MutableLiveData
import com.ixlavia.app.data.bean.YqcCompanyBean
import com.ixlavia.app.data.repository.HomeIndexRepository
import com.ixlavia.base.BaseViewModel
import com.ixlavia.base.ListModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HomeIndexViewModel(private val repository: HomeIndexRepository) : BaseViewModel() {

    //方法用到的缓存数据
    val mLoginLogStatus: MutableLiveData<ListModel<List<Int>>> = MutableLiveData()
    /**
     * Each request has its own LiveData field, so loginLog and getYqcCompanies need no set order.
     */
    val mYqcCompaniesStatus: MutableLiveData<ListModel<List<YqcCompanyBean>>> = MutableLiveData()
    fun loginLog() = launchUI {
        withContext(Dispatchers.IO) {
            repository.loginLog(mLoginLogStatus)
        }
    }

    fun getYqcCompanies() = launchUI {
        withContext(Dispatchers.IO) {
            repository.getYqcCompanies(mYqcCompaniesStatus)
        }
    }
}

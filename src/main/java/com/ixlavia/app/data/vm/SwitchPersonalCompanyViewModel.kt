/*
 * Loads a company list: getYqcCompanies starts a coroutine through launchUI and runs the
 * repository call on the IO dispatcher, handing it mYqcCompaniesStatus.
 */
package com.ixlavia.app.data.vm

import androidx.lifecycle.MutableLiveData
import com.ixlavia.app.data.bean.YqcCompanyBean
import com.ixlavia.app.data.repository.SwitchPersonalCompanyRepository
import com.ixlavia.base.BaseViewModel
import com.ixlavia.base.ListModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SwitchPersonalCompanyViewModel(private val repository: SwitchPersonalCompanyRepository) : BaseViewModel() {

    val mYqcCompaniesStatus = MutableLiveData<ListModel<List<YqcCompanyBean>>>()


    /**
     * Takes no arguments, so each call repeats the same request against the same LiveData field.
     */
    fun getYqcCompanies() = launchUI {
        withContext(Dispatchers.IO) {
            repository.getYqcCompanies(mYqcCompaniesStatus)
        }
    }

}

/*
 * After the user joins a company, getUserInfo2 reloads user info through the repository on
 * Dispatchers.IO, with an Int status in mInfo2Status.
 */
package com.ixlavia.app.data.vm

import androidx.lifecycle.MutableLiveData
import com.ixlavia.app.data.repository.JoinCompanySuccessRepository
import com.ixlavia.base.BaseViewModel
import com.ixlavia.base.ListModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class JoinCompanySuccessViewModel(private val repository: JoinCompanySuccessRepository) : BaseViewModel() {

    val mInfo2Status: MutableLiveData<ListModel<Int>> = MutableLiveData()

    fun getUserInfo2() = launchUI {
        withContext(Dispatchers.IO) {
            repository.getUserInfo2(mInfo2Status)
        }
    }
}

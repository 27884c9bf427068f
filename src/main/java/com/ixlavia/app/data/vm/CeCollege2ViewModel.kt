/*
 * Backs a screen with two independent requests, an update check and a school-user login. Each
 * method moves its repository call onto Dispatchers.IO inside launchUI and gives the repository
 * the LiveData that belongs to that request. The view model holds no other state and needs no call
 * order.
 */
package com.ixlavia.app.data.vm

import androidx.lifecycle.MutableLiveData
import com.ixlavia.app.data.bean.AppUpdateBean
import com.ixlavia.app.data.bean.body.SchoolUserLoginBody
import com.ixlavia.app.data.repository.CeCollege2Repository
import com.ixlavia.base.BaseViewModel
import com.ixlavia.base.ListModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CeCollege2ViewModel(private val repository: CeCollege2Repository) : BaseViewModel() {

    val mCheckUpdateStatus: MutableLiveData<ListModel<AppUpdateBean>> = MutableLiveData()
    val mSchoolUserLoginStatus: MutableLiveData<ListModel<Int>> = MutableLiveData()

    /**
     * appCode and version reach the repository as given; no version comparison happens in this
     * class.
     */
    fun checkUpdate(appCode: String, version: String) = launchUI {
        withContext(Dispatchers.IO) {
            repository.checkUpdate(appCode, version, mCheckUpdateStatus)
        }
    }

    fun schoolUserLogin(body: SchoolUserLoginBody) = launchUI {
        withContext(Dispatchers.IO) {
            repository.schoolUserLogin(body, mSchoolUserLoginStatus)
        }
    }
}

package com.ixlavia.app.data.vm

import androidx.lifecycle.MutableLiveData
import com.ixlavia.app.data.bean.TemporaryBean
import com.ixlavia.app.data.bean.VisitBean
import com.ixlavia.app.data.bean.body.SchoolUserLoginBody
import com.ixlavia.app.data.repository.TemporaryRepository
import com.ixlavia.base.BaseViewModel
import com.ixlavia.base.ListModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TemporaryViewModel(private val repository: TemporaryRepository) : BaseViewModel() {

    /** 临时访问过的网校 */
    val mTemporaryStatus = MutableLiveData<ListModel<List<TemporaryBean>>>()

    /** 进入网校的结果（访问身份） */
    val mSchoolUserLoginStatus = MutableLiveData<ListModel<VisitBean>>()

    fun queryTenantList(userId: String?) = launchUI {
        withContext(Dispatchers.IO) {
            repository.queryTenantList(userId, mTemporaryStatus)
        }
    }

    fun queryTenantList2(userId: String?, tenantName: String?) = launchUI {
        withContext(Dispatchers.IO) {
            repository.queryTenantList2(userId, tenantName, mTemporaryStatus)
        }
    }

    fun schoolUserLogin(body: SchoolUserLoginBody) = launchUI {
        withContext(Dispatchers.IO) {
            repository.schoolUserLogin(body, mSchoolUserLoginStatus)
        }
    }
}

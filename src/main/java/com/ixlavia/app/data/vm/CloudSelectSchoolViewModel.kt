package com.ixlavia.app.data.vm

import androidx.lifecycle.MutableLiveData
import com.ixlavia.app.data.bean.SchoolBean
import com.ixlavia.app.data.bean.TemporaryBean
import com.ixlavia.app.data.bean.VisitBean
import com.ixlavia.app.data.bean.body.SchoolUserLoginBody
import com.ixlavia.app.data.repository.CloudSelectSchoolRepository
import com.ixlavia.base.BaseViewModel
import com.ixlavia.base.ListModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CloudSelectSchoolViewModel(private val repository: CloudSelectSchoolRepository) : BaseViewModel() {

    /** 我加入的网校 */
    val mMySchoolStatus = MutableLiveData<ListModel<List<SchoolBean>>>()

    /** 推荐的网校（同平台、未加入） */
    val mRecommendStatus = MutableLiveData<ListModel<List<SchoolBean>>>()

    /** 临时访问过的网校 */
    val mTemporaryStatus = MutableLiveData<ListModel<List<TemporaryBean>>>()

    /** 进入网校的结果（访问身份） */
    val mSchoolUserLoginStatus = MutableLiveData<ListModel<VisitBean>>()

    fun getMySchool() = launchUI {
        withContext(Dispatchers.IO) {
            repository.getMySchool(mMySchoolStatus)
        }
    }

    fun queryPlatformTenants(userId: String?, tenantId: String?) = launchUI {
        withContext(Dispatchers.IO) {
            repository.queryPlatformTenants(userId, tenantId, mRecommendStatus)
        }
    }

    fun queryTenantList(userId: String?) = launchUI {
        withContext(Dispatchers.IO) {
            repository.queryTenantList(userId, mTemporaryStatus)
        }
    }

    fun schoolUserLogin(body: SchoolUserLoginBody) = launchUI {
        withContext(Dispatchers.IO) {
            repository.schoolUserLogin(body, mSchoolUserLoginStatus)
        }
    }
}

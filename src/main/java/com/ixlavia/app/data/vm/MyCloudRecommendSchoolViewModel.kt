package com.ixlavia.app.data.vm

import androidx.lifecycle.MutableLiveData
import com.ixlavia.app.data.bean.SchoolBean
import com.ixlavia.app.data.bean.VisitBean
import com.ixlavia.app.data.bean.body.SchoolUserLoginBody
import com.ixlavia.app.data.repository.MyCloudRecommendSchoolRepository
import com.ixlavia.base.BaseViewModel
import com.ixlavia.base.ListModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MyCloudRecommendSchoolViewModel(private val repository: MyCloudRecommendSchoolRepository) : BaseViewModel() {

    /** 推荐的网校（同平台、未加入） */
    val mRecommendStatus = MutableLiveData<ListModel<List<SchoolBean>>>()

    /** 进入网校的结果（访问身份） */
    val mSchoolUserLoginStatus = MutableLiveData<ListModel<VisitBean>>()

    fun queryPlatformTenants(userId: String?, tenantId: String?) = launchUI {
        withContext(Dispatchers.IO) {
            repository.queryPlatformTenants(userId, tenantId, mRecommendStatus)
        }
    }

    fun schoolUserLogin(body: SchoolUserLoginBody) = launchUI {
        withContext(Dispatchers.IO) {
            repository.schoolUserLogin(body, mSchoolUserLoginStatus)
        }
    }
}

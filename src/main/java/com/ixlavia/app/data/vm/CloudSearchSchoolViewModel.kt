package com.ixlavia.app.data.vm

import androidx.lifecycle.MutableLiveData
import com.ixlavia.app.data.bean.SchoolBean
import com.ixlavia.app.data.bean.VisitBean
import com.ixlavia.app.data.bean.body.SchoolUserLoginBody
import com.ixlavia.app.data.repository.CloudSearchSchoolRepository
import com.ixlavia.base.BaseViewModel
import com.ixlavia.base.ListModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CloudSearchSchoolViewModel(private val repository: CloudSearchSchoolRepository) : BaseViewModel() {

    /** 按名称或邀请码找到的网校 */
    val mSearchStatus = MutableLiveData<ListModel<List<SchoolBean>>>()

    /** 进入网校的结果（访问身份） */
    val mSchoolUserLoginStatus = MutableLiveData<ListModel<VisitBean>>()

    fun searchSchoolByQrCode(qrCode: String) = launchUI {
        withContext(Dispatchers.IO) {
            repository.searchSchoolByQrCode(qrCode, mSearchStatus)
        }
    }

    fun schoolUserLogin(body: SchoolUserLoginBody) = launchUI {
        withContext(Dispatchers.IO) {
            repository.schoolUserLogin(body, mSchoolUserLoginStatus)
        }
    }
}

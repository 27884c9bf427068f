package com.ixlavia.app.data.vm

import androidx.lifecycle.MutableLiveData
import com.ixlavia.app.data.bean.SchoolBean
import com.ixlavia.app.data.bean.VisitBean
import com.ixlavia.app.data.bean.body.SchoolUserLoginBody
import com.ixlavia.app.data.repository.JoinSchoolRepository
import com.ixlavia.base.BaseViewModel
import com.ixlavia.base.ListModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class JoinSchoolViewModel(private val repository: JoinSchoolRepository) : BaseViewModel() {

    /** 我加入的网校 */
    val mMySchoolStatus = MutableLiveData<ListModel<List<SchoolBean>>>()

    /** 按名称或邀请码找到的网校 */
    val mSearchStatus = MutableLiveData<ListModel<List<SchoolBean>>>()

    /** 退出网校的结果 */
    val mRemoveStatus = MutableLiveData<ListModel<Any>>()

    /** 进入网校的结果（访问身份） */
    val mSchoolUserLoginStatus = MutableLiveData<ListModel<VisitBean>>()

    fun getMySchool() = launchUI {
        withContext(Dispatchers.IO) {
            repository.getMySchool(mMySchoolStatus)
        }
    }

    fun searchSchoolByQrCode(qrCode: String) = launchUI {
        withContext(Dispatchers.IO) {
            repository.searchSchoolByQrCode(qrCode, mSearchStatus)
        }
    }

    fun removeMySchool(userId: String, schoolId: String) = launchUI {
        withContext(Dispatchers.IO) {
            repository.removeMySchool(userId, schoolId, mRemoveStatus)
        }
    }

    fun schoolUserLogin(body: SchoolUserLoginBody) = launchUI {
        withContext(Dispatchers.IO) {
            repository.schoolUserLogin(body, mSchoolUserLoginStatus)
        }
    }
}

/*
 * Backs a college home screen whose view model runs several independent requests against
 * CeCollegeRepository. Every public method follows one path: launchUI starts a coroutine,
 * withContext moves the work to Dispatchers.IO and suspends until the repository call returns, and
 * the repository receives the LiveData for that request. The view model never writes any LiveData
 * itself, and nothing here cancels an earlier call, so repeated calls all target the same field.
 */
package com.ixlavia.app.data.vm

import androidx.lifecycle.MutableLiveData
import com.ixlavia.app.data.bean.AppUpdateBean
import com.ixlavia.app.data.bean.NotReadNoticeCountBean
import com.ixlavia.app.data.bean.SchoolDetailBean
import com.ixlavia.app.data.bean.StudentApplyAuthBean
import com.ixlavia.app.data.bean.body.SchoolUserLoginBody
import com.ixlavia.app.data.repository.CeCollegeRepository
import com.ixlavia.base.BaseViewModel
import com.ixlavia.base.ListModel
import com.ixlavia.base.User
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CeCollegeViewModel(private val repository: CeCollegeRepository) : BaseViewModel() {

    val mCheckUpdateStatus: MutableLiveData<ListModel<AppUpdateBean>> = MutableLiveData()
    val mCountStatus: MutableLiveData<ListModel<String>> = MutableLiveData()
    val mNotReadNoticeCountStatus: MutableLiveData<ListModel<NotReadNoticeCountBean>> = MutableLiveData()
    val mRefreshTokenStatus: MutableLiveData<ListModel<User>> = MutableLiveData()
    val mSchoolInfoStatus: MutableLiveData<ListModel<SchoolDetailBean>> = MutableLiveData()
    val mSchoolUserLoginStatus: MutableLiveData<ListModel<Int>> = MutableLiveData()
    val mStudentApplyAuthStatus: MutableLiveData<ListModel<StudentApplyAuthBean>> = MutableLiveData()
    val mUpdateShowStatus: MutableLiveData<ListModel<Int>> = MutableLiveData()

    fun checkUpdate(appCode: String, version: String) = launchUI {
        withContext(Dispatchers.IO) {
            repository.checkUpdate(appCode, version, mCheckUpdateStatus)
        }
    }

    /**
     * Takes no argument, so the repository alone decides which count is loaded; the count arrives
     * as a ListModel of String, not of a number.
     */
    fun getUnHandleCount() = launchUI {
        withContext(Dispatchers.IO) {
            repository.getUnHandleCount(mCountStatus)
        }
    }

    /**
     * The refreshed session comes back as a ListModel of User, unlike the Int results used for the
     * login call in this class.
     */
    fun refreshToken() = launchUI {
        withContext(Dispatchers.IO) {
            repository.refreshToken(mRefreshTokenStatus)
        }
    }

    fun schoolUserLogin(body: SchoolUserLoginBody) = launchUI {
        withContext(Dispatchers.IO) {
            repository.schoolUserLogin(body, mSchoolUserLoginStatus)
        }
    }

    fun getInfoByTenantId(tenantId: String) = launchUI {
        withContext(Dispatchers.IO) {
            repository.getInfoByTenantId(tenantId, mSchoolInfoStatus)
        }
    }

    /**
     * Both ids must be non-null Strings here; they are passed in this order, userId first.
     */
    fun getStudentApplyAuth(userId: String, schoolId: String) = launchUI {
        withContext(Dispatchers.IO) {
            repository.getStudentApplyAuth(userId, schoolId, mStudentApplyAuthStatus)
        }
    }

    /**
     * The Int result for this id appears in mUpdateShowStatus only through the repository call.
     */
    fun updateIsShow(id: String) = launchUI {
        withContext(Dispatchers.IO) {
            repository.updateIsShow(id, mUpdateShowStatus)
        }
    }
}

/*
 * Backs the main screen, which runs independent requests for counts, the update check, the person
 * or company switch, user info and a lesson check. Each method starts a coroutine with launchUI,
 * moves to Dispatchers.IO and passes its LiveData through forRepository, because Main2Repository
 * takes LiveData whose ListModel may be null. The view model writes no LiveData itself and does
 * not cancel earlier calls.
 */
package com.ixlavia.app.data.vm

import androidx.lifecycle.MutableLiveData
import com.ixlavia.app.data.bean.AppUpdateBean
import com.ixlavia.app.data.bean.NotReadNoticeCountBean
import com.ixlavia.app.data.bean.ShowBreakOutCompanyDialogInfo
import com.ixlavia.app.data.bean.SwitchBean
import com.ixlavia.app.data.bean.body.CheckIsHasLessonBody
import com.ixlavia.app.data.bean.body.SwitchBody
import com.ixlavia.app.data.repository.Main2Repository
import com.ixlavia.base.BaseViewModel
import com.ixlavia.base.ListModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class Main2ViewModel(private val repository: Main2Repository) : BaseViewModel() {

    /**
     * Each field uses a nullable element type, such as ListModel of String?, and forRepository
     * keeps that element type while only making the ListModel itself nullable.
     */
    val mCountStatus: MutableLiveData<ListModel<String?>> = MutableLiveData()
    val mNotReadNoticeCountStatus: MutableLiveData<ListModel<NotReadNoticeCountBean?>> = MutableLiveData()
    val mRefreshTokenStatus: MutableLiveData<ListModel<Int?>> = MutableLiveData()
    val mCheckUpdateStatus: MutableLiveData<ListModel<AppUpdateBean?>> = MutableLiveData()
    val mSwitchStatus: MutableLiveData<ListModel<SwitchBean?>> = MutableLiveData()
    val mInfo2Status: MutableLiveData<ListModel<Int?>> = MutableLiveData()
    val mYqcCompaniesLessonStatus: MutableLiveData<ListModel<ShowBreakOutCompanyDialogInfo?>> = MutableLiveData()

    fun getUnHandleCount() = launchUI {
        withContext(Dispatchers.IO) {
            // forRepository returns the same LiveData object under a wider type; the cast is
            // unchecked because generic arguments are erased at runtime, so nothing is checked
            // when it runs.
            repository.getUnHandleCount(mCountStatus.forRepository())
        }
    }

    fun checkUpdate(appCode: String, version: String) = launchUI {
        withContext(Dispatchers.IO) {
            repository.checkUpdate(appCode, version, mCheckUpdateStatus.forRepository())
        }
    }

    /**
     * The SwitchBody is built by the caller, and the result arrives as a SwitchBean in
     * mSwitchStatus.
     */
    fun switchPersonOrCompany(body: SwitchBody) = launchUI {
        withContext(Dispatchers.IO) {
            repository.switchPersonOrCompany(body, mSwitchStatus.forRepository())
        }
    }

    fun getUserInfo2() = launchUI {
        withContext(Dispatchers.IO) {
            repository.getUserInfo2(mInfo2Status.forRepository())
        }
    }

    fun checkIsHasLesson(tenantId: String) = launchUI {
        withContext(Dispatchers.IO) {
            // tenantId is wrapped into a CheckIsHasLessonBody here, and the call goes to
            // requestCheckIsHasLesson, whose result fills mYqcCompaniesLessonStatus.
            repository.requestCheckIsHasLesson(CheckIsHasLessonBody(tenantId), mYqcCompaniesLessonStatus.forRepository())
        }
    }

    /**
     * Main2Repository takes LiveData of nullable ListModel; it only ever posts non-null ones.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> MutableLiveData<ListModel<T>>.forRepository() = this as MutableLiveData<ListModel<T>?>
}

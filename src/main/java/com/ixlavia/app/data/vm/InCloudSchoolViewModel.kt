/*
 * Two public LiveData fields back two request methods. Each method starts a coroutine through
 * launchUI, switches to the IO dispatcher, and passes its matching LiveData to the repository
 * call.
 */
package com.ixlavia.app.data.vm

import androidx.lifecycle.MutableLiveData

import com.ixlavia.app.data.bean.StudentApplyAuthBean
import com.ixlavia.app.data.bean.VisitBean
import com.ixlavia.app.data.bean.body.SchoolUserLoginBody
import com.ixlavia.app.data.repository.InCloudSchoolRepository
import com.ixlavia.base.BaseViewModel
import com.ixlavia.base.ListModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class InCloudSchoolViewModel(private val repository: InCloudSchoolRepository) : BaseViewModel() {
    /**
     * 申请记录的查询结果
     */
    val mApplyRecordsStatus = MutableLiveData<ListModel<List<StudentApplyAuthBean>>>()

    /**
     * 教务系统用户登录的结果
     */
    val mSchoolUserLoginStatus = MutableLiveData<ListModel<VisitBean>>()

    /**
     * 查询申请记录
     */
    fun queryApplyRecords2(userId:String?) = launchUI {
            // The repository query runs on the IO dispatcher and receives mApplyRecordsStatus as
            // an argument instead of returning a value.
            withContext(Dispatchers.IO) {
                repository.queryApplyRecords2(userId,mApplyRecordsStatus)
            }
        }

    /**
     * 教务系统用户登录
     */
    fun schoolUserLogin(body: SchoolUserLoginBody) = launchUI {
        // The login call follows the same path: it runs on IO and is given mSchoolUserLoginStatus.
        withContext(Dispatchers.IO) {
            repository.schoolUserLogin(body,mSchoolUserLoginStatus)
        }
    }

}

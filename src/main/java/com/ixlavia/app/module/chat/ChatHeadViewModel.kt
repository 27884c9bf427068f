/*
 * Backs the contacts screen with four LiveData fields. Each public method starts a coroutine
 * through launchUI, switches to the IO dispatcher, and passes one of those fields to the matching
 * repository call. The UI observes the fields, and each method returns its Job so the caller can
 * cancel or await it.
 */
package com.ixlavia.app.module.chat

import androidx.lifecycle.MutableLiveData
import com.ixlavia.app.data.bean.AcUserBean
import com.ixlavia.app.data.bean.AccIdUserInfoBean
import com.ixlavia.app.data.bean.CourseInfoBean
import com.ixlavia.app.data.bean.TeacherInfoBean
import com.ixlavia.app.data.repository.ChatHeadRepository
import com.ixlavia.base.BaseViewModel
import com.ixlavia.base.ListModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

/**
 * 通讯录
 */
class ChatHeadViewModel(private val repository: ChatHeadRepository) : BaseViewModel() {

    val mSearchStatus = MutableLiveData<ListModel<AcUserBean>>()

    val mTeacherList = MutableLiveData<ListModel<List<TeacherInfoBean>>>()

    var mCourseList = MutableLiveData<ListModel<CourseInfoBean>>()

    val mInfoStatus = MutableLiveData<ListModel<AccIdUserInfoBean>>()

    fun searchUserAccid(mobileOrUsername: String): Job = launchUI {
        // The repository call runs off the main thread while this coroutine suspends, so the Job
        // finishes only after the call returns.
        withContext(Dispatchers.IO) {
            repository.searchUserAccid(mobileOrUsername, mSearchStatus)
        }
    }

    fun fetchTeacherListById(id: String): Job = launchUI {
        withContext(Dispatchers.IO) {
            repository.fetchTeacherListById(id, mTeacherList)
        }
    }

    fun fetchCourseListById(): Job = launchUI {
        withContext(Dispatchers.IO) {
            repository.fetchCourseListById(mCourseList)
        }
    }

    /**
     * A null accid is passed to the repository unchecked.
     */
    fun getInfoByAccid(accid:String?): Job = launchUI {
        withContext(Dispatchers.IO) {
            repository.getInfoByAccid(accid, mInfoStatus)
        }
    }

}

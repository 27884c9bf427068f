/*
 * Holds three MutableLiveData fields that the repository fills, for user search, unhandled count
 * and per-category count. Each method starts work through launchUI, switches to Dispatchers.IO and
 * passes the repository the matching LiveData. Callers therefore get results by observing these
 * fields, not from return values.
 */
package com.ixlavia.app.data.vm

import androidx.lifecycle.MutableLiveData
import com.ixlavia.app.data.bean.AcUserBean
import com.ixlavia.app.data.bean.EducationData
import com.ixlavia.app.data.repository.ChatTodoRepository
import com.ixlavia.base.BaseViewModel
import com.ixlavia.base.ListModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ChatTodoViewModel(private val repository:ChatTodoRepository) : BaseViewModel() {
    /**
     * The repository writes these fields from an IO thread, where setValue is not allowed, so
     * updates must go through postValue.
     */
    val mSearchStatus = MutableLiveData<ListModel<AcUserBean>>()
    val mCountStatus = MutableLiveData<ListModel<String>>()
    val mUnHandleCountCategory = MutableLiveData<ListModel<EducationData>>()


    fun searchUserAccid(mobileOrUsername: String) = launchUI {
        withContext(Dispatchers.IO) {
            repository.searchUserAccid(mobileOrUsername, mSearchStatus)
        }
    }

    fun getUnHandleCount() = launchUI {
        withContext(Dispatchers.IO) {
            repository.getUnHandleCount(mCountStatus)
        }
    }

    fun fetchUnHandleCountCategory(usingType:Int) = launchUI {
        withContext(Dispatchers.IO) {
            repository.fetchUnHandleCountCategory(usingType,mUnHandleCountCategory)
        }
    }

}

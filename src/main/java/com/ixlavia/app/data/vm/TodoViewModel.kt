/*
 * Exposes to-do data to observers: each public method starts a coroutine with launchUI, switches
 * to the IO dispatcher and passes one specific MutableLiveData to a repository call. Callers read
 * results only from these fields, since each method returns just the Job, which they may cancel.
 */
package com.ixlavia.app.data.vm

import androidx.lifecycle.MutableLiveData
import com.ixlavia.app.data.bean.EducationData
import com.ixlavia.app.data.bean.TodoListBean
import com.ixlavia.app.data.bean.body.ToDoListBody
import com.ixlavia.app.data.repository.TodoRepository
import com.ixlavia.base.BaseViewModel
import com.ixlavia.base.ListModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

class TodoViewModel(val repository: TodoRepository) : BaseViewModel() {

    /**
     * Handed to repository.getUnHandleCount, while mCountStatus below goes to getHandleCount.
     */
    val mUnCountStatus: MutableLiveData<ListModel<String>> = MutableLiveData()

    val mCountStatus: MutableLiveData<ListModel<String>> = MutableLiveData()

    val mUpdateStatus: MutableLiveData<ListModel<Int>> = MutableLiveData()

    val mToDoListStatus: MutableLiveData<ListModel<TodoListBean>> = MutableLiveData()

    /**
     * Given to fetchAllHandleCountCategory, while mUnHandleCountCategory goes to
     * fetchUnHandleCountCategory, so the two category requests never share a field.
     */
    val mCountCategory: MutableLiveData<ListModel<EducationData>> = MutableLiveData()

    val mUnHandleCountCategory: MutableLiveData<ListModel<EducationData>> = MutableLiveData()

    fun getHandleCount(): Job = launchUI {
        // Moves the repository call onto the IO dispatcher, keeping blocking work off launchUI's
        // dispatcher.
        withContext(Dispatchers.IO) {
            mCountStatus.let {
                repository.getHandleCount(it)
            }
        }
    }

    fun getUnHandleCount(): Job = launchUI {
        withContext(Dispatchers.IO) {
            mUnCountStatus.let {
                repository.getUnHandleCount(it)
            }
        }
    }

    fun toDoList(body: ToDoListBody): Job = launchUI {
        withContext(Dispatchers.IO) {
            mToDoListStatus.let {
                repository.toDoList(body, it)
            }
        }
    }

    /**
     * Forwards id and handleState unchanged, and the Int-typed result is delivered through
     * mUpdateStatus.
     */
    fun updateHandleState(id:String,handleState:Int): Job = launchUI {
        withContext(Dispatchers.IO) {
            mUpdateStatus.let {
                repository.updateHandleState(id, handleState, it)
            }
        }
    }

    /**
     * Forwards usingType unchanged to the repository.
     */
    fun fetchUnHandleCountCategory(usingType: Int): Job = launchUI {
        withContext(Dispatchers.IO) {
            mUnHandleCountCategory.let {
                repository.fetchUnHandleCountCategory(usingType, it)
            }
        }
    }

    fun fetchAllHandleCountCategory(usingType: Int): Job = launchUI {
        withContext(Dispatchers.IO) {
            mCountCategory.let {
                repository.fetchAllHandleCountCategory(usingType, it)
            }
        }
    }
}

/*
 * Turns each remote call into a sequence of UI states on a LiveData holder that the caller
 * supplies. Every method follows one pattern: post a loading state, await the matching
 * RemoteDataSource suspend call, then post either the returned data or an error state built from
 * the failure's message and code. The repository keeps no state of its own; the only shared object
 * is the RemoteDataSource. Callers must invoke these methods from a coroutine. A null holder skips
 * every ?.-guarded post, but the request still runs.
 */
package com.ixlavia.app.data.repository

import androidx.lifecycle.MutableLiveData

import com.ixlavia.app.data.bean.EducationData
import com.ixlavia.app.data.bean.TodoListBean
import com.ixlavia.app.data.bean.body.ToDoListBody
import com.ixlavia.app.data.repository.base.RemoteDataSource
import com.ixlavia.base.ListModel
import com.ixlavia.base.ResultData
import com.funnywolf.livedatautils.LiveDataUtils

/**
 * Holds only the data source passed in and sends all network work to it, so every endpoint below
 * depends on that one instance.
 */
class TodoRepository(private val remoteDataSource: RemoteDataSource) {

    /**
     * The result reaches the caller only through listModel, never as a return value. Because
     * postValue hands values to the main thread, a request that finishes before that thread runs
     * lets observers see only the final state and skip the loading one.
     */
    suspend fun getUnHandleCount(listModel: MutableLiveData<ListModel<String>>?) {
        listModel?.postValue(ListModel(showLoading = true))
        // The when is a statement, so a result that matches none of the three branches leaves the
        // holder showing the loading state.
        when (val request = remoteDataSource.getUnHandleCount()) {
            is ResultData.Success -> {
                listModel?.postValue(ListModel(request.data, false))
            }
            is ResultData.ErrorMessage -> {
                // ErrorMessage and Error are mapped to the same shape, so observers can tell them
                // apart only through errorCode and showError.
                listModel?.postValue(
                        ListModel(
                                showLoading = false,
                                showError = request.message,
                                errorCode = request.code
                        )
                )
            }
            is ResultData.Error -> {
                listModel?.postValue(
                        ListModel(
                                showLoading = false,
                                showError = request.message,
                                errorCode = request.code
                        )
                )
            }
        }
    }

    /**
     * Same flow as getUnHandleCount but calls the handled-count endpoint; both post String data.
     */
    suspend fun getHandleCount(listModel: MutableLiveData<ListModel<String>>?) {
        listModel?.postValue(ListModel(showLoading = true))
        when (val request = remoteDataSource.getHandleCount()) {
            is ResultData.Success -> {
                listModel?.postValue(ListModel(request.data, false))
            }
            is ResultData.ErrorMessage -> {
                listModel?.postValue(
                        ListModel(
                                showLoading = false,
                                showError = request.message,
                                errorCode = request.code
                        )
                )
            }
            is ResultData.Error -> {
                listModel?.postValue(
                        ListModel(
                                showLoading = false,
                                showError = request.message,
                                errorCode = request.code
                        )
                )
            }
        }
    }

    /**
     * id is forwarded unchanged, even when null, and the Int result is posted to listModel.
     */
    suspend fun updateHandleState(id: String?, handleState: Int, listModel: MutableLiveData<ListModel<Int>>?) {
        listModel?.postValue(ListModel(showLoading = true))
        when (val request = remoteDataSource.updateHandleState(id, handleState)) {
            is ResultData.Success -> {
                // Unlike the error branches, this success post goes through
                // LiveDataUtils.postSetValue and gets listModel without the ?. guard, so a null
                // holder is passed into that helper rather than skipped here.
                LiveDataUtils.postSetValue(listModel, ListModel(request.data, false))
            }
            is ResultData.ErrorMessage -> {
                listModel?.postValue(
                        ListModel(
                                showLoading = false,
                                showError = request.message,
                                errorCode = request.code
                        )
                )
            }
            is ResultData.Error -> {
                listModel?.postValue(
                        ListModel(
                                showLoading = false,
                                showError = request.message,
                                errorCode = request.code
                        )
                )
            }
        }
    }

    suspend fun toDoList(body: ToDoListBody?, listModel: MutableLiveData<ListModel<TodoListBean>>?) {
        listModel?.postValue(ListModel(showLoading = true))
        when (val request = remoteDataSource.toDoList(body)) {
            is ResultData.Success -> {
                listModel?.postValue(ListModel(request.data, false))
            }
            is ResultData.ErrorMessage -> {
                listModel?.postValue(
                        ListModel(
                                showLoading = false,
                                showError = request.message,
                                errorCode = request.code
                        )
                )
            }
            is ResultData.Error -> {
                listModel?.postValue(
                        ListModel(
                                showLoading = false,
                                showError = request.message,
                                errorCode = request.code
                        )
                )
            }
        }
    }

    /**
     * usingType is forwarded unchanged; this method applies no check or default to it.
     */
    suspend fun fetchAllHandleCountCategory(usingType: Int, listModel: MutableLiveData<ListModel<EducationData>>?) {
        listModel?.postValue(ListModel(showLoading = true))
        when (val request = remoteDataSource.fetchAllHandleCountCategory(usingType)) {
            is ResultData.Success -> {
                listModel?.postValue(ListModel(request.data, false))
            }
            is ResultData.ErrorMessage -> {
                listModel?.postValue(
                        ListModel(
                                showLoading = false,
                                showError = request.message,
                                errorCode = request.code
                        )
                )
            }
            is ResultData.Error -> {
                listModel?.postValue(
                        ListModel(
                                showLoading = false,
                                showError = request.message,
                                errorCode = request.code
                        )
                )
            }
        }
    }

    /**
     * Mirrors fetchAllHandleCountCategory but calls the unhandled-count endpoint, and like
     * updateHandleState it posts success through LiveDataUtils.postSetValue.
     */
    suspend fun fetchUnHandleCountCategory(usingType: Int, listModel: MutableLiveData<ListModel<EducationData>>?) {
        listModel?.postValue(ListModel(showLoading = true))
        when (val request = remoteDataSource.fetchUnHandleCountCategory(usingType)) {
            is ResultData.Success -> {
                LiveDataUtils.postSetValue(listModel, ListModel(request.data, false))
            }
            is ResultData.ErrorMessage -> {
                listModel?.postValue(
                        ListModel(
                                showLoading = false,
                                showError = request.message,
                                errorCode = request.code
                        )
                )
            }
            is ResultData.Error -> {
                // Builds the same error shape as the ErrorMessage branch above, so both failure
                // kinds reach observers identically.
                listModel?.postValue(
                        ListModel(
                                showLoading = false,
                                showError = request.message,
                                errorCode = request.code
                        )
                )
            }
        }
    }

}

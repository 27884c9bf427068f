/*
 * Turns three remote lookups into ListModel updates on LiveData holders that the caller supplies
 * and observes. Each method posts a loading state, waits for the remote data source, then maps the
 * ResultData outcome. Success carries the data, while ErrorMessage and Error both carry a message
 * and code. Loading is cleared in every branch. No state is kept between calls.
 */
package com.ixlavia.app.data.repository

import androidx.lifecycle.MutableLiveData

import com.ixlavia.app.data.bean.AcUserBean
import com.ixlavia.app.data.bean.EducationData
import com.ixlavia.app.data.repository.base.RemoteDataSource
import com.ixlavia.base.ListModel
import com.ixlavia.base.ResultData
import com.funnywolf.livedatautils.postSetValue

/**
 * Holds only remoteDataSource, so each method's result depends on its own call alone.
 */
class ChatTodoRepository(private val remoteDataSource: RemoteDataSource) {

    /**
     * mobileOrUsername goes to the remote search unchanged. If listModel is null, nothing is
     * posted but the remote call still runs.
     */
    suspend fun searchUserAccid(mobileOrUsername: String?, listModel: MutableLiveData<ListModel<AcUserBean>>?) {
        // postValue dispatches to the main thread, and unread posts are coalesced. A fast reply
        // may replace this loading state before observers see it.
        listModel?.postValue(ListModel(isLoading = true))
        // ErrorMessage and Error fill the same fields, so observers cannot tell which one
        // happened.
        when (val request = remoteDataSource.searchUserAccid(mobileOrUsername)) {
            is ResultData.Success -> listModel?.postValue(
                    ListModel(
                            data = request.data, isLoading = false))
            is ResultData.ErrorMessage -> listModel?.postValue(
                    ListModel(
                            isLoading = false,
                            throwable = request.message,
                            code = request.code))
            is ResultData.Error -> listModel?.postValue(
                    ListModel(
                            isLoading = false,
                            throwable = request.message, code = request.code))
        }
    }

    /**
     * Takes no input; the unhandled count arrives as a String.
     */
    suspend fun getUnHandleCount(listModel: MutableLiveData<ListModel<String>>?) {
        listModel?.postValue(ListModel(isLoading = true))
        when (val request = remoteDataSource.getUnHandleCount()) {
            is ResultData.Success -> listModel?.postValue(
                    ListModel(
                            data = request.data, isLoading = false))
            is ResultData.ErrorMessage -> listModel?.postValue(
                    ListModel(
                            isLoading = false,
                            throwable = request.message,
                            code = request.code))
            is ResultData.Error -> listModel?.postValue(
                    ListModel(
                            isLoading = false,
                            throwable = request.message, code = request.code))
        }
    }

    /**
     * usingType goes to the remote call unchanged.
     */
    suspend fun fetchUnHandleCountCategory(usingType: Int, listModel: MutableLiveData<ListModel<EducationData>>?) {
        listModel?.postValue(ListModel(isLoading = true))
        when (val request = remoteDataSource.fetchUnHandleCountCategory(usingType)) {
            is ResultData.Success -> listModel.postSetValue(
                    ListModel(
                            data = request.data, isLoading = false))
            is ResultData.ErrorMessage -> listModel?.postValue(
                    ListModel(
                            isLoading = false,
                            throwable = request.message,
                            code = request.code))
            is ResultData.Error -> listModel?.postValue(
                    ListModel(
                            isLoading = false,
                            throwable = request.message, code = request.code))
        }
    }

}

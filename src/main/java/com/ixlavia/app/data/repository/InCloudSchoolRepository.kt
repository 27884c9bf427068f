/*
 * Loads a user's apply records and performs a school user login through the remote source,
 * reporting each through an optional LiveData holder. Both methods post a loading state, await the
 * request, then post the data on success or the message and code on either failure case.
 */
package com.ixlavia.app.data.repository

import androidx.lifecycle.MutableLiveData
import com.ixlavia.app.data.bean.StudentApplyAuthBean
import com.ixlavia.app.data.bean.VisitBean
import com.ixlavia.app.data.bean.body.SchoolUserLoginBody
import com.ixlavia.app.data.repository.base.RemoteDataSource
import com.ixlavia.base.ListModel
import com.ixlavia.base.ResultData

class InCloudSchoolRepository(private val remoteDataSource: RemoteDataSource) {
    /**
     * userId is passed to the remote call as given, including when it is null.
     */
    suspend fun queryApplyRecords2(userId: String?,listModel: MutableLiveData<ListModel<List<StudentApplyAuthBean>>>?) {
        listModel?.postValue(ListModel(isLoading = true))

        when (val data = remoteDataSource.queryApplyRecords2(userId)) {
            is ResultData.Success -> {
                listModel?.postValue(ListModel(getObj = data.data, isLoading = false))
            }
            is ResultData.ErrorMessage -> {
                listModel?.postValue(ListModel(isLoading = false, message = data.message, code = data.code))
            }
            is ResultData.Error -> {
                listModel?.postValue(ListModel(isLoading = false, message = data.message, code = data.code))
            }
        }
    }
    /**
     * Delegates to the remote source's schoolUserLogin2 rather than a method of the same name. The
     * VisitBean it returns is posted as getObj.
     */
    suspend fun schoolUserLogin(body:SchoolUserLoginBody?,listModel: MutableLiveData<ListModel<VisitBean>>?) {
        listModel?.postValue(ListModel(isLoading = true))

        when (val data = remoteDataSource.schoolUserLogin2(body)) {
            is ResultData.Success -> {
                listModel?.postValue(ListModel(getObj = data.data, isLoading = false))
            }
            is ResultData.ErrorMessage -> {
                // Both error branches build an identical holder, so observers tell failures apart
                // only by code and message.
                listModel?.postValue(ListModel(isLoading = false, message = data.message, code = data.code))
            }
            is ResultData.Error -> {
                listModel?.postValue(ListModel(isLoading = false, message = data.message, code = data.code))
            }
        }
    }
}

/*
 * Runs the face check. createFaceId asks RemoteDataSource for a face id record and posts it as
 * data. updateFace reports a status for a record through updateRecordStatus. Both post loading
 * first, then the result or a failure's message and code.
 */
package com.ixlavia.app.data.repository

import androidx.lifecycle.MutableLiveData
import com.ixlavia.app.data.bean.FaceIdBean
import com.ixlavia.app.data.bean.body.FaceIdBody
import com.ixlavia.app.data.repository.base.RemoteDataSource
import com.ixlavia.base.ListModel
import com.ixlavia.base.ResultData

class VerifyFaceRepository(private val remoteDataSource: RemoteDataSource) {

    suspend fun createFaceId(body: FaceIdBody, listModel: MutableLiveData<ListModel<FaceIdBean>>?) {
        listModel?.postValue(ListModel(isLoading = true))
        // The FaceIdBean is posted as data without success=true.
        when (val result = remoteDataSource.createFaceId(body)) {
            is ResultData.Success -> listModel?.postValue(ListModel(isLoading = false, data = result.data))
            is ResultData.ErrorMessage -> listModel?.postValue(ListModel(isLoading = false, message = result.message, code = result.code))
            is ResultData.Error -> listModel?.postValue(ListModel(isLoading = false, message = result.message, code = result.code))
        }
    }

    suspend fun updateFace(id: String?, status: String, listModel: MutableLiveData<ListModel<Int>>?) {
        listModel?.postValue(ListModel(isLoading = true))
        // A null id is sent as an empty string, and on Success only success=true is posted.
        when (val result = remoteDataSource.updateRecordStatus(id.orEmpty(), status)) {
            is ResultData.Success -> listModel?.postValue(ListModel(isLoading = false, success = true))
            is ResultData.ErrorMessage -> listModel?.postValue(ListModel(isLoading = false, message = result.message, code = result.code))
            is ResultData.Error -> listModel?.postValue(ListModel(isLoading = false, message = result.message, code = result.code))
        }
    }
}

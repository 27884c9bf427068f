/*
 * Uploads a file and saves user info through remoteDataSource, and each method reports progress on
 * its own optional LiveData. Each call posts a loading state, awaits the suspend call, and then
 * posts one final state chosen by the ResultData branch. The two methods share no state, and the
 * code requires no call order between them.
 */
package com.ixlavia.app.data.repository

import androidx.lifecycle.MutableLiveData
import com.ixlavia.app.data.bean.UploadFileBean
import com.ixlavia.app.data.bean.body.EditUserInfoBody
import com.ixlavia.app.data.repository.base.RemoteDataSource
import com.ixlavia.base.ListModel
import com.ixlavia.base.ResultData

class UserHeadRepository(
    private val remoteDataSource: RemoteDataSource
) {

    /*
     *上传文件
     */
    suspend fun uploadFile(
        fileUrl: String,
        listModel: MutableLiveData<ListModel<UploadFileBean>>?
    ) {
        // postValue allows posting from a background coroutine, and a null listModel skips only
        // the reporting, not the upload.
        listModel?.postValue(ListModel(isLoading = true))
        when (val result = remoteDataSource.uploadFile(fileUrl)) {
            is ResultData.Success -> {
                val data = result.data
                // The UploadFileBean from the response is forwarded as data, and success is not
                // set here.
                listModel?.postValue(ListModel(data = data, isLoading = false))
            }
            is ResultData.ErrorMessage -> {
                listModel?.postValue(ListModel(isLoading = false, message = result.message, errorCode = result.code))
            }
            is ResultData.Error -> {
                // This posts the same model as the ErrorMessage branch, so only message and
                // errorCode distinguish failures.
                listModel?.postValue(ListModel(isLoading = false, message = result.message, errorCode = result.code))
            }
        }
    }

    /*
    *保存个人信息
    */
    suspend fun editUserInfo(
        body: EditUserInfoBody,
        listModel: MutableLiveData<ListModel<Int>>?
    ) {
        listModel?.postValue(ListModel(isLoading = true))
        when (val result = remoteDataSource.editUserInfo(body)) {
            is ResultData.Success -> {
                // The response body is discarded, and completion is signalled only by success =
                // true.
                listModel?.postValue(ListModel(isLoading = false, success = true))
            }
            is ResultData.ErrorMessage -> {
                listModel?.postValue(ListModel(isLoading = false, message = result.message, errorCode = result.code))
            }
            is ResultData.Error -> {
                listModel?.postValue(ListModel(isLoading = false, message = result.message, errorCode = result.code))
            }
        }
    }
}

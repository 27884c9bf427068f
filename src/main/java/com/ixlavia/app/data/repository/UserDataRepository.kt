/*
 * Wraps three remote calls (saving user info, looking up dictionary items for a list of keys, and
 * uploading a file) and reports each call's progress through an optional LiveData of ListModel.
 * Each method first posts a loading state, then suspends on remoteDataSource, and finally posts
 * one closing state built from whichever ResultData branch came back. No state is kept between
 * calls.
 */
package com.ixlavia.app.data.repository

import androidx.lifecycle.MutableLiveData
import com.ixlavia.app.data.bean.DictDataBean
import com.ixlavia.app.data.bean.UploadFileBean
import com.ixlavia.app.data.bean.body.EditUserInfoBody
import com.ixlavia.app.data.bean.body.ExcludesBody
import com.ixlavia.app.data.repository.base.RemoteDataSource
import com.ixlavia.base.ListModel
import com.ixlavia.base.ResultData

class UserDataRepository(
    private val remoteDataSource: RemoteDataSource
) {

    /*
    *保存个人信息
    */
    suspend fun editUserInfo(
        body: EditUserInfoBody,
        listModel: MutableLiveData<ListModel<Int>>?
    ) {
        // A null listModel still sends the request, and only the state updates are skipped.
        // postValue hands the value to the main thread, so this can run from a background
        // coroutine.
        listModel?.postValue(ListModel(isLoading = true))
        when (val result = remoteDataSource.editUserInfo(body)) {
            is ResultData.Success -> {
                // The Success payload is ignored here, so observers learn the save worked only
                // from success = true.
                listModel?.postValue(ListModel(isLoading = false, success = true))
            }
            is ResultData.ErrorMessage -> {
                listModel?.postValue(ListModel(isLoading = false, message = result.message, errorCode = result.code))
            }
            is ResultData.Error -> {
                // This builds the same model as the ErrorMessage branch, so observers can tell
                // failures apart only by message and errorCode.
                listModel?.postValue(ListModel(isLoading = false, message = result.message, errorCode = result.code))
            }
        }
    }

    /*
    *获取字典
    */
    suspend fun findDictMapItemListByKey(
        body: List<ExcludesBody>,
        listModel: MutableLiveData<ListModel<DictDataBean>>?
    ) {
        listModel?.postValue(ListModel(isLoading = true))
        when (val result = remoteDataSource.findDictMapItemListByKey(body)) {
            is ResultData.Success -> {
                val data = result.data
                // Unlike editUserInfo, success is left at its ListModel default, and the result
                // arrives through data.
                listModel?.postValue(ListModel(data = data, isLoading = false))
            }
            is ResultData.ErrorMessage -> {
                listModel?.postValue(ListModel(isLoading = false, message = result.message, errorCode = result.code))
            }
            is ResultData.Error -> {
                listModel?.postValue(ListModel(isLoading = false, message = result.message, errorCode = result.code))
            }
        }
    }

    /*
    *上传文件
    */
    suspend fun uploadFile(
        fileUrl: String,
        listModel: MutableLiveData<ListModel<UploadFileBean>>?
    ) {
        listModel?.postValue(ListModel(isLoading = true))
        // fileUrl is passed through unchanged, and on success the returned UploadFileBean is
        // posted as data.
        when (val result = remoteDataSource.uploadFile(fileUrl)) {
            is ResultData.Success -> {
                val data = result.data
                listModel?.postValue(ListModel(data = data, isLoading = false))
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

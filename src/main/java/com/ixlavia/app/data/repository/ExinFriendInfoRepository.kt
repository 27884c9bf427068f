/*
 * Looks up user info for an accid and posts a loading ListModel, then the AccIdUserInfoBean or the
 * failure's message and code, to the caller's LiveData.
 */
package com.ixlavia.app.data.repository

import androidx.lifecycle.MutableLiveData
import com.ixlavia.app.data.bean.AccIdUserInfoBean
import com.ixlavia.app.data.repository.base.RemoteDataSource
import com.ixlavia.base.ListModel
import com.ixlavia.base.ResultData

class ExinFriendInfoRepository(private val remoteDataSource: RemoteDataSource) {

    suspend fun getInfoByAccid(accid: String?, listModel: MutableLiveData<ListModel<AccIdUserInfoBean>>?) {
        listModel?.postValue(ListModel(isLoading = true))
        // accid is passed on even when null, without orEmpty.
        when (val result = remoteDataSource.getInfoByAccid(accid)) {
            is ResultData.Success -> listModel?.postValue(ListModel(isLoading = false, data = result.data))
            is ResultData.ErrorMessage -> listModel?.postValue(ListModel(isLoading = false, message = result.message, code = result.code))
            is ResultData.Error -> listModel?.postValue(ListModel(isLoading = false, message = result.message, code = result.code))
        }
    }
}

/*
 * Two remote user lookups, one by mobile number or username and one by accid, each publishing into
 * a LiveData the caller supplies. Both follow the same sequence: post a model flagged true, await
 * RemoteDataSource, then post the cast result or the error message and code with the flag cleared.
 */
package com.ixlavia.app.data.repository

import androidx.lifecycle.MutableLiveData
import com.ixlavia.app.data.bean.AcUserBean
import com.ixlavia.app.data.bean.AccIdUserInfoBean
import com.ixlavia.app.data.repository.base.RemoteDataSource
import com.ixlavia.base.ListModel
import com.ixlavia.base.ResultData

class AddFriendRepository(private val remoteDataSource: RemoteDataSource) {

    /**
     * 搜索用户
     */
    suspend fun searchUserAccid(mobileOrUsername: String?, listModel: MutableLiveData<ListModel<AcUserBean>>?) {
        // postValue hands values to the main thread, so an observer may get only the final model
        // if both posts land before it runs.
        listModel?.postValue(
            ListModel(null, true)
        )
        val resultData = remoteDataSource.searchUserAccid(mobileOrUsername)
        if (resultData is ResultData.Success) {
            // The cast throws ClassCastException if the success data is not an AcUserBean.
            listModel?.postValue(
                ListModel(
                    resultData.data as AcUserBean,
                    false
                )
            )
        } else if (resultData is ResultData.ErrorMessage) {
            // ErrorMessage and Error map to identical models, so observers can tell them apart
            // only by code.
            listModel?.postValue(
                ListModel(
                    null,
                    false,
                    message = resultData.message,
                    code = resultData.code
                )
            )
        } else if (resultData is ResultData.Error) {
            listModel?.postValue(
                ListModel(
                    null,
                    false,
                    message = resultData.message,
                    code = resultData.code
                )
            )
        }
    }

    /**
     * 根据accid查询用户信息
     */
    suspend fun getInfoByAccid(accid: String?, listModel: MutableLiveData<ListModel<AccIdUserInfoBean>>?) {
        listModel?.postValue(
            ListModel(null, true)
        )
        // A null accid is passed through unchanged, since no check is made here.
        val resultData = remoteDataSource.getInfoByAccid(accid)
        if (resultData is ResultData.Success) {
            listModel?.postValue(
                ListModel(
                    resultData.data as AccIdUserInfoBean,
                    false
                )
            )
        } else if (resultData is ResultData.ErrorMessage) {
            listModel?.postValue(
                ListModel(
                    null,
                    false,
                    message = resultData.message,
                    code = resultData.code
                )
            )
        } else if (resultData is ResultData.Error) {
            listModel?.postValue(
                ListModel(
                    null,
                    false,
                    message = resultData.message,
                    code = resultData.code
                )
            )
        }
    }

}

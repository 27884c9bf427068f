/*
 * Loads the apply list for the given body by handing postResult the live data and a lambda that
 * calls getMyApplyList; the live data allows a null payload.
 */
package com.ixlavia.app.data.repository

import androidx.lifecycle.MutableLiveData
import com.ixlavia.app.data.bean.MyApplyListBean
import com.ixlavia.app.data.bean.body.ApplyListBody
import com.ixlavia.app.data.repository.base.RemoteDataSource
import com.ixlavia.base.ListModel

class BindCompanyStatusRepository(private val remoteDataSource: RemoteDataSource) {

    suspend fun getMyApplyList(body: ApplyListBody, listModel: MutableLiveData<ListModel<MyApplyListBean?>>?) =
        postResult(listModel) { remoteDataSource.getMyApplyList(body) }
}

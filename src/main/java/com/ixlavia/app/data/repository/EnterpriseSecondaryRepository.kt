/*
 * Requests an organisation tree for an OrgTreeBody and posts a loading ListModel, then the
 * OrgTreeBean or the failure's message and code, to the caller's LiveData.
 */
package com.ixlavia.app.data.repository

import androidx.lifecycle.MutableLiveData
import com.ixlavia.app.data.bean.OrgTreeBean
import com.ixlavia.app.data.bean.body.OrgTreeBody
import com.ixlavia.app.data.repository.base.RemoteDataSource
import com.ixlavia.base.ListModel
import com.ixlavia.base.ResultData

class EnterpriseSecondaryRepository(private val remoteDataSource: RemoteDataSource) {

    suspend fun getOrgTree(body: OrgTreeBody, listModel: MutableLiveData<ListModel<OrgTreeBean>>?) {
        listModel?.postValue(ListModel(isLoading = true))
        // A fast reply can replace the queued loading post before observers run, since postValue
        // delivers on the main thread.
        when (val result = remoteDataSource.getOrgTree(body)) {
            is ResultData.Success -> listModel?.postValue(ListModel(isLoading = false, data = result.data))
            is ResultData.ErrorMessage -> listModel?.postValue(ListModel(isLoading = false, message = result.message, code = result.code))
            is ResultData.Error -> listModel?.postValue(ListModel(isLoading = false, message = result.message, code = result.code))
        }
    }
}

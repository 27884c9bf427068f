/*
 * Loads the user's apply list and switches the default tenant, both through postResult. postResult
 * posts loading and then either the data with success=true or a failure's message and code.
 */
package com.ixlavia.app.data.repository

import androidx.lifecycle.MutableLiveData
import com.ixlavia.app.data.bean.MyApplyListBean
import com.ixlavia.app.data.bean.SwitchTenantDefaultBean
import com.ixlavia.app.data.bean.body.ApplyListBody
import com.ixlavia.app.data.repository.base.RemoteDataSource
import com.ixlavia.base.ListModel

class SelectCompanyRepository(private val remoteDataSource: RemoteDataSource) {

    suspend fun getMyApplyList(body: ApplyListBody, listModel: MutableLiveData<ListModel<MyApplyListBean?>>?) =
        postResult(listModel) { remoteDataSource.getMyApplyList(body) }

    /**
     * The tenantId is passed unchanged, null included; the switch result is posted as data.
     */
    suspend fun switchTenantDefault(tenantId: String?, listModel: MutableLiveData<ListModel<SwitchTenantDefaultBean>>?) =
        postResult(listModel) { remoteDataSource.switchTenantDefault(tenantId) }
}

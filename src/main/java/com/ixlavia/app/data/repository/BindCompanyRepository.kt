/*
 * Company search by name and company binding, each handed to postResult as the caller's live data
 * plus a lambda that makes the remote call. The search result is typed as a list, and the bind
 * result is typed Any.
 */
package com.ixlavia.app.data.repository

import androidx.lifecycle.MutableLiveData
import com.ixlavia.app.data.bean.SearchCompanyBean
import com.ixlavia.app.data.bean.body.BindCompanyBody
import com.ixlavia.app.data.repository.base.RemoteDataSource
import com.ixlavia.base.ListModel

class BindCompanyRepository(private val remoteDataSource: RemoteDataSource) {

    suspend fun searchCompany(name: String?, listModel: MutableLiveData<ListModel<List<SearchCompanyBean>>>?) =
        postResult(listModel) { remoteDataSource.searchCompany(name) }

    suspend fun bindCompany(body: BindCompanyBody, listModel: MutableLiveData<ListModel<Any>>?) =
        postResult(listModel) { remoteDataSource.bindCompany(body) }
}

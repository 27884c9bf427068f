/*
 * Hands postResult the caller's live data and a lambda that queries the user's apply records; the
 * query runs only when postResult invokes that lambda.
 */
package com.ixlavia.app.data.repository

import androidx.lifecycle.MutableLiveData
import com.ixlavia.app.data.bean.StudentApplyAuthBean
import com.ixlavia.app.data.repository.base.RemoteDataSource
import com.ixlavia.base.ListModel

class AuditRecords2Repository(private val remoteDataSource: RemoteDataSource) {

    suspend fun queryApplyRecords2(userId: String?, listModel: MutableLiveData<ListModel<List<StudentApplyAuthBean>>>?) =
        postResult(listModel) { remoteDataSource.queryApplyRecords2(userId) }
}

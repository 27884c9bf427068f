package com.ixlavia.app.data.repository

import androidx.lifecycle.MutableLiveData
import com.ixlavia.app.data.bean.StudentApplyAuthBean
import com.ixlavia.app.data.repository.base.RemoteDataSource
import com.ixlavia.base.ListModel

class AuditRecordsRepository(private val remoteDataSource: RemoteDataSource) {

    suspend fun queryApplyRecords(userId: String, listModel: MutableLiveData<ListModel<HashMap<String, List<StudentApplyAuthBean>>>>?) =
        postResult(listModel) { remoteDataSource.queryApplyRecords(userId) }
}

/*
 * Keeps the student apply records in mApplyRecordsStatus and fills them from
 * AuditRecords2Repository.queryApplyRecords2 on Dispatchers.IO.
 */
package com.ixlavia.app.data.vm

import androidx.lifecycle.MutableLiveData
import com.ixlavia.app.data.bean.StudentApplyAuthBean
import com.ixlavia.app.data.repository.AuditRecords2Repository
import com.ixlavia.base.BaseViewModel
import com.ixlavia.base.ListModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AuditRecords2ViewModel(private val repository: AuditRecords2Repository) : BaseViewModel() {
    val mApplyRecordsStatus = MutableLiveData<ListModel<List<StudentApplyAuthBean>>>()

    fun queryApplyRecords2(userId: String?) = launchUI {
        // userId may be null and is passed to the repository unchanged.
        withContext(Dispatchers.IO) {
            repository.queryApplyRecords2(userId, mApplyRecordsStatus)
        }
    }
}

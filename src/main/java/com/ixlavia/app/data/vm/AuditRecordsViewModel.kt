package com.ixlavia.app.data.vm

import androidx.lifecycle.MutableLiveData
import com.ixlavia.app.data.bean.StudentApplyAuthBean
import com.ixlavia.app.data.repository.AuditRecordsRepository
import com.ixlavia.base.BaseViewModel
import com.ixlavia.base.ListModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AuditRecordsViewModel(private val repository: AuditRecordsRepository) : BaseViewModel() {
    val mApplyRecordsStatus = MutableLiveData<ListModel<HashMap<String, List<StudentApplyAuthBean>>>>()

    fun queryApplyRecords(userId: String) = launchUI {
        withContext(Dispatchers.IO) {
            repository.queryApplyRecords(userId, mApplyRecordsStatus)
        }
    }
}

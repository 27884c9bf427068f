package com.ixlavia.app.data.vm

import androidx.lifecycle.MutableLiveData
import com.ixlavia.app.data.bean.SchoolBean
import com.ixlavia.app.data.repository.MyCloudSchoolRepository
import com.ixlavia.base.BaseViewModel
import com.ixlavia.base.ListModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MyCloudSchoolViewModel(private val repository: MyCloudSchoolRepository) : BaseViewModel() {

    /** 我加入的网校 */
    val mMySchoolStatus = MutableLiveData<ListModel<List<SchoolBean>>>()

    fun getMySchool() = launchUI {
        withContext(Dispatchers.IO) {
            repository.getMySchool(mMySchoolStatus)
        }
    }
}

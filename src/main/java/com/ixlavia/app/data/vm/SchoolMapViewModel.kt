/*
 * Fetches one tenant's basic school info and its fuller detail, each on Dispatchers.IO, with each
 * result reaching observers only through the MutableLiveData field the repository is handed.
 */
package com.ixlavia.app.data.vm

import androidx.lifecycle.MutableLiveData
import com.ixlavia.app.data.bean.NewSchoolDetailBean
import com.ixlavia.app.data.bean.SchoolDetailBean
import com.ixlavia.app.data.repository.SchoolMapRepository
import com.ixlavia.base.BaseViewModel
import com.ixlavia.base.ListModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SchoolMapViewModel(private val repository: SchoolMapRepository) : BaseViewModel() {

    val mSchoolInfoStatus: MutableLiveData<ListModel<SchoolDetailBean>> = MutableLiveData()
    val mSchoolDetailStatus: MutableLiveData<ListModel<NewSchoolDetailBean>> = MutableLiveData()

    /**
     * tenantId may be null and is passed on unchecked, so what a null does is up to the
     * repository.
     */
    fun getInfoByTenantId(tenantId: String?) = launchUI {
        withContext(Dispatchers.IO) {
            repository.getInfoByTenantId(tenantId, mSchoolInfoStatus)
        }
    }

    fun querySchoolDetail(tenantId: String?) = launchUI {
        withContext(Dispatchers.IO) {
            repository.querySchoolDetail(tenantId, mSchoolDetailStatus)
        }
    }
}

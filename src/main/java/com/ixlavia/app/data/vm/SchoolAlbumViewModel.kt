package com.ixlavia.app.data.vm

import androidx.lifecycle.MutableLiveData
import com.ixlavia.app.data.bean.CategoryTabBean
import com.ixlavia.app.data.bean.SchoolDetailBean
import com.ixlavia.app.data.bean.body.CategoryTabBody
import com.ixlavia.app.data.repository.SchoolAlbumRepository
import com.ixlavia.base.BaseViewModel
import com.ixlavia.base.ListModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SchoolAlbumViewModel(private val repository: SchoolAlbumRepository) : BaseViewModel() {

    val mSchoolInfoStatus: MutableLiveData<ListModel<SchoolDetailBean>> = MutableLiveData()
    val mTabStatus: MutableLiveData<ListModel<List<CategoryTabBean>>> = MutableLiveData()

    fun getInfoByTenantId(tenantId: String) = launchUI {
        withContext(Dispatchers.IO) {
            repository.getInfoByTenantId(tenantId, mSchoolInfoStatus)
        }
    }

    fun getCategoryTab(body: CategoryTabBody) = launchUI {
        withContext(Dispatchers.IO) {
            repository.getCategoryTab(body, mTabStatus)
        }
    }
}

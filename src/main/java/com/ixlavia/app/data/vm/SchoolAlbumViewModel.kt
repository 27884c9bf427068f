/*
 * Loads a school's album data for a screen: the school's details, its category tabs, the
 * categories under one tab and the content of one category. Each public method moves its
 * repository call onto Dispatchers.IO inside launchUI's block and hands the repository its own
 * MutableLiveData field instead of returning anything. Nothing here orders the calls or keeps keys
 * between them, so the caller passes every tenantId, categoryTabKey and materialCategoryId itself.
 */
package com.ixlavia.app.data.vm

import androidx.lifecycle.MutableLiveData
import com.ixlavia.app.data.bean.CategoryContentBean
import com.ixlavia.app.data.bean.CategoryListBean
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
    val mCategoryListStatus: MutableLiveData<ListModel<List<CategoryListBean>>> = MutableLiveData()
    val mCategoryContentStatus: MutableLiveData<ListModel<List<CategoryContentBean>>> = MutableLiveData()

    fun getInfoByTenantId(tenantId: String) = launchUI {
        // The repository runs on an IO thread here, so anything it writes into the LiveData has to
        // go through postValue; setValue off the main thread throws.
        withContext(Dispatchers.IO) {
            repository.getInfoByTenantId(tenantId, mSchoolInfoStatus)
        }
    }

    fun getCategoryTab(body: CategoryTabBody) = launchUI {
        withContext(Dispatchers.IO) {
            repository.getCategoryTab(body, mTabStatus)
        }
    }

    fun queryCategoryList(tenantId: String, categoryTabKey: String) = launchUI {
        withContext(Dispatchers.IO) {
            repository.queryCategoryList(tenantId, categoryTabKey, mCategoryListStatus)
        }
    }

    fun queryCategoryContent(categoryTabKey: String, materialCategoryId: String) = launchUI {
        withContext(Dispatchers.IO) {
            repository.queryCategoryContent(categoryTabKey, materialCategoryId, mCategoryContentStatus)
        }
    }
}

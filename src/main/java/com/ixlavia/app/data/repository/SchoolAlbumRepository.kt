/*
 * Loads what the school album screen shows: the school's detail by tenant id, the category tabs,
 * the categories under a tab, and the content of one category. Each call posts isLoading=true,
 * then a final ListModel to the LiveData passed in, carrying either the data or the message and
 * code of a failure. A null LiveData skips posting.
 */
package com.ixlavia.app.data.repository

import androidx.lifecycle.MutableLiveData
import com.ixlavia.app.data.bean.CategoryContentBean
import com.ixlavia.app.data.bean.CategoryListBean
import com.ixlavia.app.data.bean.CategoryTabBean
import com.ixlavia.app.data.bean.SchoolDetailBean
import com.ixlavia.app.data.bean.body.CategoryTabBody
import com.ixlavia.app.data.repository.base.RemoteDataSource
import com.ixlavia.base.ListModel
import com.ixlavia.base.ResultData

class SchoolAlbumRepository(private val remoteDataSource: RemoteDataSource) {

    /**
     * Uses the same remote call as SchoolAlbumLookRepository; the detail is posted as data without
     * success=true.
     */
    suspend fun getInfoByTenantId(tenantId: String, listModel: MutableLiveData<ListModel<SchoolDetailBean>>?) {
        listModel?.postValue(ListModel(isLoading = true))
        when (val result = remoteDataSource.getInfoByTenantId(tenantId)) {
            is ResultData.Success -> listModel?.postValue(ListModel(isLoading = false, data = result.data))
            is ResultData.ErrorMessage -> listModel?.postValue(ListModel(isLoading = false, message = result.message, code = result.code))
            is ResultData.Error -> listModel?.postValue(ListModel(isLoading = false, message = result.message, code = result.code))
        }
    }

    /**
     * The tab filter travels in body, and the tab list is posted as returned.
     */
    suspend fun getCategoryTab(body: CategoryTabBody, listModel: MutableLiveData<ListModel<List<CategoryTabBean>>>?) {
        listModel?.postValue(ListModel(isLoading = true))
        when (val result = remoteDataSource.getCategoryTab(body)) {
            is ResultData.Success -> listModel?.postValue(ListModel(isLoading = false, data = result.data))
            is ResultData.ErrorMessage -> listModel?.postValue(ListModel(isLoading = false, message = result.message, code = result.code))
            is ResultData.Error -> listModel?.postValue(ListModel(isLoading = false, message = result.message, code = result.code))
        }
    }

    /**
     * Takes the tenant id and a tab key and posts the categories under that tab, as returned.
     */
    suspend fun queryCategoryList(tenantId: String, categoryTabKey: String, listModel: MutableLiveData<ListModel<List<CategoryListBean>>>?) {
        listModel?.postValue(ListModel(isLoading = true))
        when (val result = remoteDataSource.queryCategoryList(tenantId, categoryTabKey)) {
            is ResultData.Success -> listModel?.postValue(ListModel(isLoading = false, data = result.data))
            is ResultData.ErrorMessage -> listModel?.postValue(ListModel(isLoading = false, message = result.message, code = result.code))
            is ResultData.Error -> listModel?.postValue(ListModel(isLoading = false, message = result.message, code = result.code))
        }
    }

    suspend fun queryCategoryContent(categoryTabKey: String, materialCategoryId: String, listModel: MutableLiveData<ListModel<List<CategoryContentBean>>>?) {
        listModel?.postValue(ListModel(isLoading = true))
        // Both keys are non-null here and are passed unchanged, whereas SchoolAlbumLookRepository
        // first turns null keys into empty strings.
        when (val result = remoteDataSource.queryCategoryContent(categoryTabKey, materialCategoryId)) {
            is ResultData.Success -> listModel?.postValue(ListModel(isLoading = false, data = result.data))
            is ResultData.ErrorMessage -> listModel?.postValue(ListModel(isLoading = false, message = result.message, code = result.code))
            is ResultData.Error -> listModel?.postValue(ListModel(isLoading = false, message = result.message, code = result.code))
        }
    }
}

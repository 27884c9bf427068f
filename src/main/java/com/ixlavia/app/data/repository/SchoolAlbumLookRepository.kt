/*
 * Serves the school album viewer. It loads a school's detail by tenant, a category's content and
 * its comment page, likes or unlikes content, and adds or removes comments, all through
 * RemoteDataSource. Each call posts isLoading=true, then one final ListModel to the LiveData
 * passed in. Fetches carry the data, actions carry only success=true, and either failure kind
 * carries its message and code. Unlike postResult, fetches pass their data without setting
 * success.
 */
package com.ixlavia.app.data.repository

import androidx.lifecycle.MutableLiveData
import com.ixlavia.app.data.bean.CategoryContentBean
import com.ixlavia.app.data.bean.CommentsPageBean
import com.ixlavia.app.data.bean.SchoolDetailBean
import com.ixlavia.app.data.bean.body.CategoryLikeBody
import com.ixlavia.app.data.bean.body.CategoryUnLikeBody
import com.ixlavia.app.data.bean.body.CommentsPageBody
import com.ixlavia.app.data.bean.body.ReplyCommentsBody
import com.ixlavia.app.data.repository.base.RemoteDataSource
import com.ixlavia.base.ListModel
import com.ixlavia.base.ResultData

class SchoolAlbumLookRepository(private val remoteDataSource: RemoteDataSource) {

    /**
     * Uses the same remote call as SchoolAlbumRepository.getInfoByTenantId; the detail is posted
     * as data without success=true.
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
     * The paging and filter values travel in body, which reaches the data source unchanged; the
     * returned page is posted as data.
     */
    suspend fun getUserCommentsPage(body: CommentsPageBody, listModel: MutableLiveData<ListModel<CommentsPageBean>>?) {
        listModel?.postValue(ListModel(isLoading = true))
        when (val result = remoteDataSource.getUserCommentsPage(body)) {
            is ResultData.Success -> listModel?.postValue(ListModel(isLoading = false, data = result.data))
            is ResultData.ErrorMessage -> listModel?.postValue(ListModel(isLoading = false, message = result.message, code = result.code))
            is ResultData.Error -> listModel?.postValue(ListModel(isLoading = false, message = result.message, code = result.code))
        }
    }

    /**
     * This is an action, so Success posts only success=true and any value the server returns is
     * dropped.
     */
    suspend fun doCategoryLike(body: CategoryLikeBody, listModel: MutableLiveData<ListModel<Int>>?) {
        listModel?.postValue(ListModel(isLoading = true))
        when (val result = remoteDataSource.doCategoryLike(body)) {
            is ResultData.Success -> listModel?.postValue(ListModel(isLoading = false, success = true))
            is ResultData.ErrorMessage -> listModel?.postValue(ListModel(isLoading = false, message = result.message, code = result.code))
            is ResultData.Error -> listModel?.postValue(ListModel(isLoading = false, message = result.message, code = result.code))
        }
    }

    suspend fun doCategoryUnLike(body: CategoryUnLikeBody, listModel: MutableLiveData<ListModel<Int>>?) {
        listModel?.postValue(ListModel(isLoading = true))
        // Calls undoCategoryLike, the data source's counterpart to doCategoryLike; the result is
        // handled exactly as for the like.
        when (val result = remoteDataSource.undoCategoryLike(body)) {
            is ResultData.Success -> listModel?.postValue(ListModel(isLoading = false, success = true))
            is ResultData.ErrorMessage -> listModel?.postValue(ListModel(isLoading = false, message = result.message, code = result.code))
            is ResultData.Error -> listModel?.postValue(ListModel(isLoading = false, message = result.message, code = result.code))
        }
    }

    suspend fun queryCategoryContent(categoryTabKey: String?, materialCategoryId: String?, listModel: MutableLiveData<ListModel<List<CategoryContentBean>>>?) {
        listModel?.postValue(ListModel(isLoading = true))
        // Null keys become empty strings here, whereas SchoolAlbumRepository.queryCategoryContent
        // requires non-null keys. The list is posted as data.
        when (val result = remoteDataSource.queryCategoryContent(categoryTabKey.orEmpty(), materialCategoryId.orEmpty())) {
            is ResultData.Success -> listModel?.postValue(ListModel(isLoading = false, data = result.data))
            is ResultData.ErrorMessage -> listModel?.postValue(ListModel(isLoading = false, message = result.message, code = result.code))
            is ResultData.Error -> listModel?.postValue(ListModel(isLoading = false, message = result.message, code = result.code))
        }
    }

    /**
     * The LiveData is typed Any but never receives data; only success, or the failure's message
     * and code, is posted.
     */
    suspend fun replyComments(body: ReplyCommentsBody, listModel: MutableLiveData<ListModel<Any>>?) {
        listModel?.postValue(ListModel(isLoading = true))
        when (val result = remoteDataSource.replyComments(body)) {
            is ResultData.Success -> listModel?.postValue(ListModel(isLoading = false, success = true))
            is ResultData.ErrorMessage -> listModel?.postValue(ListModel(isLoading = false, message = result.message, code = result.code))
            is ResultData.Error -> listModel?.postValue(ListModel(isLoading = false, message = result.message, code = result.code))
        }
    }

    /**
     * Removes the comment with this id. Like replyComments, it posts no data, only success or the
     * failure's message and code.
     */
    suspend fun removeCommentsById(id: String, listModel: MutableLiveData<ListModel<Any>>?) {
        listModel?.postValue(ListModel(isLoading = true))
        when (val result = remoteDataSource.removeCommentsById(id)) {
            is ResultData.Success -> listModel?.postValue(ListModel(isLoading = false, success = true))
            is ResultData.ErrorMessage -> listModel?.postValue(ListModel(isLoading = false, message = result.message, code = result.code))
            is ResultData.Error -> listModel?.postValue(ListModel(isLoading = false, message = result.message, code = result.code))
        }
    }
}

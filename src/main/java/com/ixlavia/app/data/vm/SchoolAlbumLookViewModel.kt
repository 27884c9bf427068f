/*
 * Backs a school album view that loads school info, comment pages and category content, and
 * handles likes, unlikes, replies and comment removal. Each method starts a coroutine with
 * launchUI, moves to Dispatchers.IO and passes the repository its input along with the LiveData
 * for that request. Only the repository writes these LiveData, and every action has its own field,
 * so observers tell results apart by which LiveData fires.
 */
package com.ixlavia.app.data.vm

import androidx.lifecycle.MutableLiveData
import com.ixlavia.app.data.bean.CategoryContentBean
import com.ixlavia.app.data.bean.CommentsPageBean
import com.ixlavia.app.data.bean.SchoolDetailBean
import com.ixlavia.app.data.bean.body.CategoryLikeBody
import com.ixlavia.app.data.bean.body.CategoryUnLikeBody
import com.ixlavia.app.data.bean.body.CommentsPageBody
import com.ixlavia.app.data.bean.body.ReplyCommentsBody
import com.ixlavia.app.data.repository.SchoolAlbumLookRepository
import com.ixlavia.base.BaseViewModel
import com.ixlavia.base.ListModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SchoolAlbumLookViewModel(private val repository: SchoolAlbumLookRepository) : BaseViewModel() {

    val mSchoolInfoStatus: MutableLiveData<ListModel<SchoolDetailBean>> = MutableLiveData()
    val mCommentsPageStatus: MutableLiveData<ListModel<CommentsPageBean>> = MutableLiveData()
    val mDoLikeStatus: MutableLiveData<ListModel<Int>> = MutableLiveData()
    val mDoUnLikeStatus: MutableLiveData<ListModel<Int>> = MutableLiveData()
    val mCategoryContentStatus: MutableLiveData<ListModel<List<CategoryContentBean>>> = MutableLiveData()
    val mReplyStatus: MutableLiveData<ListModel<Any>> = MutableLiveData()
    val mRemoveCommentStatus: MutableLiveData<ListModel<Any>> = MutableLiveData()

    fun getInfoByTenantId(tenantId: String) = launchUI {
        withContext(Dispatchers.IO) {
            repository.getInfoByTenantId(tenantId, mSchoolInfoStatus)
        }
    }

    fun getUserCommentsPage(body: CommentsPageBody) = launchUI {
        withContext(Dispatchers.IO) {
            repository.getUserCommentsPage(body, mCommentsPageStatus)
        }
    }

    /**
     * Like and unlike use separate bodies and separate LiveData, so an observer of one never sees
     * the other's result.
     */
    fun doCategoryLike(body: CategoryLikeBody) = launchUI {
        withContext(Dispatchers.IO) {
            repository.doCategoryLike(body, mDoLikeStatus)
        }
    }

    fun doCategoryUnLike(body: CategoryUnLikeBody) = launchUI {
        withContext(Dispatchers.IO) {
            repository.doCategoryUnLike(body, mDoUnLikeStatus)
        }
    }

    /**
     * Both keys are nullable and forwarded as given; the content arrives as a list of
     * CategoryContentBean.
     */
    fun queryCategoryContent(categoryTabKey: String?, materialCategoryId: String?) = launchUI {
        withContext(Dispatchers.IO) {
            repository.queryCategoryContent(categoryTabKey, materialCategoryId, mCategoryContentStatus)
        }
    }

    /**
     * The reply result is typed Any, so observers can use only the ListModel wrapper.
     */
    fun replyComments(body: ReplyCommentsBody) = launchUI {
        withContext(Dispatchers.IO) {
            repository.replyComments(body, mReplyStatus)
        }
    }

    /**
     * Removal is by id alone, and its result goes to mRemoveCommentStatus, apart from the reply
     * result.
     */
    fun removeCommentsById(id: String) = launchUI {
        withContext(Dispatchers.IO) {
            repository.removeCommentsById(id, mRemoveCommentStatus)
        }
    }
}

package com.ixlavia.app.data.repository.base

import com.ixlavia.app.data.api.RetrofitClient
import com.ixlavia.app.data.bean.CategoryContentBean
import com.ixlavia.app.data.bean.CommentsPageBean
import com.ixlavia.app.data.bean.SchoolBean
import com.ixlavia.app.data.bean.body.CategoryLikeBody
import com.ixlavia.app.data.bean.body.CategoryUnLikeBody
import com.ixlavia.app.data.bean.body.CommentsPageBody
import com.ixlavia.app.data.bean.body.ReplyCommentsBody
import com.ixlavia.base.ResultData
import com.ixlavia.base.safeApiCall

// Remote calls for school lookup, comments, and category likes and content, each wrapped in a safe API call.
class RemoteDataSource {

    suspend fun queryMySchool(userId: String): ResultData<List<SchoolBean>?>{
        // Public methods return whatever safeApiCall yields around the private request.
        return safeApiCall({ requestMySchool3(userId) })
    }

    private suspend fun requestMySchool3(userId: String): ResultData<List<SchoolBean>?> {
        // A new RetrofitClient is built on every call; none is kept between requests.
        val response = RetrofitClient().service.queryMySchool(userId)
        // Only code 0 counts as success. Any other code becomes ErrorMessage carrying the server's
        // code and msg, and response.data is dropped.
        if (response.code==0){
            // data is passed through unchecked, so Success can hold null, which is why the return
            // type is nullable.
            return ResultData.Success(response.data)
        }
        return ResultData.ErrorMessage(response.code, response.msg)
    }

    suspend fun replyComments(body: ReplyCommentsBody): ResultData<Any> {
        return safeApiCall({ requestReplyComments(body) })
    }

    private suspend fun requestReplyComments(body: ReplyCommentsBody): ResultData<Any> {
        // Same code-0 rule as the school lookup. Replies, likes and unlikes are typed Any, so
        // callers learn only success or the server's code and msg.
        val response = RetrofitClient().service.replyComments(body)
        if (response.code==0){
            return ResultData.Success(response.data)
        }
        return ResultData.ErrorMessage(response.code, response.msg)
    }

    suspend fun getUserCommentsPage(body: CommentsPageBody): ResultData<CommentsPageBean?> {
        return safeApiCall({ requestCommentsPage(body) })
    }

    private suspend fun requestCommentsPage(body: CommentsPageBody): ResultData<CommentsPageBean?> {
        val response = RetrofitClient().service.getUserCommentsPage(body)
        if (response.code==0){
            return ResultData.Success(response.data)
        }
        return ResultData.ErrorMessage(response.code, response.msg)
    }

    suspend fun undoCategoryLike(body: CategoryUnLikeBody): ResultData<Any> {
        return safeApiCall({ requestUnCategoryLike(body) })
    }

    private suspend fun requestUnCategoryLike(body: CategoryUnLikeBody): ResultData<Any> {
        val response = RetrofitClient().service.undoCategoryLike(body)
        if (response.code==0){
            return ResultData.Success(response.data)
        }
        return ResultData.ErrorMessage(response.code, response.msg)
    }

    suspend fun doCategoryLike(body: CategoryLikeBody): ResultData<Any> {
        return safeApiCall({ requestCategoryLike(body) })
    }

    private suspend fun requestCategoryLike(body: CategoryLikeBody): ResultData<Any> {
        val response = RetrofitClient().service.doCategoryLike(body)
        if (response.code==0){
            return ResultData.Success(response.data)
        }
        return ResultData.ErrorMessage(response.code, response.msg)
    }

    suspend fun queryCategoryContent(categoryTabKey:String, materialCategoryId:String): ResultData<List<CategoryContentBean>?>{
        return safeApiCall({ requestCategoryContent(categoryTabKey, materialCategoryId) })
    }

}

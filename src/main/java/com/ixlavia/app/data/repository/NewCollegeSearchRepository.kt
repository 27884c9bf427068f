/*
 * Wraps two remote calls, a school search and a school-user login, so each publishes its progress
 * into a caller-supplied LiveData: a loading ListModel first, then one carrying either the result
 * data or the error message and code. The type of the remote outcome decides which ListModel is
 * posted, and nothing is cached or retried here.
 */
package com.ixlavia.app.data.repository

import androidx.lifecycle.MutableLiveData
import com.ixlavia.app.data.bean.SearchSchoolBean
import com.ixlavia.app.data.bean.VisitBean
import com.ixlavia.app.data.bean.body.SchoolUserLoginBody
import com.ixlavia.app.data.bean.body.SearchSchoolBody
import com.ixlavia.app.data.repository.base.RemoteDataSource
import com.ixlavia.base.ListModel
import com.ixlavia.base.ResultData

class NewCollegeSearchRepository (private val remoteDataSource: RemoteDataSource) {

    /**
     * body is forwarded as is, null included, and the returned list is posted unfiltered as the
     * data.
     */
    suspend fun searchSchoolList(body: SearchSchoolBody?,listModel: MutableLiveData<ListModel<List<SearchSchoolBean>>>?) {
        // Observers should clear any earlier error on this loading post, because it carries no
        // data and no message.
        listModel?.postValue(ListModel(isShowLoading = true))
        when (val result = remoteDataSource.searchSchoolList(body)) {
            is ResultData.Success -> {
                listModel?.postValue(ListModel(data = result.data, isShowLoading = false))
            }
            is ResultData.ErrorMessage -> {
                listModel?.postValue(ListModel(isShowLoading = false, errorMessage = result.message, errorCode = result.code))
            }
            is ResultData.Error -> {
                listModel?.postValue(ListModel(isShowLoading = false, errorMessage = result.message, errorCode = result.code))
            }
        }
    }

    /** Enters a school found by the search: the server answers how the user may visit it. */
    suspend fun schoolUserLogin(body: SchoolUserLoginBody?, listModel: MutableLiveData<ListModel<VisitBean>>?) {
        listModel?.postValue(ListModel(isShowLoading = true))
        // Delegates to schoolUserLogin2 on the data source; success posts the returned VisitBean,
        // and both error kinds post the same message-and-code shape.
        when (val result = remoteDataSource.schoolUserLogin2(body)) {
            is ResultData.Success -> listModel?.postValue(ListModel(data = result.data, isShowLoading = false))
            is ResultData.ErrorMessage -> listModel?.postValue(ListModel(isShowLoading = false, errorMessage = result.message, errorCode = result.code))
            is ResultData.Error -> listModel?.postValue(ListModel(isShowLoading = false, errorMessage = result.message, errorCode = result.code))
        }
    }
}

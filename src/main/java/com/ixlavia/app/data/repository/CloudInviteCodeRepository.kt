/*
 * Verifies an invite code and joins a school, posting loading and then the outcome to the caller's
 * live data.
 */
package com.ixlavia.app.data.repository

import androidx.lifecycle.MutableLiveData
import com.ixlavia.app.data.bean.InviteCodeBean
import com.ixlavia.app.data.bean.VisitBean
import com.ixlavia.app.data.bean.body.SchoolUserLoginBody
import com.ixlavia.app.data.repository.base.RemoteDataSource
import com.ixlavia.base.ListModel
import com.ixlavia.base.ResultData

class CloudInviteCodeRepository(private val remoteDataSource: RemoteDataSource) {

    /** The school an invite code was made for. */
    suspend fun verifyInviteCode(code: String?, listModel: MutableLiveData<ListModel<InviteCodeBean>>?) {
        // Loading goes out before the request, so the observer sees isLoading true while the
        // request runs.
        listModel?.postValue(ListModel(isLoading = true))
        // The code may be null and is forwarded unchanged; on success the InviteCodeBean arrives
        // as data.
        when (val result = remoteDataSource.verifyInviteCode(code)) {
            is ResultData.Success -> listModel?.postValue(ListModel(isLoading = false, data = result.data))
            is ResultData.ErrorMessage -> listModel?.postValue(ListModel(isLoading = false, message = result.message, code = result.code))
            is ResultData.Error -> listModel?.postValue(ListModel(isLoading = false, message = result.message, code = result.code))
        }
    }

    /** Joins the user to the school. */
    suspend fun schoolUserLogin(body: SchoolUserLoginBody, listModel: MutableLiveData<ListModel<VisitBean>>?) {
        listModel?.postValue(ListModel(isLoading = true))
        // Calls schoolUserLogin2 rather than schoolUserLogin, and posts both the returned
        // VisitBean and success = true, unlike CeCollegeRepository.schoolUserLogin, which posts
        // only the flag.
        when (val result = remoteDataSource.schoolUserLogin2(body)) {
            is ResultData.Success -> listModel?.postValue(ListModel(isLoading = false, data = result.data, success = true))
            is ResultData.ErrorMessage -> listModel?.postValue(ListModel(isLoading = false, message = result.message, code = result.code))
            is ResultData.Error -> listModel?.postValue(ListModel(isLoading = false, message = result.message, code = result.code))
        }
    }
}

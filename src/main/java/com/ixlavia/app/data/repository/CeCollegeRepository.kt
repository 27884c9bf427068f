/*
 * Wraps remote calls for app updates, school details by tenant, a student's apply authorisation,
 * the show flag, the unhandled count, token refresh and school user login. Each method posts a
 * loading ListModel first and then a result: data or a success flag on ResultData.Success, and
 * message and code on ResultData.ErrorMessage or ResultData.Error. A null live data skips every
 * post, but the request is still made. refreshToken alone also keeps what it receives.
 */
package com.ixlavia.app.data.repository

import androidx.lifecycle.MutableLiveData
import com.ixlavia.app.data.bean.AppUpdateBean
import com.ixlavia.app.data.bean.SchoolDetailBean
import com.ixlavia.app.data.bean.StudentApplyAuthBean
import com.ixlavia.app.data.bean.body.SchoolUserLoginBody
import com.ixlavia.app.data.repository.base.RemoteDataSource
import com.ixlavia.base.ListModel
import com.ixlavia.base.ResultData
import com.ixlavia.base.User

class CeCollegeRepository(private val remoteDataSource: RemoteDataSource) {

    suspend fun checkUpdate(appCode: String, version: String, listModel: MutableLiveData<ListModel<AppUpdateBean>>?) {
        listModel?.postValue(ListModel(isLoading = true))
        // Unlike updateIsShow, success here carries result.data, so the observer reads the update
        // info from data rather than from a flag.
        when (val result = remoteDataSource.checkUpdate(appCode, version)) {
            is ResultData.Success -> listModel?.postValue(ListModel(isLoading = false, data = result.data))
            is ResultData.ErrorMessage -> listModel?.postValue(ListModel(isLoading = false, message = result.message, code = result.code))
            is ResultData.Error -> listModel?.postValue(ListModel(isLoading = false, message = result.message, code = result.code))
        }
    }

    suspend fun getInfoByTenantId(tenantId: String, listModel: MutableLiveData<ListModel<SchoolDetailBean>>?) {
        listModel?.postValue(ListModel(isLoading = true))
        // The school detail for the tenant is posted as data; failures post result.message and
        // result.code unchanged.
        when (val result = remoteDataSource.getInfoByTenantId(tenantId)) {
            is ResultData.Success -> listModel?.postValue(ListModel(isLoading = false, data = result.data))
            is ResultData.ErrorMessage -> listModel?.postValue(ListModel(isLoading = false, message = result.message, code = result.code))
            is ResultData.Error -> listModel?.postValue(ListModel(isLoading = false, message = result.message, code = result.code))
        }
    }

    suspend fun getStudentApplyAuth(userId: String, schoolId: String, listModel: MutableLiveData<ListModel<StudentApplyAuthBean>>?) {
        listModel?.postValue(ListModel(isLoading = true))
        // Takes both the user id and the school id; the authorisation record is posted as data on
        // success.
        when (val result = remoteDataSource.getStudentApplyAuth(userId, schoolId)) {
            is ResultData.Success -> listModel?.postValue(ListModel(isLoading = false, data = result.data))
            is ResultData.ErrorMessage -> listModel?.postValue(ListModel(isLoading = false, message = result.message, code = result.code))
            is ResultData.Error -> listModel?.postValue(ListModel(isLoading = false, message = result.message, code = result.code))
        }
    }

    suspend fun updateIsShow(id: String, listModel: MutableLiveData<ListModel<Int>>?) {
        listModel?.postValue(ListModel(isLoading = true))
        // Only success = true is posted; whatever the call returns is not passed on.
        when (val result = remoteDataSource.updateIsShow(id)) {
            is ResultData.Success -> listModel?.postValue(ListModel(isLoading = false, success = true))
            is ResultData.ErrorMessage -> listModel?.postValue(ListModel(isLoading = false, message = result.message, code = result.code))
            is ResultData.Error -> listModel?.postValue(ListModel(isLoading = false, message = result.message, code = result.code))
        }
    }

    suspend fun getUnHandleCount(listModel: MutableLiveData<ListModel<String>>?) {
        listModel?.postValue(ListModel(isLoading = true))
        // The count is posted as String data, exactly as the remote call returns it.
        when (val result = remoteDataSource.getUnHandleCount()) {
            is ResultData.Success -> listModel?.postValue(ListModel(isLoading = false, data = result.data))
            is ResultData.ErrorMessage -> listModel?.postValue(ListModel(isLoading = false, message = result.message, code = result.code))
            is ResultData.Error -> listModel?.postValue(ListModel(isLoading = false, message = result.message, code = result.code))
        }
    }

    /**
     * Keeps the new token as WelcomeRepository.refreshToken does; the screen goes on when data is posted.
     */
    suspend fun refreshToken(listModel: MutableLiveData<ListModel<User>>?) {
        listModel?.postValue(ListModel(isLoading = true))
        // A failed refresh leaves the stored login untouched, since saveLoginUser is reached only
        // from the success branch.
        when (val result = remoteDataSource.refreshToken()) {
            is ResultData.Success -> {
                // Saving runs before the post and is skipped for null data; the User is still
                // posted as data, whether null or not.
                result.data?.let { saveLoginUser(it) }
                listModel?.postValue(ListModel(isLoading = false, data = result.data))
            }
            is ResultData.ErrorMessage -> listModel?.postValue(ListModel(isLoading = false, message = result.message, code = result.code))
            is ResultData.Error -> listModel?.postValue(ListModel(isLoading = false, message = result.message, code = result.code))
        }
    }

    suspend fun schoolUserLogin(body: SchoolUserLoginBody, listModel: MutableLiveData<ListModel<Int>>?) {
        listModel?.postValue(ListModel(isLoading = true))
        // Same body and remote call as CeCollege2Repository.schoolUserLogin; only the success flag
        // reaches the observer.
        when (val result = remoteDataSource.schoolUserLogin(body)) {
            is ResultData.Success -> listModel?.postValue(ListModel(isLoading = false, success = true))
            is ResultData.ErrorMessage -> listModel?.postValue(ListModel(isLoading = false, message = result.message, code = result.code))
            is ResultData.Error -> listModel?.postValue(ListModel(isLoading = false, message = result.message, code = result.code))
        }
    }
}

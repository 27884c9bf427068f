/*
 * Serves remote calls for refreshing user info, reading class settings and study duration, listing
 * companies, checking a tenant for lessons, and uploading files. Every method posts a loading
 * ListModel to an optional LiveData, awaits one RemoteDataSource call, and posts either the result
 * or the failure's message and code. requestCheckIsHasLesson chains into getYqcCompanies, so both
 * write to the same LiveData and a successful check ends with the company list rather than the
 * check's own reply. getUserInfo2 also hands fetched data to saveUserInfo2 before posting.
 */
package com.ixlavia.app.data.repository

import androidx.lifecycle.MutableLiveData
import com.ixlavia.app.data.bean.ClassSettingBean
import com.ixlavia.app.data.bean.UploadFileBean
import com.ixlavia.app.data.bean.YqcCompanyBean
import com.ixlavia.app.data.bean.body.CheckIsHasLessonBody
import com.ixlavia.app.data.bean.body.StudyDurationBody
import com.ixlavia.app.data.bean.body.UploadFileBody
import com.ixlavia.app.data.repository.base.RemoteDataSource
import com.ixlavia.base.ListModel
import com.ixlavia.base.ResultData

class CustomWebRepository(private val remoteDataSource: RemoteDataSource) {

    /**
     * Posts only a success flag, never the fetched data, so observers learn just that the refresh
     * finished.
     */
    suspend fun getUserInfo2(listModel: MutableLiveData<ListModel<Int>>?) {
        listModel?.postValue(ListModel(isLoading = true))
        when (val result = remoteDataSource.getUserInfo2()) {
            is ResultData.Success -> {
                // saveUserInfo2 returns before the success post is queued; when data is null the
                // save is skipped but success is still posted.
                result.data?.let { saveUserInfo2(it) }
                listModel?.postValue(ListModel(isLoading = false, success = true))
            }
            is ResultData.ErrorMessage -> listModel?.postValue(ListModel(isLoading = false, message = result.message, code = result.code))
            is ResultData.Error -> listModel?.postValue(ListModel(isLoading = false, message = result.message, code = result.code))
        }
    }

    /**
     * A null classId is sent as an empty string.
     */
    suspend fun getClassSetting(classId: String?, listModel: MutableLiveData<ListModel<ClassSettingBean>>?) {
        listModel?.postValue(ListModel(isLoading = true))
        when (val result = remoteDataSource.getClassSetting(classId.orEmpty())) {
            is ResultData.Success -> listModel?.postValue(ListModel(isLoading = false, data = result.data))
            is ResultData.ErrorMessage -> listModel?.postValue(ListModel(isLoading = false, message = result.message, code = result.code))
            is ResultData.Error -> listModel?.postValue(ListModel(isLoading = false, message = result.message, code = result.code))
        }
    }

    /**
     * Posts the returned Int as data rather than only a success flag.
     */
    suspend fun getStudyDuration(body: StudyDurationBody, listModel: MutableLiveData<ListModel<Int>>?) {
        listModel?.postValue(ListModel(isLoading = true))
        when (val result = remoteDataSource.getStudyDuration(body)) {
            is ResultData.Success -> listModel?.postValue(ListModel(isLoading = false, data = result.data))
            is ResultData.ErrorMessage -> listModel?.postValue(ListModel(isLoading = false, message = result.message, code = result.code))
            is ResultData.Error -> listModel?.postValue(ListModel(isLoading = false, message = result.message, code = result.code))
        }
    }

    /**
     * Takes no arguments and is also reached from requestCheckIsHasLesson after a successful
     * check.
     */
    suspend fun getYqcCompanies(listModel: MutableLiveData<ListModel<List<YqcCompanyBean>>>?) {
        listModel?.postValue(ListModel(isLoading = true))
        when (val result = remoteDataSource.getYqcCompanies()) {
            is ResultData.Success -> listModel?.postValue(ListModel(isLoading = false, data = result.data))
            is ResultData.ErrorMessage -> listModel?.postValue(ListModel(isLoading = false, message = result.message, code = result.code))
            is ResultData.Error -> listModel?.postValue(ListModel(isLoading = false, message = result.message, code = result.code))
        }
    }

    /** Once the tenant's lesson check answers, posts the companies to choose from. */
    suspend fun requestCheckIsHasLesson(tenantId: String, listModel: MutableLiveData<ListModel<List<YqcCompanyBean>>>?) {
        // On a successful check getYqcCompanies posts loading again, so observers may see two
        // loading states before the list.
        listModel?.postValue(ListModel(isLoading = true))
        // The check's reply data is ignored and only success matters; failures post their message
        // and code here and no company list is fetched.
        when (val result = remoteDataSource.requestCheckIsHasLessonCall(CheckIsHasLessonBody(tenantId))) {
            is ResultData.Success -> getYqcCompanies(listModel)
            is ResultData.ErrorMessage -> listModel?.postValue(ListModel(isLoading = false, message = result.message, code = result.code))
            is ResultData.Error -> listModel?.postValue(ListModel(isLoading = false, message = result.message, code = result.code))
        }
    }

    /**
     * Passes the nullable fileUrl through unchanged; the other overload takes a prepared
     * UploadFileBody, and both post an UploadFileBean.
     */
    suspend fun uploadFile(fileUrl: String?, listModel: MutableLiveData<ListModel<UploadFileBean>>?) {
        listModel?.postValue(ListModel(isLoading = true))
        when (val result = remoteDataSource.uploadFile(fileUrl)) {
            is ResultData.Success -> listModel?.postValue(ListModel(isLoading = false, data = result.data))
            is ResultData.ErrorMessage -> listModel?.postValue(ListModel(isLoading = false, message = result.message, code = result.code))
            is ResultData.Error -> listModel?.postValue(ListModel(isLoading = false, message = result.message, code = result.code))
        }
    }

    /**
     * Same flow as the fileUrl overload; Kotlin picks this one by the argument's type.
     */
    suspend fun uploadFile(body: UploadFileBody, listModel: MutableLiveData<ListModel<UploadFileBean>>?) {
        listModel?.postValue(ListModel(isLoading = true))
        when (val result = remoteDataSource.uploadFile(body)) {
            is ResultData.Success -> listModel?.postValue(ListModel(isLoading = false, data = result.data))
            is ResultData.ErrorMessage -> listModel?.postValue(ListModel(isLoading = false, message = result.message, code = result.code))
            is ResultData.Error -> listModel?.postValue(ListModel(isLoading = false, message = result.message, code = result.code))
        }
    }
}

/*
 * Backs the phone login flow. It requests SMS codes, signs in by SMS or WeChat, loads the
 * signed-in user's profile, and lists apply records and companies from RemoteDataSource. Every
 * call posts isLoading=true and then one final ListModel to the LiveData passed in, or posts
 * nothing when that LiveData is null. The logins and getUserInfo2 write to MMKV and Room through
 * saveLoginUser and saveUserInfo2 before posting success, so an observer reacting to success reads
 * the new values.
 */
package com.ixlavia.app.data.repository

import androidx.lifecycle.MutableLiveData
import com.ixlavia.app.data.bean.ApplyRecordsBean
import com.ixlavia.app.data.bean.YqcCompanyBean
import com.ixlavia.app.data.repository.base.RemoteDataSource
import com.ixlavia.base.ListModel
import com.ixlavia.base.ResultData

/**
 * Open so PassWordLoginRepository can inherit these calls and share the same login storage.
 */
open class PhoneLoginRepository(private val remoteDataSource: RemoteDataSource) {

    suspend fun sendSms(mobile: String?, type: String?, listModel: MutableLiveData<ListModel<Int>>?) {
        listModel?.postValue(ListModel(isLoading = true))
        // Only the success flag is posted; any data in the answer is dropped.
        when (val result = remoteDataSource.sendSms(mobile, type)) {
            is ResultData.Success -> listModel?.postValue(ListModel(isLoading = false, success = true))
            is ResultData.ErrorMessage -> listModel?.postValue(ListModel(isLoading = false, message = result.message, code = result.code))
            is ResultData.Error -> listModel?.postValue(ListModel(isLoading = false, message = result.message, code = result.code))
        }
    }

    suspend fun smsLogin(mobile: String, sms: String, listModel: MutableLiveData<ListModel<Int>>?) {
        listModel?.postValue(ListModel(isLoading = true))
        when (val result = remoteDataSource.smsLogin(mobile, sms)) {
            is ResultData.Success -> {
                // The User is stored before success is posted. saveLoginUser deletes the old User
                // rows first, so only this one remains. A null User stores nothing.
                result.data?.let { saveLoginUser(it) }
                listModel?.postValue(ListModel(isLoading = false, success = true))
            }
            is ResultData.ErrorMessage -> listModel?.postValue(ListModel(isLoading = false, message = result.message, code = result.code))
            is ResultData.Error -> listModel?.postValue(ListModel(isLoading = false, message = result.message, code = result.code))
            else -> {}
        }
    }

    suspend fun weChatLogin(listModel: MutableLiveData<ListModel<Int>>?) {
        listModel?.postValue(ListModel(isLoading = true))
        // Same flow as smsLogin, but no credentials are passed to the data source.
        when (val result = remoteDataSource.weChatLogin()) {
            is ResultData.Success -> {
                result.data?.let { saveLoginUser(it) }
                listModel?.postValue(ListModel(isLoading = false, success = true))
            }
            is ResultData.ErrorMessage -> listModel?.postValue(ListModel(isLoading = false, message = result.message, code = result.code))
            is ResultData.Error -> listModel?.postValue(ListModel(isLoading = false, message = result.message, code = result.code))
            else -> {}
        }
    }

    suspend fun getUserInfo2(listModel: MutableLiveData<ListModel<Int>>?) {
        listModel?.postValue(ListModel(isLoading = true))
        when (val result = remoteDataSource.getUserInfo2()) {
            is ResultData.Success -> {
                // If employeeInfo is null, saveUserInfo2 leaves the auth status and tenant values
                // as they were. It also keeps the old mobile when the new one is null or empty.
                // The Room rows are replaced by this one.
                result.data?.let { saveUserInfo2(it) }
                listModel?.postValue(ListModel(isLoading = false, success = true))
            }
            is ResultData.ErrorMessage -> listModel?.postValue(ListModel(isLoading = false, message = result.message, code = result.code))
            is ResultData.Error -> listModel?.postValue(ListModel(isLoading = false, message = result.message, code = result.code))
        }
    }

    /**
     * The screen goes on by the apply status of each record, so this posts the records of
     * getMyCompanyList (ApplyRecordsBean with applyStatus).
     */
    suspend fun getMyApply(listModel: MutableLiveData<ListModel<List<ApplyRecordsBean>>>?) {
        listModel?.postValue(ListModel(isLoading = true))
        // A null list becomes emptyList, so observers never see null data on a Success here.
        when (val result = remoteDataSource.getMyCompanyList()) {
            is ResultData.Success -> listModel?.postValue(ListModel(isLoading = false, data = result.data ?: emptyList()))
            is ResultData.ErrorMessage -> listModel?.postValue(ListModel(isLoading = false, message = result.message, code = result.code))
            is ResultData.Error -> listModel?.postValue(ListModel(isLoading = false, message = result.message, code = result.code))
        }
    }

    suspend fun getYqcCompanies(listModel: MutableLiveData<ListModel<List<YqcCompanyBean>>>?) {
        listModel?.postValue(ListModel(isLoading = true))
        // Unlike getMyApply, the data is posted as returned, so a null list stays null.
        when (val result = remoteDataSource.getYqcCompanies()) {
            is ResultData.Success -> listModel?.postValue(ListModel(isLoading = false, data = result.data))
            is ResultData.ErrorMessage -> listModel?.postValue(ListModel(isLoading = false, message = result.message, code = result.code))
            is ResultData.Error -> listModel?.postValue(ListModel(isLoading = false, message = result.message, code = result.code))
        }
    }
}

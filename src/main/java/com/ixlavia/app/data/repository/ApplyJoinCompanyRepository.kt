/*
 * Wraps remote calls for checking a company, switching the default tenant, verifying invite codes,
 * applying to join and loading departments, and turns each one into states posted to a LiveData
 * the caller supplies. Every method takes the same path: it posts a loading state, suspends on one
 * call to the shared RemoteDataSource, and then posts one final state built from whichever
 * ResultData branch came back. Success states carry the payload as t. ErrorMessage and Error
 * states both carry message and code with no payload. The repository keeps no state of its own, so
 * concurrent calls each report only to their own LiveData.
 */
package com.ixlavia.app.data.repository

import androidx.lifecycle.MutableLiveData
import com.ixlavia.app.data.bean.CompanyIsEnableBean
import com.ixlavia.app.data.bean.InviteCodeBean
import com.ixlavia.app.data.bean.SwitchTenantDefaultBean
import com.ixlavia.app.data.bean.YqcApplyCompanyBean
import com.ixlavia.app.data.bean.YqcDepartmentBean
import com.ixlavia.app.data.bean.body.ApplyCompanyBody
import com.ixlavia.app.data.bean.body.YqcApplyCompanyBody
import com.ixlavia.app.data.repository.base.RemoteDataSource
import com.ixlavia.base.ListModel
import com.ixlavia.base.ResultData

/**
 * The data source is the only dependency held here; the LiveData to report to is passed in on each
 * call.
 */
class ApplyJoinCompanyRepository(private val remoteDataSource: RemoteDataSource) {

    // Both a successful lookup and a failure (with its message and code) are reported
    suspend fun checkCurrentCompanyIsEnable(id: String?, listModel: MutableLiveData<ListModel<CompanyIsEnableBean>>?) {
        // postValue lets this run on a background coroutine, but it only delivers the latest
        // pending value, so an observer may see just the final state if the result arrives before
        // the loading state is dispatched.
        listModel?.postValue(ListModel(isLoading = true))
        // When listModel is null the remote call still runs and its result is discarded.
        when (val data = remoteDataSource.fetchCompanyIsEnable(id)) {
            is ResultData.Success -> {
                listModel?.postValue(ListModel(t = data.data, isLoading = false))
            }
            is ResultData.ErrorMessage -> {
                listModel?.postValue(ListModel(isLoading = false, message = data.message, code = data.code))
            }
            is ResultData.Error -> {
                // Error is handled exactly like ErrorMessage, so observers cannot tell the two
                // apart from the posted state.
                listModel?.postValue(ListModel(isLoading = false, message = data.message, code = data.code))
            }
        }
    }

    /**
     * The tenant id is passed to the data source as given, including null.
     */
    suspend fun switchTenantDefault(tenantId: String?, listModel: MutableLiveData<ListModel<SwitchTenantDefaultBean>>?) {
        listModel?.postValue(ListModel(isLoading = true))
        when (val data = remoteDataSource.switchTenantDefault(tenantId)) {
            is ResultData.Success -> {
                listModel?.postValue(ListModel(t = data.data, isLoading = false))
            }
            is ResultData.ErrorMessage -> {
                listModel?.postValue(ListModel(isLoading = false, message = data.message, code = data.code))
            }
            is ResultData.Error -> {
                listModel?.postValue(ListModel(isLoading = false, message = data.message, code = data.code))
            }
        }
    }

    suspend fun verifyInviteCode(code: String?, listModel: MutableLiveData<ListModel<InviteCodeBean>>?) {
        listModel?.postValue(ListModel(isLoading = true))
        // Uses verifyInviteCode on the data source, while verifyYqcInviteCode below uses
        // verifyCompanyInviteCode; both report an InviteCodeBean.
        when (val data = remoteDataSource.verifyInviteCode(code)) {
            is ResultData.Success -> {
                listModel?.postValue(ListModel(t = data.data, isLoading = false))
            }
            is ResultData.ErrorMessage -> {
                listModel?.postValue(ListModel(isLoading = false, message = data.message, code = data.code))
            }
            is ResultData.Error -> {
                listModel?.postValue(ListModel(isLoading = false, message = data.message, code = data.code))
            }
        }
    }

    /**
     * Unlike the other methods, the success branch builds its state with positional arguments, so
     * its meaning depends on ListModel's parameter order.
     */
    suspend fun applyCompany(body: ApplyCompanyBody?, listModel: MutableLiveData<ListModel<Int>>?) {
        listModel?.postValue(ListModel(isLoading = true))
        when (val data = remoteDataSource.applyCompany(body)) {
            is ResultData.Success -> {
                // Success carries no payload, only the success flag
                listModel?.postValue(ListModel(null, false, null, true))
            }
            is ResultData.ErrorMessage -> {
                listModel?.postValue(ListModel(isLoading = false, message = data.message, code = data.code))
            }
            is ResultData.Error -> {
                listModel?.postValue(ListModel(isLoading = false, message = data.message, code = data.code))
            }
        }
    }

    // yqc
    suspend fun verifyYqcInviteCode(code: String?, listModel: MutableLiveData<ListModel<InviteCodeBean>>?) {
        listModel?.postValue(ListModel(isLoading = true))
        when (val data = remoteDataSource.verifyCompanyInviteCode(code)) {
            is ResultData.Success -> {
                listModel?.postValue(ListModel(t = data.data, isLoading = false))
            }
            is ResultData.ErrorMessage -> {
                listModel?.postValue(ListModel(isLoading = false, message = data.message, code = data.code))
            }
            is ResultData.Error -> {
                listModel?.postValue(ListModel(isLoading = false, message = data.message, code = data.code))
            }
        }
    }

    /**
     * Reports the response as a YqcApplyCompanyBean, whereas applyCompany reports success without
     * a payload.
     */
    suspend fun yqcApplyCompany(body: YqcApplyCompanyBody?, listModel: MutableLiveData<ListModel<YqcApplyCompanyBean>>?) {
        listModel?.postValue(ListModel(isLoading = true))
        when (val data = remoteDataSource.yqcApplyCompany(body)) {
            is ResultData.Success -> {
                listModel?.postValue(ListModel(t = data.data, isLoading = false))
            }
            is ResultData.ErrorMessage -> {
                listModel?.postValue(ListModel(isLoading = false, message = data.message, code = data.code))
            }
            is ResultData.Error -> {
                listModel?.postValue(ListModel(isLoading = false, message = data.message, code = data.code))
            }
        }
    }

    /**
     * Takes the same body type as yqcApplyCompany, and on success posts the department list
     * unchanged as t.
     */
    suspend fun fetchYqcDepartmentData(body: YqcApplyCompanyBody?, listModel: MutableLiveData<ListModel<List<YqcDepartmentBean>>>?) {
        listModel?.postValue(ListModel(isLoading = true))
        when (val data = remoteDataSource.fetchYqcDepartmentData(body)) {
            is ResultData.Success -> {
                listModel?.postValue(ListModel(t = data.data, isLoading = false))
            }
            is ResultData.ErrorMessage -> {
                listModel?.postValue(ListModel(isLoading = false, message = data.message, code = data.code))
            }
            is ResultData.Error -> {
                // Nothing here catches exceptions, so only failures returned as ResultData reach
                // the LiveData.
                listModel?.postValue(ListModel(isLoading = false, message = data.message, code = data.code))
            }
        }
    }
}

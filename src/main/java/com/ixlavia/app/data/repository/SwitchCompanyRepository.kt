/*
 * Loads the user's company lists and switches the default tenant through RemoteDataSource, posting
 * progress and outcome to a caller-supplied MutableLiveData of ListModel. Each method posts a
 * loading model, suspends on its remote call, then posts either the payload in data or the
 * failure's message and code, treating ErrorMessage and Error alike. The repository keeps no
 * state, so results go only to the LiveData passed with each call.
 */
package com.ixlavia.app.data.repository

import androidx.lifecycle.MutableLiveData

import com.ixlavia.app.data.bean.ApplyRecordsBean
import com.ixlavia.app.data.bean.SwitchTenantDefaultBean
import com.ixlavia.app.data.bean.UserAuthCompanyBean
import com.ixlavia.app.data.repository.base.RemoteDataSource
import com.ixlavia.base.ListModel
import com.ixlavia.base.ResultData

class SwitchCompanyRepository(
    private val remoteDataSource: RemoteDataSource
) {
    /**
     * 获取我的企业列表
     */
    suspend fun getMyCompanyList(
        listModel: MutableLiveData<ListModel<List<ApplyRecordsBean>>>?
    ) {
        // Because postValue delivers on the main thread later, a fast response may overwrite this
        // loading model before observers see it; with a null listModel the request still runs and
        // every update is dropped.
        listModel?.postValue(ListModel(isLoading = true))
        when (val result = remoteDataSource.getMyCompanyList()) {
            is ResultData.Success<List<ApplyRecordsBean>> -> {
                // The list is passed on as returned, so an empty list arrives as a successful load
                // with no entries.
                listModel?.postValue(ListModel(data = result.data, isLoading = false))
            }
            is ResultData.ErrorMessage -> {
                listModel?.postValue(
                    ListModel(
                        isLoading = false,
                        message = result.message,
                        code = result.code
                    )
                )
            }
            is ResultData.Error -> {
                // Same model as the ErrorMessage branch, so observers cannot tell a
                // server-reported failure from this one by the model.
                listModel?.postValue(
                    ListModel(
                        isLoading = false,
                        message = result.message,
                        code = result.code
                    )
                )
            }
        }
    }

    /**
     * 切换默认租户
     */
    suspend fun switchTenantDefault(
        tenantId: String?,
        listModel: MutableLiveData<ListModel<SwitchTenantDefaultBean>>?
    ) {
        // Nothing here updates local tenant state; any follow-up on success depends on the
        // observer reading SwitchTenantDefaultBean.
        listModel?.postValue(ListModel(isLoading = true))
        // tenantId may be null and is passed through unchecked.
        when (val result = remoteDataSource.switchTenantDefault(tenantId)) {
            is ResultData.Success<SwitchTenantDefaultBean> -> {
                listModel?.postValue(ListModel(data = result.data, isLoading = false))
            }
            is ResultData.ErrorMessage -> {
                listModel?.postValue(
                    ListModel(
                        isLoading = false,
                        message = result.message,
                        code = result.code
                    )
                )
            }
            is ResultData.Error -> {
                listModel?.postValue(
                    ListModel(
                        isLoading = false,
                        message = result.message,
                        code = result.code
                    )
                )
            }
        }
    }


    /**
     * app-获取用户认证完成后的的企业信息
     */
    suspend fun getUserAuthCompanyList(
        userId: String?,
        listModel: MutableLiveData<ListModel<List<UserAuthCompanyBean>>>?
    ) {
        listModel?.postValue(ListModel(isLoading = true))
        // userId is forwarded as given, null included; the result handling matches
        // getMyCompanyList except for the element type.
        when (val result = remoteDataSource.getUserAuthCompanyList(userId)) {
            is ResultData.Success<List<UserAuthCompanyBean>> -> {
                listModel?.postValue(ListModel(data = result.data, isLoading = false))
            }
            is ResultData.ErrorMessage -> {
                listModel?.postValue(
                    ListModel(
                        isLoading = false,
                        message = result.message,
                        code = result.code
                    )
                )
            }
            is ResultData.Error -> {
                listModel?.postValue(
                    ListModel(
                        isLoading = false,
                        message = result.message,
                        code = result.code
                    )
                )
            }
        }
    }


}

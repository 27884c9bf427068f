/*
 * Runs the settings calls to RemoteDataSource (Wx bind and unbind, Wx user lookup, update check)
 * and reports each one through a caller-supplied MutableLiveData of ListModel. Every method posts
 * a loading model, suspends on its remote call, then posts a model built from the ResultData case,
 * with ErrorMessage and Error flattened into the same message-and-code model.
 */
package com.ixlavia.app.data.repository

import androidx.lifecycle.MutableLiveData

import com.ixlavia.app.data.bean.AppUpdateBean
import com.ixlavia.app.data.bean.WxUserBean
import com.ixlavia.app.data.repository.base.RemoteDataSource
import com.ixlavia.base.ListModel
import com.ixlavia.base.ResultData

class SettingRepository(
    private val remoteDataSource: RemoteDataSource
) {
    /**
     * 设置-解绑微信
     */
    suspend fun unBindWx(
        listModel: MutableLiveData<ListModel<Int>>?
    ) {
        // Posted before the request so observers can show progress; postValue hands values to the
        // main thread later, so a quick result may replace this one before observers see it. A
        // null listModel still sends the request and drops every update.
        listModel?.postValue(ListModel(isLoading = true))
        when (val result = remoteDataSource.unBindWx()) {
            is ResultData.Success -> {
                // Success here carries no data, so observers of this Int-typed model must read
                // isSuccess instead.
                listModel?.postValue(ListModel(isLoading = false, isSuccess = true))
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
                // Identical to the ErrorMessage branch, so both failure kinds look the same
                // downstream.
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
     * 设置-绑定微信
     */
    suspend fun bindWx(
        listModel: MutableLiveData<ListModel<Int>>?
    ) {
        // Same loading-then-result sequence as unBindWx; only the remote call differs.
        listModel?.postValue(ListModel(isLoading = true))
        when (val result = remoteDataSource.bindWx()) {
            is ResultData.Success -> {
                listModel?.postValue(ListModel(isLoading = false, isSuccess = true))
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
     * 获取三方应用用户信息
     */
    suspend fun getWxUser(
        listModel: MutableLiveData<ListModel<WxUserBean>>?
    ) {
        listModel?.postValue(ListModel(isLoading = true))
        when (val result = remoteDataSource.getWxUser()) {
            is ResultData.Success<WxUserBean> -> {
                // Unlike the bind calls, success puts the fetched user in data and does not set
                // isSuccess.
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
     * app版本更新检查，只处理成功结果
     */
    suspend fun checkUpdate(
        appCode: String?,
        version: String?,
        listModel: MutableLiveData<ListModel<AppUpdateBean>>?
    ) {
        listModel?.postValue(ListModel(isLoading = true))
        // Only Success posts again; on Error or ErrorMessage nothing follows, so the last value
        // observers get from a failed check is the isLoading = true model.
        when (val result = remoteDataSource.checkUpdate(appCode, version)) {
            is ResultData.Success<AppUpdateBean> -> {
                listModel?.postValue(ListModel(data = result.data, isLoading = false))
            }
            is ResultData.Error -> {
            }
            is ResultData.ErrorMessage -> {
            }
        }
    }

}

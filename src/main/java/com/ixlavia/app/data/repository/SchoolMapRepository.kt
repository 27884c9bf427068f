/*
 * Runs four school-related remote queries and reports each one through a LiveData of ListModel
 * that the caller supplies. Every method works in the same order: it posts a loading-only
 * ListModel, suspends on the matching RemoteDataSource call, and then posts either the returned
 * data or the error message and code, with isLoading false. The class keeps no state beyond the
 * data source, so calls run independently and each one writes only to the LiveData it was given.
 */
package com.ixlavia.app.data.repository

import androidx.lifecycle.MutableLiveData
import com.ixlavia.app.data.bean.NewSchoolDetailBean
import com.ixlavia.app.data.bean.SchoolDetailBean
import com.ixlavia.app.data.bean.SchoolDistrictBean
import com.ixlavia.app.data.bean.SchoolLocationBean
import com.ixlavia.app.data.bean.body.SchoolLocationBody
import com.ixlavia.app.data.repository.base.RemoteDataSource
import com.ixlavia.base.ListModel
import com.ixlavia.base.ResultData

/**
 * This silences the IDE inspection that flags possibly blocking calls inside suspend functions,
 * and it has no effect at runtime.
 */
@Suppress("BlockingMethodInNonBlockingContext")
class SchoolMapRepository (
    private val remoteDataSource: RemoteDataSource,
) {

    /**
     *  根据租户id获得学校名称、校区名称、合作伙伴名称、招生年份
     */
    suspend fun getInfoByTenantId(tenantId: String?, listModel: MutableLiveData<ListModel<SchoolDetailBean>>?) {
        // postValue delivers the value to the main thread later, so if the result below is posted
        // before that happens, observers may get only the final value and never see isLoading
        // true.
        listModel?.postValue(ListModel(isLoading = true))
        // A null tenantId is passed through unchanged, and a null listModel still runs the request
        // but drops its outcome. ErrorMessage and Error are mapped the same way: they carry the
        // message and code and pass no data.
        when(val result = remoteDataSource.getInfoByTenantId(tenantId)) {
            is ResultData.Success -> listModel?.postValue(ListModel(result.data, isLoading = false))
            is ResultData.ErrorMessage -> listModel?.postValue(ListModel(isLoading = false, error = result.message, errorCode = result.code))
            is ResultData.Error -> listModel?.postValue(ListModel(isLoading = false, error = result.message, errorCode = result.code))
        }
    }

    /**
     *  根据租户id获得学校名称、校区名称、合作伙伴名称、招生年份(新)
     */
    suspend fun querySchoolDetail(tenantId: String?,listModel: MutableLiveData<ListModel<NewSchoolDetailBean>>?) {
        listModel?.postValue(ListModel(isLoading = true))
        when(val result = remoteDataSource.querySchoolDetail(tenantId)) {
            is ResultData.Success -> listModel?.postValue(ListModel(result.data, isLoading = false))
            is ResultData.ErrorMessage -> listModel?.postValue(ListModel(isLoading = false, error = result.message, errorCode = result.code))
            is ResultData.Error -> listModel?.postValue(ListModel(isLoading = false, error = result.message, errorCode = result.code))
        }
    }


    /**
     * 获取学校坐标
     */
    suspend fun querySchoolLocation(body: SchoolLocationBody?,
                                    listModel: MutableLiveData<ListModel<List<SchoolLocationBean>>>?) {
        listModel?.postValue(ListModel(isLoading = true))
        // The body may be null and is forwarded as is, and the whole location list arrives in a
        // single ListModel.
        when(val result = remoteDataSource.querySchoolLocation(body)) {
            is ResultData.Success -> listModel?.postValue(ListModel(result.data, isLoading = false))
            is ResultData.ErrorMessage -> listModel?.postValue(ListModel(isLoading = false, error = result.message, errorCode = result.code))
            is ResultData.Error -> listModel?.postValue(ListModel(isLoading = false, error = result.message, errorCode = result.code))
        }
    }

    /**
     * 获取学校下招生区县
     */
    suspend fun queryEnrollDistrict(tenantId: String?, listModel: MutableLiveData<ListModel<List<SchoolDistrictBean>>>?) {
        listModel?.postValue(ListModel(isLoading = true))
        when(val result = remoteDataSource.queryEnrollDistrict(tenantId)) {
            is ResultData.Success -> listModel?.postValue(ListModel(result.data, isLoading = false))
            is ResultData.ErrorMessage -> listModel?.postValue(ListModel(isLoading = false, error = result.message, errorCode = result.code))
            is ResultData.Error -> listModel?.postValue(ListModel(isLoading = false, error = result.message, errorCode = result.code))
        }
    }
}

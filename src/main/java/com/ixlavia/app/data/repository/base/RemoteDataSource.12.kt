package com.ixlavia.app.data.repository.base

import com.ixlavia.app.data.api.RetrofitClient
import com.ixlavia.app.data.bean.ApplyRecordsBean
import com.ixlavia.app.data.bean.MyApplyListBean
import com.ixlavia.app.data.bean.SiteCityBean
import com.ixlavia.app.data.bean.SwitchTenantDefaultBean
import com.ixlavia.app.data.bean.UserAuthCompanyBean
import com.ixlavia.app.data.bean.VisitBean
import com.ixlavia.app.data.bean.body.ApplyListBody
import com.ixlavia.app.data.bean.body.SchoolUserLoginBody
import com.ixlavia.base.ResultData
import com.ixlavia.base.safeApiCall

/**
 * Each public method pairs with a private request method. The public one runs it through
 * safeApiCall, and the private one maps the response envelope to ResultData.
 */
class RemoteDataSource {

    private suspend fun requestSchoolUserLogin(body: SchoolUserLoginBody): ResultData<Any?> {
        // A new RetrofitClient is built on every request rather than kept in a field.
        val response = RetrofitClient().getService().schoolUserLogin(body)
        // Only a code of 0 counts as success. Any other code becomes ErrorMessage with the
        // server's code and msg, and the response data is dropped.
        if (response.code == 0) {
            return ResultData.Success(response.data)
        }
        return ResultData.ErrorMessage(response.code, response.msg)
    }

    suspend fun schoolUserLogin2(body: SchoolUserLoginBody): ResultData<VisitBean?> {
        return safeApiCall { requestSchoolUserLogin2(body) }
    }

    private suspend fun requestSchoolUserLogin2(body: SchoolUserLoginBody): ResultData<VisitBean?> {
        val response = RetrofitClient().getService().schoolUserLogin2(body)
        if (response.code == 0) {
            // The result type is nullable, so this can be Success(null). Callers must handle a
            // successful call that carries no VisitBean.
            return ResultData.Success(response.data)
        }
        return ResultData.ErrorMessage(response.code, response.msg)
    }

    suspend fun getCityList(parentId: String): ResultData<List<SiteCityBean?>> {
        return safeApiCall { requestCityList(parentId) }
    }

    private suspend fun requestCityList(parentId: String): ResultData<List<SiteCityBean?>> {
        val response = RetrofitClient().getService().getCityList(parentId)
        if (response.code == 0) {
            return ResultData.Success(response.data)
        }
        return ResultData.ErrorMessage(response.code, response.msg)
    }

    suspend fun getMyCompanyList(): ResultData<List<ApplyRecordsBean>?> {
        return safeApiCall { requestMyCompanyList() }
    }

    private suspend fun requestMyCompanyList(): ResultData<List<ApplyRecordsBean>?> {
        val response = RetrofitClient().getService().getMyCompanyList()
        if (response.code == 0) {
            return ResultData.Success(response.data)
        }
        return ResultData.ErrorMessage(response.code, response.msg)
    }

    suspend fun getUserAuthCompanyList(userId: String?): ResultData<List<UserAuthCompanyBean>?> {
        return safeApiCall { requestUserAuthCompanyList(userId) }
    }

    private suspend fun requestUserAuthCompanyList(userId: String?): ResultData<List<UserAuthCompanyBean>?> {
        // userId is passed on unchecked, including null.
        val response = RetrofitClient().getService().getUserAuthCompanyList(userId)
        if (response.code == 0) {
            return ResultData.Success(response.data)
        }
        return ResultData.ErrorMessage(response.code, response.msg)
    }

    suspend fun getMyApplyList(body: ApplyListBody): ResultData<MyApplyListBean?> {
        return safeApiCall { requestApplyList(body) }
    }

    private suspend fun requestApplyList(body: ApplyListBody): ResultData<MyApplyListBean?> {
        val response = RetrofitClient().getService().getMyApplyList(body)
        if (response.code == 0) {
            return ResultData.Success(response.data)
        }
        return ResultData.ErrorMessage(response.code, response.msg)
    }

    suspend fun switchTenantDefault(tenantId: String): ResultData<SwitchTenantDefaultBean?> {
        return safeApiCall { requestSwitchTenantDefault(tenantId) }
    }

}

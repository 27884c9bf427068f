package com.ixlavia.app.data.repository.base

import com.ixlavia.app.data.api.RetrofitClient
import com.ixlavia.app.data.bean.ProvinceBean
import com.ixlavia.app.data.bean.SearchCompanyBean
import com.ixlavia.app.data.bean.SwitchBean
import com.ixlavia.app.data.bean.body.BindCompanyBody
import com.ixlavia.app.data.bean.body.SearchCompanyBody
import com.ixlavia.app.data.bean.body.SwitchBody
import com.ixlavia.base.ResultData
import com.ixlavia.base.safeApiCall

// Remote calls for company search, company binding, mobile number checks,
// person/company switching and province lookups.
// Each public function wraps a private request function that calls the API service.
class RemoteDataSource {
    /**
     * 搜索公司
     *
     * @param name 公司名称
     */
    suspend fun searchCompany(name: String): ResultData<List<SearchCompanyBean>> {
        // The request runs inside safeApiCall. The private request function only maps the reply
        // code to a ResultData. Every public function here follows this pattern.
        return safeApiCall { requestSearchCompany(name) }
    }

    /**
     * 搜索公司 request
     *
     * @param name  公司名称
     */
    private suspend fun requestSearchCompany(name: String): ResultData<List<SearchCompanyBean>> {
        // The name goes in a request body, unlike checkMobile, which passes the number straight to
        // the service.
        val body = SearchCompanyBody(name)
        // Each request creates a new RetrofitClient; this class keeps no client or state between
        // calls.
        val result = RetrofitClient().getService().searchCompany(body)
        // Only code 0 counts as success. Any other code becomes an ErrorMessage that carries the
        // server's own code and msg, not an exception. The other request functions follow the same
        // rule.
        return if (result.code == 0) {
            ResultData.Success(result.data)
        } else {
            ResultData.ErrorMessage(result.code, result.msg)
        }
    }

    /**
     * 绑定公司
     *
     * @param body  body
     */
    suspend fun bindCompany(body: BindCompanyBody): ResultData<Any> {
        return safeApiCall { requestBindCompany(body) }
    }

    /**
     * 绑定公司 request
     *
     * @param body body
     */
    private suspend fun requestBindCompany(body: BindCompanyBody): ResultData<Any> {
        val result = RetrofitClient().getService().bindCompany(body)
        return if (result.code == 0) {
            ResultData.Success(result.data)
        } else {
            ResultData.ErrorMessage(result.code, result.msg)
        }
    }

    /**
     * 检查手机号
     *
     * @param mobile 手机号
     */
    suspend fun checkMobile(mobile: String): ResultData<Int> {
        return safeApiCall { requestCheckMobile(mobile) }
    }

    /**
     * 检查手机号 request
     *
     * @param mobile 手机号
     */
    private suspend fun requestCheckMobile(mobile: String): ResultData<Int> {
        val result = RetrofitClient().getService().checkMobile(mobile)
        return if (result.code == 0) {
            ResultData.Success(result.data)
        } else {
            ResultData.ErrorMessage(result.code, result.msg)
        }
    }

    /**
     * 切换个人或公司
     */
    suspend fun switchPersonOrCompany(body: SwitchBody): ResultData<SwitchBean> {
        return safeApiCall { requestSwitch(body) }
    }

    /**
     * 切换个人或公司 request
     */
    private suspend fun requestSwitch(body: SwitchBody): ResultData<SwitchBean> {
        val result = RetrofitClient().getService().switchPersonOrCompany(body)
        return if (result.code == 0) {
            ResultData.Success(result.data)
        } else {
            ResultData.ErrorMessage(result.code, result.msg)
        }
    }

    /**
     * 业务支持申请的省
     */
    suspend fun operateProvince(): ResultData<List<ProvinceBean>> {
        return safeApiCall { requestOperateProvince() }
    }

    /**
     * 业务支持申请的省 request
     */
    private suspend fun requestOperateProvince(): ResultData<List<ProvinceBean>> {
        val result = RetrofitClient().getService().operateProvince()
        return if (result.code == 0) {
            ResultData.Success(result.data)
        } else {
            ResultData.ErrorMessage(result.code, result.msg)
        }
    }

    /**
     * 业务支持申请的省编码
     */
    suspend fun operateProvinceCode(): ResultData<String> {
        return safeApiCall { requestProvinceCode() }
    }

    /**
     * 业务支持申请的省编码 request
     */
    private suspend fun requestProvinceCode(): ResultData<String> {
        // The same fixed province code is sent on every call; callers cannot pass their own, so
        // every result is for this one code.
        var provinceCode = "1111"
        val result = RetrofitClient().getService().operateProvinceCode(provinceCode)
        return if (result.code == 0) {
            ResultData.Success(result.data)
        } else {
            ResultData.ErrorMessage(result.code,result.msg)
        }
    }
}

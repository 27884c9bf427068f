package com.ixlavia.app.data.repository.base

import com.ixlavia.app.data.api.RetrofitClient
import com.ixlavia.app.data.bean.DictDataBean
import com.ixlavia.app.data.bean.YqcEducationPageBean
import com.ixlavia.app.data.bean.YqcIndustryBean
import com.ixlavia.app.data.bean.body.EditUserRealInfoBody
import com.ixlavia.app.data.bean.body.ExcludesBody
import com.ixlavia.app.data.bean.body.SetPasswordBody
import com.ixlavia.app.data.bean.body.YqcEducationBody
import com.ixlavia.app.data.bean.body.YqcEducationIndustrySaveBean
import com.ixlavia.app.data.bean.body.YqcIndustryBody
import com.ixlavia.base.ResultData
import com.ixlavia.base.safeApiCall

/**
 * Each public call hands its private request function to safeApiCall, and that request function
 * maps the server's code field to a ResultData.
 */
class RemoteDataSource {

    suspend fun editUserRealName(body: EditUserRealInfoBody): ResultData<Int> = safeApiCall { requestEditUserRealName(body) }

    private suspend fun requestEditUserRealName(body: EditUserRealInfoBody): ResultData<Int>{
        // A new RetrofitClient is built on every request, so this class holds no client between
        // calls.
        val response = RetrofitClient().service.editUserRealNameInfo(body)
        // Only a code of 0 counts as success, and the server's data is passed through unchanged.
        return if (response.code == 0)
            ResultData.Success(response.data)
        else
            ResultData.ErrorMessage(response.code, response.msg)
    }

    suspend fun setPassword(body: SetPasswordBody): ResultData<Any?> = safeApiCall { requestSetPassword(body) }

    private suspend fun requestSetPassword(body: SetPasswordBody): ResultData<Any?>{
        val response = RetrofitClient().service.setPassword(body)
        return if (response.code == 0)
            ResultData.Success(response.data)
        else
            ResultData.ErrorMessage(response.code, response.msg)
    }

    suspend fun findDictMapItemListByKey(body: List<ExcludesBody>): ResultData<DictDataBean> = safeApiCall { requestDict(body) }

    /**
     * The whole list of ExcludesBody is sent in one request, and one DictDataBean comes back.
     */
    private suspend fun requestDict(body: List<ExcludesBody>): ResultData<DictDataBean>{
        val response = RetrofitClient().service.findDictMapItemListByKey(body)
        return if (response.code == 0)
            ResultData.Success(response.data)
        else
            ResultData.ErrorMessage(response.code, response.msg)
    }

    suspend fun getYqcEducation(yqcEducationBody: YqcEducationBody): ResultData<YqcEducationPageBean> = safeApiCall { requestYqcEducation(yqcEducationBody) }

    private suspend fun requestYqcEducation(body: YqcEducationBody): ResultData<YqcEducationPageBean>{
        val response = RetrofitClient().service.getYqcEducation(body)
        return if (response.code == 0)
            ResultData.Success(response.data)
        else
            ResultData.ErrorMessage(response.code, response.msg)
    }

    suspend fun getYqcIndustry(yqcIndustryBody: YqcIndustryBody): ResultData<List<YqcIndustryBean>> = safeApiCall { requestYqcIndustry(yqcIndustryBody) }

    private suspend fun requestYqcIndustry(body: YqcIndustryBody): ResultData<List<YqcIndustryBean>>{
        val response = RetrofitClient().service.getYqcIndustry(body)
        return if (response.code == 0)
            ResultData.Success(response.data)
        else
            ResultData.ErrorMessage(response.code, response.msg)
    }

    suspend fun saveYqcEduOrIndustry(body: YqcEducationIndustrySaveBean): ResultData<Boolean> = safeApiCall { requestSaveYqcEduOrIndustry(body) }
}

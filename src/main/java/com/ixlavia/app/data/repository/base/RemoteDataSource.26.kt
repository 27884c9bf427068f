package com.ixlavia.app.data.repository.base

import com.ixlavia.app.data.api.RetrofitClient
import com.ixlavia.app.data.bean.CompanyDataResponse
import com.ixlavia.app.data.bean.UploadFileBean
import com.ixlavia.app.data.bean.body.CompanyInformation
import com.ixlavia.app.data.bean.body.CompanyListPageBody
import com.ixlavia.app.data.bean.body.CompanyListPageModelBody
import com.ixlavia.app.data.bean.body.YqcEducationIndustrySaveBean
import com.ixlavia.base.ResultData
import com.ixlavia.base.safeApiCall

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * 远程数据源
 **/
class RemoteDataSource {

    private suspend fun requestSaveYqcEduOrIndustry(updateInfo: YqcEducationIndustrySaveBean): ResultData<Boolean> {
        val response = RetrofitClient().service.saveYqcEduOrIndustry(updateInfo)
        // Only code 0 counts as success; any other code passes the server's code and msg through
        // unchanged.
        return when (response.code) {
            // Success is true only when data equals 1; any other value, including null, gives
            // false even though code is 0.
            0 -> ResultData.Success(response.data == 1)
            else -> ResultData.ErrorMessage(response.code, response.msg)
        }
    }

    /**
     * 上传文件
     * @param fileUrl 文件在本地的地址
     */
    suspend fun uploadFile(fileUrl: String): ResultData<UploadFileBean> {
        return safeApiCall { requestUploadFile(fileUrl) }
    }

    /**
     * The whole file is sent as the "file" part under its own name, always with the same fixed
     * tag; the path is not checked for existence here.
     */
    private suspend fun requestUploadFile(filePath: String): ResultData<UploadFileBean> {
        //获取文件对象
        val file = File(filePath)
        //创建RequestBody  
        val requestBody = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), file)
        //创建MultipartBody.Part  file即key
        val part = MultipartBody.Part.createFormData("file", file.name, requestBody)

        // 执行请求
        val response =
            RetrofitClient().service.uploadFile("DEF_USER_AVATAR", part)
        // 处理结果
        return when (response.code) {
            0 -> ResultData.Success(response.data)
            else -> ResultData.ErrorMessage(response.code, response.msg)
        }
    }

    suspend fun fetchThisCompany(companyName: String): ResultData<CompanyDataResponse> {
        return safeApiCall { requestFetchThisCompany(companyName) }
    }

    /**
     * The name is matched as departmentName inside the model; other fields of the paged body keep
     * their defaults.
     */
    private suspend fun requestFetchThisCompany(company: String): ResultData<CompanyDataResponse> {
        // 执行请求
        val response = RetrofitClient().service.companyListPage(CompanyListPageBody(
            model = CompanyListPageModelBody(
                departmentName = company
            )
        ))
        // 处理结果
        return when (response.code) {

            0 -> ResultData.Success(response.data)
            else -> ResultData.ErrorMessage(response.code, response.msg)
        }
    }

    suspend fun editCompanyInformation(body: CompanyInformation): ResultData<Int> {
        return safeApiCall { requestEditCompanyInformation(body) }
    }

    private suspend fun requestEditCompanyInformation(companyInformation: CompanyInformation): ResultData<Int> {
        // 执行请求
        val response =
            RetrofitClient().service.editCompanyInformation(companyInformation)
        // 处理结果
        return when (response.code) {
            0 -> ResultData.Success(response.data)
            else -> ResultData.ErrorMessage(response.code, response.msg)
        }
    }

    /**
     * The ids string is passed through as-is, without splitting or validation.
     */
    suspend fun readBatch(ids: String): ResultData<out Any> {
        return safeApiCall { requestReadBatch(ids) }
    }

    private suspend fun requestReadBatch(ids: String): ResultData<out Any> {

        val response =
            RetrofitClient().service.readBatch(ids)

        return when (response.code) {

            // The explicit type argument lets a nullable data value be returned under
            // ResultData<out Any>.
            0 -> ResultData.Success<Any?>(response.data)
            else -> ResultData.ErrorMessage(response.code, response.msg)
        }
    }

    suspend fun checkPhoneCode(code: String, key: String): ResultData<out Any> {
        return safeApiCall { requestCheckPhoneCode(code, key) }
    }

    /**
     * The purpose is always "FORGET_PASSWORD", so this check serves only that flow.
     */
    private suspend fun requestCheckPhoneCode(code: String, key: String): ResultData<out Any> {
        // 执行请求
        val response = RetrofitClient().service.checkPhoneCode(code, key,
            "FORGET_PASSWORD")
        // 处理结果
        return when (response.code) {
            0 -> ResultData.Success(response.data)
            else -> ResultData.ErrorMessage(response.code, response.msg)
        }
    }
}

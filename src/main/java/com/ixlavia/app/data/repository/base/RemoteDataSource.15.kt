package com.ixlavia.app.data.repository.base

import com.ixlavia.app.data.api.RetrofitClient
import com.ixlavia.app.data.bean.FaceIdBean
import com.ixlavia.app.data.bean.SchoolBean
import com.ixlavia.app.data.bean.body.FaceIdBody
import com.ixlavia.base.getUserId
import com.ixlavia.base.ResultData
import com.ixlavia.base.safeApiCall

// Each public call is paired with a private request function that
// calls the API service and wraps the response in a ResultData.
class RemoteDataSource {

    /**
     * Both ids must be non-null numeric strings: !! throws on null and toLong throws on text such
     * as "abc", before any request is sent.
     */
    private suspend fun requestPlatformTenants2(userId: String?,tenantId: String?,tenantName: String): ResultData<List<SchoolBean>> {
        val api = RetrofitClient().service
        val response = api.queryPlatformTenants2(userId!!.toLong(),tenantId!!.toLong(),tenantName)
        // Only code 0 counts as success; any other code, negative ones too, becomes an
        // ErrorMessage carrying the server's code and msg.
        return if (response.code == 0) {
            ResultData.Success(response.data)
        } else {
            ResultData.ErrorMessage(response.code, msg = response.msg)
        }
    }

    suspend fun searchSchoolByQrCode(qrCode: String): ResultData<List<SchoolBean>> {
        return safeApiCall({ requestSchoolByQrCode(qrCode) })
    }

    private suspend fun requestSchoolByQrCode(qrCode: String): ResultData<List<SchoolBean>> {
        val api = RetrofitClient().service
        // The user id comes from getUserId, not from the caller, so the lookup is tied to whatever
        // id that returns at call time.
        val userId = getUserId()
        val response = api.searchSchoolByQrCode(qrCode, userId)
        return if (response.code == 0) {
            ResultData.Success(response.data)
        } else {
            ResultData.ErrorMessage(response.code, msg = response.msg)
        }
    }


    /**
     * Same lookup as searchSchoolByQrCode, but the endpoint yields a single SchoolBean rather than
     * a list.
     */
    suspend fun searchSchoolByQrCode2(qrCode: String): ResultData<SchoolBean> {
        return safeApiCall({ requestSchoolByQrCode2(qrCode) })
    }

    private suspend fun requestSchoolByQrCode2(qrCode: String): ResultData<SchoolBean> {
        val api = RetrofitClient().service
        val userId = getUserId()
        val response = api.searchSchoolByQrCode2(qrCode, userId)
        return if (response.code == 0) {
            ResultData.Success(response.data)
        } else {
            ResultData.ErrorMessage(response.code, msg = response.msg)
        }
    }


    suspend fun updateRecordStatus(id: String, status: String): ResultData<Any> {
        return safeApiCall({ requestRecordStatus(id, status) })
    }

    private suspend fun requestRecordStatus(id: String, status: String): ResultData<Any> {
        val api = RetrofitClient().service
        val response = api.updateRecordStatus(id, status)
        return if (response.code == 0) {
            ResultData.Success(response.data)
        } else {
            ResultData.ErrorMessage(response.code, msg = response.msg)
        }
    }


    suspend fun createFaceId(body: FaceIdBody): ResultData<FaceIdBean> {
        return safeApiCall({ requestCreateFaceId(body) })
    }

    private suspend fun requestCreateFaceId(body: FaceIdBody): ResultData<FaceIdBean> {
        val api = RetrofitClient().service
        val response = api.createFaceId(body)
        return if (response.code == 0) {
            ResultData.Success(response.data)
        } else {
            ResultData.ErrorMessage(response.code, msg = response.msg)
        }
    }

    /**
     * The code is checked together with the key it was issued under; the result is reduced to
     * success or ErrorMessage.
     */
    suspend fun checkImgCode(code: String, key: String): ResultData<Any> {
        return safeApiCall({ requestCheckImgCode(code, key) })
    }

    private suspend fun requestCheckImgCode(code: String, key: String): ResultData<Any> {
        val api = RetrofitClient().service
        val response = api.checkImgCode(code,key)
        return if (response.code == 0) {
            ResultData.Success(response.data)
        } else {
            ResultData.ErrorMessage(response.code, msg = response.msg)
        }
    }


}

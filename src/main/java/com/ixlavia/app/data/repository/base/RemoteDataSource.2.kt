package com.ixlavia.app.data.repository.base

import com.ixlavia.app.data.api.RetrofitClient
import com.ixlavia.app.data.bean.ImKeyBean
import com.ixlavia.app.data.bean.NewSchoolDetailBean
import com.ixlavia.app.data.bean.SchoolBean
import com.ixlavia.app.data.bean.SchoolDistrictBean
import com.ixlavia.app.data.bean.SchoolLocationBean
import com.ixlavia.app.data.bean.body.SchoolLocationBody
import com.ixlavia.app.data.bean.body.SellSchoolBody
import com.ixlavia.base.ResultData
import com.ixlavia.base.safeApiCall

/**
 * Remote calls for the IM key, school lookups, enrolment districts, selling a
 * school and removing a school from a user's list.
 */
class RemoteDataSource  {

    //获取IM KEY
    suspend fun getImKey(body: List<String>): ResultData<ImKeyBean> {
        // Every public method hands its private worker to safeApiCall, and the worker holds the
        // request and the code check.
        return safeApiCall{
            getImKeyData(body)
        }
    }

    private suspend fun getImKeyData(body: List<String>): ResultData<ImKeyBean> {
        // A new RetrofitClient is built on every request, and nothing is cached between calls.
        val response = RetrofitClient().getService().getImKey(body)
        // Only code 0 counts as success, and its data is passed on unchanged. Any other code
        // becomes an ErrorMessage carrying the server's own code and msg, so callers can tell
        // server rejections apart by code.
        return if (response.code == 0) {
            ResultData.Success(response.data)
        } else {
            ResultData.ErrorMessage(response.code, response.msg)
        }
    }




    //获取学校详情
    suspend fun querySchoolDetail(tenantId: String): ResultData<NewSchoolDetailBean> {
        return safeApiCall{
            querySchoolDetailData(tenantId)
        }
    }

    private suspend fun querySchoolDetailData(tenantId: String): ResultData<NewSchoolDetailBean> {
        val response = RetrofitClient().getService().querySchoolDetail(tenantId)
        return if (response.code == 0) {
            ResultData.Success(response.data)
        } else {
            ResultData.ErrorMessage(response.code, response.msg)
        }
    }




    //获取学校地址
    suspend fun querySchoolLocation(body: SchoolLocationBody): ResultData<MutableList<SchoolLocationBean>> {
        return safeApiCall{
            querySchoolLocationData(body)
        }
    }

    private suspend fun querySchoolLocationData(body: SchoolLocationBody): ResultData<MutableList<SchoolLocationBean>> {
        val response = RetrofitClient().getService().querySchoolLocation(body)
        return if (response.code == 0) {
            ResultData.Success(response.data)
        } else {
            ResultData.ErrorMessage(response.code, response.msg)
        }
    }


    //查询院校可招生地区
    suspend fun queryEnrollDistrict(tenantId: String): ResultData<List<SchoolDistrictBean>> {
        return safeApiCall{
            queryEnrollDistrictData(tenantId)
        }
    }

    private suspend fun queryEnrollDistrictData(tenantId: String): ResultData<List<SchoolDistrictBean>> {
        val response = RetrofitClient().getService().queryEnrollDistrict(tenantId)
        return if (response.code == 0) {
            ResultData.Success(response.data)
        } else {
            ResultData.ErrorMessage(response.code, response.msg)
        }
    }



    //上传我的院校
    suspend fun sellSchool(body: SellSchoolBody): ResultData<MutableList<SchoolBean>> {
        return safeApiCall{
            sellSchoolData(body)
        }
    }

    private suspend fun sellSchoolData(body: SellSchoolBody): ResultData<MutableList<SchoolBean>> {
        val response = RetrofitClient().getService().sellSchool(body)
        return if (response.code == 0) {
            ResultData.Success(response.data)
        } else {
            ResultData.ErrorMessage(response.code, response.msg)
        }
    }



    //删除我的院校
    suspend fun removeMySchool(userId:String,schoolId:String): ResultData<Any> {
        return safeApiCall{
            removeMySchoolData(userId,schoolId)
        }
    }

    private suspend fun removeMySchoolData(userId:String,schoolId:String): ResultData<Any> {
        // The server's data is passed on as Any, so callers should rely on Success versus
        // ErrorMessage, not on the payload.
        val response = RetrofitClient().getService().removeMySchool(userId,schoolId)
        return if (response.code == 0) {
            ResultData.Success(response.data)
        } else {
            ResultData.ErrorMessage(response.code, response.msg)
        }
    }


    companion object {
        /**
         * Each read of this getter builds a new RemoteDataSource, so two reads never return the
         * same object. The class holds no state, so callers see no difference.
         */
        val instance:RemoteDataSource
        get() {return RemoteDataSource()}
    }
}

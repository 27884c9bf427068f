package com.ixlavia.app.data.repository.base

import com.ixlavia.app.data.api.RetrofitClient
import com.ixlavia.app.data.bean.CompanyListBean
import com.ixlavia.app.data.bean.CompanyTreeBean
import com.ixlavia.app.data.bean.EducationData
import com.ixlavia.app.data.bean.TodoListBean
import com.ixlavia.app.data.bean.body.CompanyTreeBody
import com.ixlavia.app.data.bean.body.ToDoListBody
import com.ixlavia.base.ResultData
import com.ixlavia.base.safeApiCall

/**
 * Each public call wraps a private request that turns the response envelope into a ResultData:
 * code 0 gives Success with the response data, and any other code gives ErrorMessage carrying the
 * server's code and msg unchanged.
 */
class RemoteDataSource {

    /**
     * This asks the unhandled-category endpoint with usingType fixed at 1 and keeps only the total
     * unhandled message count, returned as text.
     */
    private suspend fun requestUnHandleCount(): ResultData<String> {
        val service = RetrofitClient().service
        val response = service.getUnHandleCountCategory(1)
        return if(response.code == 0) {
            // The cast assumes this endpoint's data is EducationData; only its total count field
            // is read.
            ResultData.Success((response.data as EducationData).totalUnHandleMessageNum.toString())
        }else{
            ResultData.ErrorMessage(response.code,response.msg)
        }
    }


    suspend fun getHandleCount(): ResultData<String> {
        return safeApiCall {
            requestHandleCount()
        }
    }
    private suspend fun requestHandleCount(): ResultData<String> {
        val service = RetrofitClient().service
        val response = service.getHandleCount()
        return if(response.code == 0) {
            ResultData.Success(response.data)
        }else{
            ResultData.ErrorMessage(response.code,response.msg)
        }
    }


    suspend fun toDoList(body: ToDoListBody):ResultData<TodoListBean> {
        return safeApiCall {
            requestToDoList(body)
        }
    }
    private suspend fun requestToDoList(body: ToDoListBody): ResultData<TodoListBean> {
        val service = RetrofitClient().service
        val response = service.toDoList(body)
        return if(response.code == 0) {
            ResultData.Success(response.data)
        }else{
            ResultData.ErrorMessage(response.code,response.msg)
        }
    }

    //获取 全部待办事项
    suspend fun fetchAllHandleCountCategory(usingType:Int):ResultData<EducationData> {
        return safeApiCall {
            requestAllHandleCountCategory(usingType)
        }
    }

    //获取 未处理 待办事项
    suspend fun fetchUnHandleCountCategory(usingType: Int): ResultData<EducationData> {
        return safeApiCall {
            requestUnHandleCountCategory(usingType)
        }
    }

    /**
     * This differs from requestUnHandleCountCategory only in the endpoint called; usingType is
     * passed through untouched.
     */
    private suspend fun requestAllHandleCountCategory(usingType:Int): ResultData<EducationData> {
        val service = RetrofitClient().service
        val response = service.getAllHandleCountCategory(usingType)
        return if(response.code == 0) {
            ResultData.Success(response.data)
        }else{
            ResultData.ErrorMessage(response.code,response.msg)
        }
    }


    suspend fun getCompanyTree(body: CompanyTreeBody):ResultData<CompanyTreeBean> {
        return safeApiCall {
            requestCompanyTree(body)
        }
    }


    private suspend fun requestUnHandleCountCategory(usingType:Int): ResultData<EducationData> {
        val service = RetrofitClient().service
        val response = service.getUnHandleCountCategory(usingType)
        return if(response.code == 0) {
            ResultData.Success(response.data)
        }else{
            ResultData.ErrorMessage(response.code,response.msg)
        }
    }

    private suspend fun requestCompanyTree(body: CompanyTreeBody):ResultData<CompanyTreeBean>{
        val service = RetrofitClient().service
        val response = service.getCompanyTree(body)
        return if(response.code == 0) {
            ResultData.Success(response.data)
        }else{
            ResultData.ErrorMessage(response.code,response.msg)
        }
    }

    /**
     * This returns the whole company list in one result; there is no paging body, unlike
     * getCompanyTree.
     */
    suspend fun geAllCompany():ResultData<List<CompanyListBean>> {
        return safeApiCall {
            requestAllCompany()
        }
    }


}

package com.ixlavia.app.data.repository

import androidx.lifecycle.MutableLiveData
import com.ixlavia.app.data.bean.AcUserBean
import com.ixlavia.app.data.bean.AccIdUserInfoBean
import com.ixlavia.app.data.bean.CourseInfoBean
import com.ixlavia.app.data.bean.TeacherInfoBean
import com.ixlavia.app.data.repository.base.RemoteDataSource
import com.ixlavia.base.ListModel
import com.ixlavia.base.ResultData

class ChatHeadRepository(private val remoteDataSource: RemoteDataSource) {

    suspend fun getInfoByAccid(
        accid: String?,
        listModel: MutableLiveData<ListModel<AccIdUserInfoBean>>?,
    ) {
        listModel?.postValue(
            ListModel(
                isLoading = true
            )
        )

        val result = remoteDataSource.getInfoByAccid(accid)

        if (result is ResultData.Success) {
            listModel?.postValue(
                ListModel(
                    list = result.data,
                    isLoading = false,
                )
            )
        } else if (result is ResultData.ErrorMessage) {
            listModel?.postValue(
                ListModel(
                    isLoading = false,
                    errorMsg = result.message,
                    errorCode = result.code,
                )
            )
        } else if (result is ResultData.Error) {
            listModel?.postValue(
                ListModel(
                    isLoading = false,
                    errorMsg = result.message,
                    errorCode = result.code,
                )
            )
        }
    }

    suspend fun searchUserAccid(
        mobileOrUsername: String?,
        listModel: MutableLiveData<ListModel<AcUserBean>>?,
    ) {
        listModel?.postValue(
            ListModel(
                isLoading = true
            )
        )

        val result = remoteDataSource.searchUserAccid(mobileOrUsername)

        if (result is ResultData.Success) {
            listModel?.postValue(
                ListModel(
                    list = result.data,
                    isLoading = false,
                )
            )
        } else if (result is ResultData.ErrorMessage) {
            listModel?.postValue(
                ListModel(
                    isLoading = false,
                    errorMsg = result.message,
                    errorCode = result.code,
                )
            )
        } else if (result is ResultData.Error) {
            listModel?.postValue(
                ListModel(
                    isLoading = false,
                    errorMsg = result.message,
                    errorCode = result.code,
                )
            )
        }
    }

    suspend fun fetchTeacherListById(
        id: String?,
        listModel: MutableLiveData<ListModel<List<TeacherInfoBean>>>?,
    ) {
        listModel?.postValue(
            ListModel(
                isLoading = true
            )
        )

        val result = remoteDataSource.fetchTeacherListById(id)

        if (result is ResultData.Success) {
            listModel?.postValue(
                ListModel(
                    list = result.data,
                    isLoading = false,
                )
            )
        } else if (result is ResultData.ErrorMessage) {
            listModel?.postValue(
                ListModel(
                    isLoading = false,
                    errorMsg = result.message,
                    errorCode = result.code,
                )
            )
        } else if (result is ResultData.Error) {
            listModel?.postValue(
                ListModel(
                    isLoading = false,
                    errorMsg = result.message,
                    errorCode = result.code,
                )
            )
        }
    }

    suspend fun fetchCourseListById(
        listModel: MutableLiveData<ListModel<CourseInfoBean>>?,
    ) {
        listModel?.postValue(
            ListModel(
                isLoading = true
            )
        )

        val result = remoteDataSource.fetchCourseListById()

        if (result is ResultData.Success) {
            listModel?.postValue(
                ListModel(
                    list = result.data,
                    isLoading = false,
                )
            )
        } else if (result is ResultData.ErrorMessage) {
            listModel?.postValue(
                ListModel(
                    isLoading = false,
                    errorMsg = result.message,
                    errorCode = result.code,
                )
            )
        } else if (result is ResultData.Error) {
            listModel?.postValue(
                ListModel(
                    isLoading = false,
                    errorMsg = result.message,
                    errorCode = result.code,
                )
            )
        }
    }
}

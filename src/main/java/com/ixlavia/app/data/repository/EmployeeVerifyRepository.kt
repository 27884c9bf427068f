/*
 * Routes three student verification calls through postResult, passing it the caller's optional
 * LiveData and a lambda that makes the remote call, so each method holds no posting logic of its
 * own.
 */
package com.ixlavia.app.data.repository

import androidx.lifecycle.MutableLiveData
import com.ixlavia.app.data.bean.StudentApplyAuthBean
import com.ixlavia.app.data.bean.body.AddVerifyBody
import com.ixlavia.app.data.repository.base.RemoteDataSource
import com.ixlavia.base.ListModel

class EmployeeVerifyRepository(private val remoteDataSource: RemoteDataSource) {

    suspend fun getStudentApplyAuth(userId: String, schoolId: String, listModel: MutableLiveData<ListModel<StudentApplyAuthBean>>?) =
        postResult(listModel) { remoteDataSource.getStudentApplyAuth(userId, schoolId) }

    suspend fun checkApplyRecords(userId: String, listModel: MutableLiveData<ListModel<Int>>?) =
        postResult(listModel) { remoteDataSource.checkApplyRecords(userId) }

    /**
     * The LiveData is typed ListModel<Any>, so its data has no fixed shape.
     */
    suspend fun addVerify(body: AddVerifyBody, listModel: MutableLiveData<ListModel<Any>>?) =
        postResult(listModel) { remoteDataSource.addVerify(body) }
}

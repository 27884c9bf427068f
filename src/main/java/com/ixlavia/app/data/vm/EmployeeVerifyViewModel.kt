/*
 * Backs employee verification with three independent requests: loading an apply-auth record,
 * checking existing apply records and adding a verification. Each method runs its repository call
 * on Dispatchers.IO inside launchUI and passes the matching LiveData, which only the repository
 * writes.
 */
package com.ixlavia.app.data.vm

import androidx.lifecycle.MutableLiveData
import com.ixlavia.app.data.bean.StudentApplyAuthBean
import com.ixlavia.app.data.bean.body.AddVerifyBody
import com.ixlavia.app.data.repository.EmployeeVerifyRepository
import com.ixlavia.base.BaseViewModel
import com.ixlavia.base.ListModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class EmployeeVerifyViewModel(private val repository: EmployeeVerifyRepository) : BaseViewModel() {
    val mApplyAuthStatus = MutableLiveData<ListModel<StudentApplyAuthBean>>()
    val mCheckRecordsStatus = MutableLiveData<ListModel<Int>>()
    val mAddVerifyStatus = MutableLiveData<ListModel<Any>>()

    fun getStudentApplyAuth(userId: String, schoolId: String) = launchUI {
        withContext(Dispatchers.IO) {
            repository.getStudentApplyAuth(userId, schoolId, mApplyAuthStatus)
        }
    }

    fun checkApplyRecords(userId: String) = launchUI {
        withContext(Dispatchers.IO) {
            repository.checkApplyRecords(userId, mCheckRecordsStatus)
        }
    }

    /**
     * The result type is Any, so observers can rely only on the ListModel wrapper and not on a
     * typed payload.
     */
    fun addVerify(body: AddVerifyBody) = launchUI {
        withContext(Dispatchers.IO) {
            repository.addVerify(body, mAddVerifyStatus)
        }
    }
}

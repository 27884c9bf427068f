/*
 * Drives the join-company screens: each public method starts a coroutine through launchUI, moves
 * onto the IO dispatcher and calls one repository operation, passing along one of the LiveData
 * fields below. Callers trigger a request through a method and observe the matching field. Which
 * call takes which field is fixed by the code.
 */
package com.ixlavia.app.data.vm

import androidx.lifecycle.MutableLiveData
import com.ixlavia.app.data.bean.CompanyIsEnableBean
import com.ixlavia.app.data.bean.InviteCodeBean
import com.ixlavia.app.data.bean.SwitchTenantDefaultBean
import com.ixlavia.app.data.bean.YqcApplyCompanyBean
import com.ixlavia.app.data.bean.YqcDepartmentBean
import com.ixlavia.app.data.bean.body.ApplyCompanyBody
import com.ixlavia.app.data.bean.body.YqcApplyCompanyBody
import com.ixlavia.app.data.repository.ApplyJoinCompanyRepository
import com.ixlavia.base.BaseViewModel
import com.ixlavia.base.ListModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ApplyJoinCompanyViewModel(private val repository: ApplyJoinCompanyRepository) : BaseViewModel() {
    /**
     * withContext(Dispatchers.IO) runs the repository call off the main thread. Any LiveData write
     * made inside it must therefore use postValue, because setValue is only allowed on the main
     * thread.
     */
    fun switchTenantDefault(tenantId: String?) = launchUI {
        withContext(Dispatchers.IO) {
            repository.switchTenantDefault(tenantId, mSwitchTenantDefaultStatus)
        }
    }

    fun verifyInviteCode(code: String?) = launchUI {
        withContext(Dispatchers.IO) {
            repository.verifyInviteCode(code, mInviteCodeStatus)
        }
    }

    /**
     * Verifies the same kind of code result as verifyInviteCode, but reports through the separate
     * mCompanyInviteCodeStatus. Observers of one invite flow therefore never see the other's
     * outcome.
     */
    fun verifyYqcInviteCode(code: String?) = launchUI {
        withContext(Dispatchers.IO) {
            repository.verifyYqcInviteCode(code, mCompanyInviteCodeStatus)
        }
    }

    fun applyCompany(body: ApplyCompanyBody) = launchUI {
        withContext(Dispatchers.IO) {
            repository.applyCompany(body, mApplyStatus)
        }
    }

    fun yqcApplyCompany(body: YqcApplyCompanyBody) = launchUI {
        withContext(Dispatchers.IO) {
            repository.yqcApplyCompany(body, mYqcApplyStatus)
        }
    }

    fun fetchYqcDepartmentData(body: YqcApplyCompanyBody) = launchUI {
        withContext(Dispatchers.IO) {
            repository.fetchYqcDepartmentData(body, mYqcDepartmentStatus)
        }
    }

    fun checkCurrentCompanyIsEnable(id: String) = launchUI {
        withContext(Dispatchers.IO) {
            repository.checkCurrentCompanyIsEnable(id, mCurrentJoinCompanyStatus)
        }
    }

    /**
     * The fields are initialised when the object is built. They exist before any method above can
     * pass them to the repository.
     */
    val mSwitchTenantDefaultStatus = MutableLiveData<ListModel<SwitchTenantDefaultBean>>()
    val mInviteCodeStatus = MutableLiveData<ListModel<InviteCodeBean>>()
    val mCompanyInviteCodeStatus = MutableLiveData<ListModel<InviteCodeBean>>()
    val mApplyStatus = MutableLiveData<ListModel<Int>>()
    val mYqcApplyStatus = MutableLiveData<ListModel<YqcApplyCompanyBean>>()
    /**
     * Both mYqcApplyStatus and this field come from the same YqcApplyCompanyBody type of request,
     * but they are kept apart by result type.
     */
    val mYqcDepartmentStatus = MutableLiveData<ListModel<List<YqcDepartmentBean>>>()
    val mCurrentJoinCompanyStatus = MutableLiveData<ListModel<CompanyIsEnableBean>>()
}

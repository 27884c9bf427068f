/*
 * Backs entry by invite code: verifyInviteCode checks a code and schoolUserLogin logs in to a
 * school. Each call has its own LiveData, written only by CloudInviteCodeRepository.
 */
package com.ixlavia.app.data.vm

import androidx.lifecycle.MutableLiveData
import com.ixlavia.app.data.bean.InviteCodeBean
import com.ixlavia.app.data.bean.VisitBean
import com.ixlavia.app.data.bean.body.SchoolUserLoginBody
import com.ixlavia.app.data.repository.CloudInviteCodeRepository
import com.ixlavia.base.BaseViewModel
import com.ixlavia.base.ListModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CloudInviteCodeViewModel(private val repository: CloudInviteCodeRepository) : BaseViewModel() {

    val mInviteStatus: MutableLiveData<ListModel<InviteCodeBean>> = MutableLiveData()
    val mSchoolLoginStatus: MutableLiveData<ListModel<VisitBean>> = MutableLiveData()

    /**
     * code may be null and is passed on without checks.
     */
    fun verifyInviteCode(code: String?) = launchUI {
        withContext(Dispatchers.IO) {
            repository.verifyInviteCode(code, mInviteStatus)
        }
    }

    /**
     * The result of this login is a VisitBean, unlike the Int status that the other school login
     * calls in this package use.
     */
    fun schoolUserLogin(body: SchoolUserLoginBody) = launchUI {
        withContext(Dispatchers.IO) {
            repository.schoolUserLogin(body, mSchoolLoginStatus)
        }
    }
}

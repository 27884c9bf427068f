/*
 * Backs password login and what follows it: the login itself, WeChat login, loading user info and
 * loading the user's apply records. Each method runs its repository call on Dispatchers.IO inside
 * launchUI with its own LiveData. The repository writes the results, and the view model does not
 * enforce any order among the calls.
 */
package com.ixlavia.app.data.vm

import androidx.lifecycle.MutableLiveData
import com.ixlavia.app.data.bean.ApplyRecordsBean
import com.ixlavia.app.data.repository.PassWordLoginRepository
import com.ixlavia.base.BaseViewModel
import com.ixlavia.base.ListModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PassWordLoginViewModel(private val repository: PassWordLoginRepository) : BaseViewModel() {

    val mLoginStatus: MutableLiveData<ListModel<Int>> = MutableLiveData()
    val mWechatLoginStatus: MutableLiveData<ListModel<Int>> = MutableLiveData()
    val mInfo2Status: MutableLiveData<ListModel<Int>> = MutableLiveData()
    val mMyApplyStatus: MutableLiveData<ListModel<List<ApplyRecordsBean>>> = MutableLiveData()

    /**
     * The four strings are forwarded in this order, and nothing here checks that any of them is
     * non-empty.
     */
    fun passwordLogin(mobile: String, password: String, code: String, key: String) = launchUI {
        withContext(Dispatchers.IO) {
            repository.passwordLogin(mobile, password, code, key, mLoginStatus)
        }
    }

    fun weChatLogin() = launchUI {
        withContext(Dispatchers.IO) {
            repository.weChatLogin(mWechatLoginStatus)
        }
    }

    fun getUserInfo2() = launchUI {
        withContext(Dispatchers.IO) {
            repository.getUserInfo2(mInfo2Status)
        }
    }

    /**
     * The apply records arrive as a list of ApplyRecordsBean in mMyApplyStatus.
     */
    fun getMyApply() = launchUI {
        withContext(Dispatchers.IO) {
            repository.getMyApply(mMyApplyStatus)
        }
    }
}

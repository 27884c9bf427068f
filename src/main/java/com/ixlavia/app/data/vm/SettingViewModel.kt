/*
 * Runs four independent remote actions for the settings screen: checking for an app update by app
 * code and version, reading the Wx user, and binding or unbinding Wx. Each runs its repository
 * call on Dispatchers.IO and reports only through its own MutableLiveData, so a screen can watch
 * the four outcomes apart.
 */
package com.ixlavia.app.data.vm

import androidx.lifecycle.MutableLiveData
import com.ixlavia.app.data.bean.AppUpdateBean
import com.ixlavia.app.data.bean.WxUserBean
import com.ixlavia.app.data.repository.SettingRepository
import com.ixlavia.base.BaseViewModel
import com.ixlavia.base.ListModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SettingViewModel(private val repository: SettingRepository) : BaseViewModel() {

    val mCheckUpdateStatus: MutableLiveData<ListModel<AppUpdateBean>> = MutableLiveData()
    val mWxUserStatus: MutableLiveData<ListModel<WxUserBean>> = MutableLiveData()
    /**
     * bindWx and unBindWx take no arguments and report only an Int, so seeing the changed Wx user
     * takes a fresh getWxUser call.
     */
    val mBindWxStatus: MutableLiveData<ListModel<Int>> = MutableLiveData()
    val mUnBindWxStatus: MutableLiveData<ListModel<Int>> = MutableLiveData()

    fun checkUpdate(appCode: String?, version: String?) = launchUI {
        withContext(Dispatchers.IO) {
            repository.checkUpdate(appCode, version, mCheckUpdateStatus)
        }
    }

    fun getWxUser() = launchUI {
        withContext(Dispatchers.IO) {
            repository.getWxUser(mWxUserStatus)
        }
    }

    fun bindWx() = launchUI {
        withContext(Dispatchers.IO) {
            repository.bindWx(mBindWxStatus)
        }
    }

    fun unBindWx() = launchUI {
        withContext(Dispatchers.IO) {
            repository.unBindWx(mUnBindWxStatus)
        }
    }
}

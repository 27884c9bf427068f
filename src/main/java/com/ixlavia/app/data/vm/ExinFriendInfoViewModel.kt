/*
 * Fetches user info for an accid: getInfoByAccid starts work through launchUI and moves the
 * repository call onto Dispatchers.IO.
 */
package com.ixlavia.app.data.vm

import androidx.lifecycle.MutableLiveData
import com.ixlavia.app.data.bean.AccIdUserInfoBean
import com.ixlavia.app.data.repository.ExinFriendInfoRepository
import com.ixlavia.base.BaseViewModel
import com.ixlavia.base.ListModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ExinFriendInfoViewModel(private val repository: ExinFriendInfoRepository) : BaseViewModel() {

    //方法用到的缓存数据
    val mInfoStatus: MutableLiveData<ListModel<AccIdUserInfoBean>> = MutableLiveData()

    fun getInfoByAccid(accid: String?) = launchUI {
        withContext(Dispatchers.IO) {
            // The same mInfoStatus instance is passed on every call, so observers keep one
            // subscription across repeated lookups; accid may be null.
            repository.getInfoByAccid(accid, mInfoStatus)
        }
    }
}
